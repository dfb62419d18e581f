/*
 * Hosts the donation web page and bridges it to native payment. The embedded web fragment sends
 * pay links to an external activity under request 10086. A successful result loads the thanks
 * page, while a failure stores the returned message in pendingMessage. onResume then shows that
 * message through a dialog activity under request 10087, and closing it with action type 1 loads
 * the nevermind page. Other links stay in the web view when they are HTTPS on the donation host,
 * and otherwise go to an outside app.
 */
package belmevo.app.ui.donate;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resource.keys.GDialog;
import app.resource.keys.ResV6APP;

import belmevo.app.R;
import belmevo.app.application.YQApplication;
import belmevo.app.uikit.activityandfragment.YQActivity;
import belmevo.app.uikit.activityandfragment.YQFragmentActivity;
import belmevo.app.uikit.activityandfragment.dialog.MessageDialogFragment;
import belmevo.app.uikit.activityandfragment.webview.WebViewFragment;
import belmevo.app.uikit.utils.ToastUtils;

public class DonateActivity extends YQActivity {
    private DonateWebFragment donateFragment;

    public void cancel(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10086 pairs with the pay link launched in handleUrl.
        if (requestCode == 10086) {//支付界面
            // Success needs both RESULT_OK and a code extra of 0; a missing code reads as -1 and
            // counts as failure.
            if (resultCode == RESULT_OK && data.getIntExtra("code", -1) == 0) {//付款完成
                donateFragment.loadUrl("https://donate.parcel.example/en/thanks");
            } else {//付款出错或关闭
                // The dialog is not shown here but deferred to onResume, which runs after this
                // callback when the activity returns to the front.
                pendingMessage = data != null ? data.getStringExtra("message") : null;
            }
        } else if (requestCode == 10087 && resultCode == RESULT_OK && data.getIntExtra("ACTION_TYPE", -1) == 1) {
            donateFragment.loadUrl("https://donate.parcel.example/en/nevermind");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.true_fade_out);
        setContentView(R.layout.activity_donate);
        FragmentManager fm = getSupportFragmentManager();
        String language = YQApplication.getInstance().getLocaleManager().getLanguage();
        String url;
        // Both sides are lowercased, so any casing of zh-CN picks the fixed Chinese page; any
        // other language, for example "en", becomes the path segment and adds version=v2.
        if (TextUtils.equals("zh-CN".toLowerCase(), language.toLowerCase())) {
            url = "https://donate.parcel.example/zh-cn/index?platform=android";
        } else {
            url = String.format("https://donate.parcel.example/%s/index?platform=android&version=v2", language);
        }
        donateFragment = DonateWebFragment.newInstance2(url);

        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.flContent, donateFragment);
        ft.commit();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.true_fade_in, R.anim.slide_out_bottom);
    }

    private String pendingMessage;

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingMessage != null) {
            Bundle args = MessageDialogFragment.createArguments(GDialog.titleInfo.getGlobalValue(), pendingMessage, false);
            Intent intent = new Intent(this, YQFragmentActivity.class);
            intent.putExtras(args);
            intent.putExtra("CLASS_NAME", MessageDialogFragment.class.getName());
            startActivityForResult(intent, 10087);
            // Cleared after launching so later resumes do not open the dialog again.
            pendingMessage = null;
        }
    }

    public static class DonateWebFragment extends WebViewFragment {
        public static DonateWebFragment newInstance2(String url) {
            DonateWebFragment fragment = new DonateWebFragment();
            Bundle args = new Bundle();
            args.putString("url", url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected boolean handleUrl(WebView wv, String url) {
            if (url.startsWith("parcelapp://pay/create")) {
                getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), 10086);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } else {
                Uri uri = Uri.parse(url);
                // With no activity attached, the link is loaded in place instead of starting an
                // outside app.
                if (getActivity() == null || ("https".equalsIgnoreCase(uri.getScheme())
                        && "donate.parcel.example".equalsIgnoreCase(uri.getHost()))) {
                    loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showToast(getActivity(), ResV6APP.dlgContentNotSupportBrowser.getGlobalValue());
                    }
                }
            }
            return true;
        }

    }
}
