/*
 * Shows a cancelable loading dialog while the view model from getBinding holds a pending request
 * and hides it when that request clears. Any pending request is cancelled when the user cancels
 * the dialog or the activity is destroyed. onPostCreate starts watching pendingRequest. Changes
 * that arrive while the activity is stopped are ignored, so onPostResume brings the dialog back in
 * line with the current value. On tablets a header separator is shown, and the toolbar's
 * navigation button finishes the activity.
 */
package belmevo.app.ui.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import belmevo.app.fundamental.device.DeviceInfo;
import app.dialog.loading.CancelableLoadingDialog;
import app.dialog.loading.LoadingDialog;
import app.ui.viewmodel.BaseImageViewModel;
import app.databinding.ViewIds;
import app.injection.AppComponent;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.uikit.activityandfragment.YQActivity;

/**
 * <pre>
 *     说明         ：有未完成的请求时显示加载弹窗,销毁时取消请求
 * </pre>
 */
public abstract class BaseUserActivity extends YQActivity implements LoadingDialog.CancelListener {
    /**
     * Set in onStop and cleared in onResume; while true, pendingRequest changes neither show nor
     * dismiss the dialog.
     */
    private boolean stopped = false;

    /**
     * Called through the loading dialog's cancel listener and from onDestroy; a null view model is
     * skipped.
     */
    @Override
    public void onLoadingCancelled() {
        if (getBinding() != null) {
            getBinding().cancelPendingRequest();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels whatever request is still pending so it does not outlive the activity.
        onLoadingCancelled();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        //如果是Tablet顶部的分割线要显示
        View headSepartor = findViewById(ViewIds.head_spartor);
        if (headSepartor != null) {
            headSepartor.setVisibility(DeviceInfo.isTablet() ? View.VISIBLE : View.GONE);
        }
        View toolbarView = findViewById(ViewIds.toolbar);
        if (toolbarView instanceof Toolbar) {
            ((Toolbar) toolbarView).setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseUserActivity.this.finish();
                }
            });
        }
        // Each change of pendingRequest shows the dialog for a non-null request and dismisses it
        // for null.
        getBinding().pendingRequest.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Changes skipped here are picked up again in onPostResume.
                if(stopped)return;
                ApiResponseRequest request = ((ObservableField<ApiResponseRequest>) sender).get();
                if (request != null) {
                    showUserRequestDialog();
                } else {
                    dismissUserRequestDialog();
                }
            }
        });
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Brings the dialog back in line with the current request after resume, covering changes
        // skipped while stopped.
        ApiResponseRequest first = getBinding().pendingRequest.get();
        if (first == null) {
            dismissUserRequestDialog();
        } else {
            showUserRequestDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    public void dismissUserRequestDialog(){
        // Uses the same tag as showUserRequestDialog, so this dismisses the dialog that method
        // shows.
        AppComponent.getInstance().getTaskRunner().dismissDialog(this, "USER_REQUEST_DIALOG_FRAGMENT");
    }

    public void showUserRequestDialog(){
        Bundle args = new Bundle();
        // Marks the loading dialog as cancelable by the user.
        args.putBoolean("cancelable", true);
        AppComponent.getInstance().getTaskRunner().showDialog(this, CancelableLoadingDialog.class, args, "USER_REQUEST_DIALOG_FRAGMENT");
    }
    /**
     * Supplies the view model whose pendingRequest field drives the dialog; it must be non-null by
     * onPostCreate, which uses it without a check.
     */
    public abstract BaseImageViewModel getBinding();
}
