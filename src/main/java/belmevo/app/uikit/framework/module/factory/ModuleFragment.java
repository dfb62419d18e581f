/*
 * Fragment with an empty view that builds its view model by reflection from a class name in its
 * arguments, so ModuleFactoryRegistry can create a view model for any registered class without a
 * fragment subclass per module.
 */
package belmevo.app.uikit.framework.module.factory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;

import app.tracking.util.log.Logger;

import belmevo.app.uikit.framework.toolbox.MVVMFragment;
import belmevo.app.uikit.framework.toolbox.MVVMViewModel;

public class ModuleFragment extends MVVMFragment {
    public final static String KEY_CLASS = "KEY_CLASS";
    public static final String TAG = ModuleFragment.class.getName();

    /**
     * Each failure path logs and returns null: missing arguments, an empty name, an unknown class,
     * no accessible no-argument constructor, or a class that is not an MVVMViewModel, whose cast
     * failure is caught with the rest.
     */
    @Override
    protected MVVMViewModel createViewModel() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            Logger.d(ModuleFragment.TAG, "未传入启动参数");
            return null;
        }
        String clazzName = arguments.getString(KEY_CLASS);
        if (TextUtils.isEmpty(clazzName)) {
            Logger.d(ModuleFragment.TAG, "未传入启动参数");
            return null;
        }
        try {
            Class<?> clazz = Class.forName(clazzName);
            MVVMViewModel vm = (MVVMViewModel) clazz.newInstance();
            return vm;
        } catch (Exception e) {
            Logger.d(ModuleFragment.TAG, "找不到对应的类:" + clazzName);
            return null;
        }
    }

    // The fragment only hosts the module's view model, so it shows an empty view.
    @Override
    protected View createView(MVVMViewModel vm) {
        return new Space(getActivity());
    }
}
