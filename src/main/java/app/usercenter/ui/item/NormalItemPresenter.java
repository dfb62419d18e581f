/*
 * Puts the item's label in the action text and its icon code in the subtitle. Only the row whose
 * id is 20005 gets a title: a count computed from the app config resources on every bind. Every
 * other row has its title cleared.
 */
package app.usercenter.ui.item;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

import app.ui.databinding.TextActionBinding;
import app.injection.AppComponent;
import app.resource.ResourceManager;
import app.resource.keys.GCarrier;
import app.resource.keys.GExpress;
import app.binding.BaseBinder;
import app.binding.FieldBinder;

import belmevo.app.ui.user.usercenter.viewmodel.UserCenterViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * Binds the shared text rows built from NormalItem. Clicking sends the item's id as the navigation
 * code.
 */
public class NormalItemPresenter extends BaseBinder<NormalItem, TextActionBinding> {

    private final UserCenterViewModel viewModel;

    public NormalItemPresenter(UserCenterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void onBind(FieldBinder binder, final NormalItem menuItem, TextActionBinding binding) {
        binding.setActionText(menuItem.getLabel());
        binding.setSubtitle(menuItem.getIconCode());
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.navigationEvent.send(new NavigationCommand(menuItem.getId()));
            }
        });
        // Example: if three carrier keys have canTrack equal to "1" and GExpress lists five keys,
        // the title becomes "8". Carriers with any other value are not counted, while every
        // express key is.
        if (menuItem.getId() == 20005){
            ResourceManager resource = AppComponent.getInstance().getConfig();
            List<String> carriers = resource.getResourceFile(GCarrier.class).getKeys();
            int cnt = 0;
            for(String c: carriers){
                // TextUtils.equals accepts nulls, so a carrier without a canTrack value simply
                // isn't counted.
                if (TextUtils.equals("1", GCarrier.canTrack.getValue(c))){
                    cnt++;
                }
            }
            List<String> expressList = resource.getResourceFile(GExpress.class).getKeys();
            String count = String.valueOf(cnt + expressList.size());
            binding.setTitle(count);
        } else {
            // Clearing the title means a row view that was bound as the 20005 row earlier doesn't
            // keep its count.
            binding.setTitle(null);
        }
    }
}
