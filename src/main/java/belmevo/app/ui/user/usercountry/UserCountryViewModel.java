/*
 * View model behind the country picker. buildItems turns the country resource keys into
 * CountryEntry rows, plus section start positions and letters for the adapter's index. It keeps
 * the chosen country id, which starts as the stored user's country and is replaced when the search
 * screen returns a result through handleActivityResult. createRequest sends the current nickname
 * with that id. Only a success response writes the id into the stored user, closes the activity
 * and shows a toast; failures and network errors show a message and leave the stored user
 * unchanged.
 */
package belmevo.app.ui.user.usercountry;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import app.account.request.UserInfo;
import app.account.request.UserStateManager;
import app.databinding.AppTextHelper;
import app.injection.AppComponent;
import app.resource.ResourceUtils;
import app.resource.keys.GErrorOther;
import app.resource.keys.ResGWDCountry;
import app.resource.keys.ResGWord;
import app.resource.keys.UserPBaseInfo;
import app.core.util.log.Analytics;
import app.ui.viewmodel.BaseImageViewModel;

import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.utils.ToastUtils;

public class UserCountryViewModel extends BaseImageViewModel {
    public ObservableList<Object> items = new ObservableArrayList<>();
    public int[] sectionPositions;
    public Character[] sectionLetters;
    private final UserStateManager settings;
    private UserCountryActivity activity;
    /**
     * Pending choice, which may differ from the stored user's country until a request carrying it
     * succeeds.
     */
    private int countryId;

    public UserCountryViewModel(UserCountryActivity activity) {
        subtitleText.set(UserPBaseInfo.labCountry.getGlobalValue());

        settings = AppComponent.getInstance().getNetwork();
        this.activity = activity;

        countryId = settings.getCurrentUser().getCountry();
    }


    @Override
    public ApiResponseRequest createRequest(int id) {
        // The id argument is unused. The nickname is re-sent unchanged so the country is the only
        // value that changes.
        return AppComponent.getInstance().getSession().buildChangeNickname(settings.getCurrentUser().getNickname(), countryId, new ApiResponseRequest.ObjectApiRequest() {
            @Override
            public void onResponse(ApiResponse<Object> response) {
                // Both the response and the error callbacks clear pendingRequest.
                pendingRequest.set(null);
                if (response.getCode() == 0) {
                    Analytics.logEvent("其它-我的账号", "", 1);
                    // 更新本地国籍设置
                    UserInfo user = settings.getCurrentUser();
                    // The local user is updated only after the server returns code 0, so a
                    // rejected change never reaches local settings.
                    user.setCountry(countryId);
                    settings.updateUser(user);
                    activity.finish();
                    ToastUtils.showToast(activity, ResGWord.otherMsgOperationDone.getGlobalValue());
                } else {
                    Analytics.logEvent("其它-我的账号", "", 0);
                    ToastUtils.showToast(activity, AppTextHelper.getErrorMessage(response));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Analytics.logEvent("其它-我的账号", "", 0);
                pendingRequest.set(null);
                ToastUtils.showToast(activity, GErrorOther.networkOther.getGlobalValue());
            }
        });
    }

    /**
     * Items are cleared and refilled in place, so an adapter holding this list sees the new rows,
     * but both arrays are replaced by new objects at the end.
     */
    public void buildItems() {
        items.clear();
        List<Integer> sectionPositions = new ArrayList<>();
        List<String> sectionLetters = new ArrayList<>();
        List<String> countries = AppComponent.getInstance().getConfig().getResourceFile(ResGWDCountry.class).getKeys();

        String selected = ResourceUtils.formatFourDigits(countryId);
        String lastLetter = "";
        int position = 0;
        for (String key : countries) {
            String firstLetter = ResGWDCountry.firstCode.getValue(key);
            // A section starts at every change of first letter, so keys must come grouped by
            // letter; a letter that recurs after another opens a second section with the same
            // letter.
            if (!TextUtils.equals(lastLetter, firstLetter)) {
                sectionPositions.add(position);
                sectionLetters.add(firstLetter);
                lastLetter = firstLetter;
                // Position moves one extra step at each new letter, as if a header row took that
                // slot, but only entries are added to items. For example, letters A, A, B give
                // sectionPositions {0, 3} while items holds 3 rows.
                position++;
            }
            // A key that is not a decimal number makes parseInt throw NumberFormatException. The
            // entry whose key equals the formatted current id is marked selected.
            CountryEntry item = new CountryEntry(this, Integer.parseInt(key), TextUtils.equals(key, selected));

            // The section letter becomes the row's name, which the adapter reads for header id and
            // title.
            item.setName(firstLetter);
            items.add(item);

            position++;
        }

        this.sectionPositions = new int[sectionPositions.size()];
        for (int i = 0; i < sectionPositions.size(); i++) {
            this.sectionPositions[i] = sectionPositions.get(i);
        }
        this.sectionLetters = new Character[sectionLetters.size()];
        for (int i = 0; i < sectionLetters.size(); i++) {
            // Only the first character of each section's firstCode is kept as its index letter.
            this.sectionLetters[i] = sectionLetters.get(i).charAt(0);
        }
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 19654 && resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to the current id, and setCountryId still runs, so
            // handleAction(0) is called even when the id is unchanged.
            setCountryId(data.getIntExtra("countryId", countryId));
        }
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
        handleAction(0);
    }
}
