/*
 * Shows an update prompt whose behavior depends on the version state read from the app's version
 * control when the dialog is built. For MUST_UPDATE the prompt cannot be cancelled by back press
 * or an outside tap, confirm opens the download page while the prompt stays up, and the negative
 * button exits the app. In other states the prompt is cancelable and the negative button finishes
 * the host activity. Confirm also dismisses the prompt, but only in the CAN_UPDATE state.
 */
package belmevo.app.ui.base.dialog.version;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.resource.keys.GDialog;
import app.resource.keys.ResV6APP;
import app.resource.keys.ResV6APPVersion;
import app.injection.AppComponent;

import belmevo.app.commonbusinesslayer.VersionControl.VersionControlConstant;
import belmevo.app.fundamental.Tools.MainThreadScheduler;
import belmevo.app.uikit.utils.ToastUtils;

public class VersionDialogFragment extends DialogFragment {
    /**
     * Read once in onCreateDialog; every handler compares against this snapshot.
     */
    private VersionControlConstant.VersionState versionState;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling finishes the host activity, the same as the negative button for an optional
        // update.
        getActivity().finish();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //检测当前状态
        versionState = AppComponent.getInstance().getVersionControl().getVersionState();

        builder.setTitle(GDialog.titleInfo.getGlobalValue());

        builder.setPositiveButton(ResV6APPVersion.btnOk.getGlobalValue(), null)
                .setNegativeButton(ResV6APPVersion.btnCancel.getGlobalValue(), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(versionState == VersionControlConstant.VersionState.MUST_UPDATE) {
                            //推出应用
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                androidx.core.app.ActivityCompat.finishAffinity(getActivity());
                            } else {
                                int pid = android.os.Process.myPid();
                                android.os.Process.killProcess(pid);
                            }
                        }else{
                            getActivity().finish();
                        }
                    }
                });

        if (versionState == VersionControlConstant.VersionState.MUST_UPDATE)
            builder.setMessage(ResV6APPVersion.dlgContentMustUpdate.getGlobalValue());
        else
            builder.setMessage(ResV6APPVersion.dlgContentCanUpdate.getGlobalValue());


        //强制更新的版本 点击其他界面 按返回键不能取消 只能退出应用
        if (versionState == VersionControlConstant.VersionState.MUST_UPDATE) {
            // setCancelable on the fragment controls back press; setCanceledOnTouchOutside below
            // separately controls outside taps.
            setCancelable(false);
        } else{
            setCancelable(true);
        }

        final AlertDialog dialog = builder.create();
        //强制更新的版本 点击其他界面 按返回键不能取消 只能退出应用
        if (versionState == VersionControlConstant.VersionState.MUST_UPDATE) {
            dialog.setCanceledOnTouchOutside(false);
        } else{
            dialog.setCanceledOnTouchOutside(true);
        }

        //在界面show出来后才开始赋予按钮事件
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialogInterface) {
                //设置确定按钮的单击事件
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.parcelapp.example/v5/appdown"));
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {//防止没有支持网页的浏览器导致No activity found
                            ToastUtils.showToast(
                                    getContext(), ResV6APP.dlgContentNotSupportBrowser.getGlobalValue()
                            );
                        }
                        // Only an optional update closes the prompt; a forced update keeps it
                        // showing after the browser opens.
                        if(versionState == VersionControlConstant.VersionState.CAN_UPDATE) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        return dialog;
    }
}
