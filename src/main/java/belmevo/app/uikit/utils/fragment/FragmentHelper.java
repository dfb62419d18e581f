/*
 * Static helpers that add, look up and remove Fragments on a FragmentActivity by tag, and route
 * activity results back to whoever asked for them. showFragmentForTarget wires each new Fragment
 * to a target: either a Fragment the caller gives, or a shared placeholder Fragment tagged
 * "EMPTY_FRAGMENT" that it creates when none exists. forwardActivityResult later reads that target
 * back and treats the placeholder as "no real target", so the result goes to the activity's
 * ViewModel instead. Showing and removing act only while the activity is RESUMED and otherwise
 * return false.
 */
package belmevo.app.uikit.utils.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.tracking.util.log.Logger;

import belmevo.app.uikit.framework.toolbox.MVVMActivity;

/**
 * 项目的Fragment管理辅助类
 *
 */
public class FragmentHelper {

    /**
     * Used as the log tag for every warning and error this class writes.
     */
    public final static String TAG = "belmevo.app.uikit.utils.j.a";

    /**
     * 移除FragmentManager的指定tag的Fragment
     *
     * @return 当结果为true，表示Fragment已经不存在了
     */
    public static boolean removeFragment(FragmentActivity activity, String tag) {
        // In any other lifecycle state nothing is removed and false is returned, the same value
        // returned for a missing FragmentManager.
        if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            Logger.warn(TAG, "当前Activity没有在最前，无法消失");
            return false;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager == null) {
            return false;
        }
        Fragment f = fragmentManager.findFragmentByTag(tag);
        // No fragment under the tag counts as success, because the result means the fragment no
        // longer exists.
        if (f == null) {
            return true;
        }
        // Dialog fragments are dismissed rather than removed through a raw transaction. dismiss is
        // called only while the dialog is showing, and true is returned either way.
        if (f instanceof DialogFragment) {
            DialogFragment df = (DialogFragment) f;
            if (df.getDialog() != null && df.getDialog().isShowing()) {
                df.dismiss();
                // Runs the dismissal transaction at once, so a findFragmentByTag right after this
                // call no longer finds the dialog.
                fragmentManager.executePendingTransactions();
            }
            return true;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(f);
        // The commit is asynchronous, so a plain fragment may still be found by its tag until the
        // transaction runs.
        transaction.commitAllowingStateLoss();
        return true;
    }

    /**
     * 查寻FragmentManager的指定tag的Fragment
     */
    public static Fragment findFragment(FragmentActivity activity, String tag) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment f = fragmentManager.findFragmentByTag(tag);
        return f;
    }

    /**
     * 用于在Activity中用于转发给Fragment处理的便捷工具
     * <ul>
     * <li>AndroidX</li>
     * </ul>
     *
     * @param fragment    传入要处理的Fragment
     * @param resultCode  传入Activity.onActivityResult传来的resultCode
     * @param resultValue 传入Activity.onActivityResult传来的resultValue
     * @return 如果Fragment有处理标记返回true, 否则返回false
     */
    public static boolean forwardActivityResult(Fragment fragment, int resultCode, Intent resultValue) {
        // The request code and target are the values stored by setTargetFragment in
        // showFragmentForTarget.
        int requestCode = fragment.getTargetRequestCode();

        Fragment targetFragment = fragment.getTargetFragment();
        FragmentActivity fa = fragment.getActivity();

        // A null target or the shared placeholder both mean the activity itself made the request.
        // Example: showFragment passes a null target and request code 0, so the result reaches the
        // ViewModel with requestCode 0.
        if (targetFragment == null || TextUtils.equals("EMPTY_FRAGMENT", targetFragment.getTag())) {
            //没有有效的目标Fragment时，交给Activity处理

            if (fa instanceof MVVMActivity){
                //用于传递到相应的ViewModel中
                ((MVVMActivity) fa).getViewModel().handleActivityResult(requestCode,resultCode,resultValue);
                return true;
            }

        } else {
            //发起对象依旧是Fragment的情况
            targetFragment.onActivityResult(requestCode, resultCode, resultValue);
            return true;
        }

        Logger.error(TAG, "找不到回调对象");

        return false;
    }

    /**
     * Shorthand with no result target, so the new fragment gets the placeholder as its target and
     * request code 0.
     */
    public static boolean showFragment(FragmentActivity activity, Class<? extends Fragment> cls, Bundle arguments, String tag) {
        return showFragmentForTarget(activity, cls, arguments, tag, null, 0);
    }

    /**
     * 创建Fragment,并且显示在Activity上
     *
     * @param activity      作为Fragment的容器
     * @param cls           需要实例化的Fragment
     * @param arguments     传递给Fragment的参数
     * @param tag           指定Fragment的tag
     * @param target        指定回调对象
     * @param requestCode   目标Fragment对结果的请求码
     */
    public static boolean showFragmentForTarget(FragmentActivity activity, Class<? extends Fragment> cls, Bundle arguments, String tag, Fragment target, int requestCode) {

        if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            Logger.warn(TAG, "当前Activity没有在最前，无法显示");
            return false;
        }

        // Every fragment shown without a target shares one placeholder, which is looked up by tag
        // before a new one is made.
        if (target == null) {
            //没有回调对象,寻找EMPTY_FRAGMENT
            target = activity.getSupportFragmentManager().findFragmentByTag("EMPTY_FRAGMENT");
            if (target == null) {
                //没找到EMPTY_FRAGMENT,则创建一个
                target = new Fragment();
                FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.add(target, "EMPTY_FRAGMENT");
                // commitNow attaches the placeholder synchronously. It is then registered before
                // it becomes the target below, and a later call finds it by tag instead of adding
                // a second one.
                transaction.commitNowAllowingStateLoss();
            }

        }

        // A fragment already under this tag is reused as it is; its arguments and target are not
        // replaced, so the arguments, target and requestCode passed here are ignored for it.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);

        if (fragment == null) {
            try {
                // newInstance needs an accessible no-argument constructor. If instantiation fails,
                // the error is logged and false is returned.
                fragment = cls.newInstance();
                fragment.setArguments(arguments);
                fragment.setTargetFragment(target, requestCode);
            } catch (InstantiationException e) {
                Logger.error(TAG, "Fragment构造异常:%s", e.getMessage());
                return false;
            } catch (IllegalAccessException e) {
                Logger.error(TAG, "Fragment构造异常:%s", e.getMessage());
                return false;
            }
        }

        // A fragment that is already added is treated as shown and is not added again.
        if (fragment.isAdded()) {
            return true;
        }

        FragmentManager fragmentManager = activity.getSupportFragmentManager();


        if (fragment instanceof DialogFragment) {
            //androidX包的DialogFragment
            DialogFragment dialogFragment = (DialogFragment) fragment;
            // showNow commits synchronously, unlike the add path below, which commits
            // asynchronously and allows state loss.
            dialogFragment.showNow(fragmentManager, tag);
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(fragment, tag);
            transaction.commitAllowingStateLoss();
        }

        return true;
    }

}
