package belmevo.app.fundamental.Tools;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.tracking.util.log.Logger;

/**
 * 对话弹窗调用辅助方法
 */
@Deprecated
public class DialogFragmentHelper {
    /**
     * 日志tag
     */
    public static final String TAG = "belmevo.app.fundamental.Tools.g";
    /**
     * Used to check that the activity is in the foreground; activities that are not
     * LifecycleAware never count as resumed.
     */
    private final ActivityTracker activityTracker;

    /**
     * 弹窗调用辅助类
     *
     * @param activityTracker activity跟踪器
     */
    public DialogFragmentHelper(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }

    /**
     * 取消显示对话弹窗
     *
     * @param activity 所属activity
     * @param tag      弹窗标识
     */
    public void dismissDialog(FragmentActivity activity, String tag) {
        if (!activityTracker.isResumed(activity)) {
            return;
        }

        // If the tag belongs to a fragment that is not a DialogFragment, this cast throws
        // ClassCastException.
        final DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        final Dialog dialog = fragment.getDialog();
        // Dismisses only a dialog that is currently showing; otherwise the call does nothing.
        if (dialog != null && dialog.isShowing()) {
            fragment.dismiss();
        }
    }

    /**
     * 显示一个对话弹窗
     *
     * @param activity            所属activity
     * @param dialogFragmentClass 对话弹窗fragment类型
     * @param argument            设置参数
     * @param tag                 弹窗标识
     */
    public void showDialog(FragmentActivity activity, Class dialogFragmentClass, Bundle argument, String tag) {
        //activity不在前台时不弹出
        if (!activityTracker.isResumed(activity)) {
            return;
        }

        //构建fragment
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment already found under this tag is reused with its old arguments, and the new
        // bundle is ignored.
        if (fragment == null) {
            try {
                // The class needs an accessible no-argument constructor; if creation fails, the
                // error is logged and nothing is shown.
                fragment = (DialogFragment) dialogFragmentClass.newInstance();
                fragment.setArguments(argument);
            } catch (InstantiationException e) {
                Logger.d(TAG, String.format("Fragment构造异常:%s", e.getMessage()));
                e.printStackTrace();
                return;
            } catch (IllegalAccessException e) {
                Logger.d(TAG, String.format("Fragment构造异常:%s", e.getMessage()));
                e.printStackTrace();
                return;
            }
        }
        // 如果被添加了，则不去显示
        if (fragment.isAdded()) {
            return;
        }
        //显示窗口
        fragment.show(activity.getSupportFragmentManager(), tag);
    }

}
