/*
 * Holds the activity and optional host fragment that navigation commands act on, and forwards
 * fragment display and activity-for-result launches to FragmentHelper or the platform. Fragments
 * are tagged by class name, optionally suffixed with a request code. Result-bearing launches
 * target the host fragment when there is one.
 */
package belmevo.app.uikit.utils.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.uikit.utils.fragment.FragmentHelper;

/**
 * 处理导航命令的容器对象，提供如下功能
 * <p>
 * - 启动{@link Fragment}
 * - 启动{@link Fragment},并设置返回响应
 * - 启动Activity，并设置返回响应
 */
public class NavigationHost {
    public NavigationHost(AppCompatActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public final AppCompatActivity activity;
    public final Fragment fragment;

    public void showToast(String s) {
        FragmentHelper.removeFragment(activity, s);
    }

    /**
     * 启动没有resultData的fragment，以class名作为tag
     *
     * @param clazz 即将启动的fragment的class 携带泛型可避免出错
     * @param bun   参数包
     */
    public void startFragment(Class<? extends Fragment> clazz, Bundle bun) {
        FragmentHelper.showFragment(activity, clazz, bun, clazz.getName());
    }

    /**
     * 启动fragment并设置返回响应，以class名和请求码作为tag
     *
     * @param clazz     即将启动的fragment的class 携带泛型可避免出错
     * @param bun       参数包
     * @param fragCode  请求码
     */
    public void startFragmentForResult(Class<? extends Fragment> clazz, Bundle bun, int fragCode) {
        // The tag combines class name and request code, so a.B with 7 gives a.B_7; the host
        // fragment, possibly null, is passed as the result target.
        String name = clazz.getName() + "_" + fragCode;
        FragmentHelper.showFragmentForTarget(activity, clazz, bun, name, fragment, fragCode);
    }

    /**
     * Like startFragmentForResult, but the caller supplies the tag, which is used unchanged.
     */
    public void startFragmentWithTag(Class<? extends Fragment> clazz, Bundle bun, String name, int fragCode) {
        FragmentHelper.showFragmentForTarget(activity, clazz, bun, name, fragment, fragCode);
    }

    /**
     * 启动activity并设置返回响应，有承载fragment时由fragment启动
     *
     * @param intent       即数据源
     * @param activityCode 请求码
     */
    public void startActivityForResult(Intent intent, final int activityCode) {
        startActivityForResultWithOptions(intent, activityCode, null);
    }

    public void startActivityForResultWithOptions(Intent intent, final int activityCode, Bundle options) {
        // With a host fragment, the result is delivered to that fragment's onActivityResult
        // instead of the activity's.
        if (fragment != null) {
            fragment.startActivityForResult(intent, activityCode, options);
        } else {
            activity.startActivityForResult(intent, activityCode, options);
        }
    }
}
