/*
 * Registers module factories keyed by view model class and turns them into view models hosted by
 * view-less fragments. register refuses a second factory for the same class and keeps the list
 * sorted by order. createViewModels must run while the activity lifecycle is still INITIALIZED; it
 * adds one ModuleFragment per factory, tagged by view model class, and collects their view models.
 * bindViewModels then finds each view model's factory and host fragment by that same class and tag
 * to build its navigator, and getModuleMap pairs each class with its provider.
 */
package belmevo.app.uikit.framework.module.factory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.tracking.util.log.Logger;

import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.WordNotFoundHandler;
import belmevo.app.uikit.utils.fragment.FragmentHelper;

public class ModuleFactoryRegistry {
    /**
     * Kept sorted by getOrder; drives creation order in createViewModels and iteration order in
     * getModuleMap.
     */
    private final List<ModuleFactory> factories = new ArrayList<>();
    /**
     * Looked up by exact runtime class, so an instance of a subclass of a registered view model
     * class finds no factory.
     */
    private final Map<Class<? extends ModuleViewModel>, ModuleFactory> factoryByViewModel = new HashMap<>();
    private String tagPrefix = TAG;
    public static final String TAG = ModuleFactoryRegistry.class.getName();

    /**
     * Expects view models produced by createViewModels, since the host fragment is found again
     * with the same tag.
     */
    public void bindViewModels(AppCompatActivity activity, List<ModuleViewModel> viewModels) {
        for (ModuleViewModel vm : viewModels) {
            Class<? extends ModuleViewModel> clazz = vm.getClass();
            ModuleFactory factory = factoryByViewModel.get(clazz);
            // View models with no registered factory are skipped with a log entry.
            if (factory == null) {
                Logger.d(TAG, "未找到工厂" + clazz);
                continue;
            }
            Fragment hostFragment = FragmentHelper.findFragment(activity, getFragmentTag(factory));
            // A missing host fragment is only logged; the navigator is still created with a null
            // fragment.
            if (hostFragment == null) {
                Logger.d(TAG, "找不到对应 Fragment");
            }
            factory.createNavigator(activity, hostFragment, vm.navigationEvent);
            // Constructed once per view model with its toast event; the instance is not kept here.
            new WordNotFoundHandler(vm.toastEvent);
        }
    }

    public Map<Class<? extends ModuleViewModel>, ModuleProvider> getModuleMap() {
        Map<Class<? extends ModuleViewModel>, ModuleProvider> result = new HashMap<>();
        for (ModuleFactory factory : factories) {
            Class<? extends ModuleViewModel> clazz = factory.getViewModelClass();
            ModuleProvider component = factory.getModule();
            // If two factories share a class, the one earlier in sorted order keeps the entry.
            if (result.containsKey(clazz)) {
                Logger.d(TAG, "出现重复的ViewModel" + clazz);
                continue;
            }
            result.put(clazz, component);
        }
        return result;
    }

    /**
     * Returns an empty list once the activity has left INITIALIZED, for example when called from
     * onResume.
     */
    public List<ModuleViewModel> createViewModels(AppCompatActivity activity) {
        if (activity.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            Logger.d(TAG, "构造时机不对");
            return new ArrayList<>();
        }
        List<ModuleFragment> fragments = new ArrayList<>();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (ModuleFactory factory : factories) {
            String tag = getFragmentTag(factory);
            // After recreation the manager already holds a fragment under this tag, so it is
            // reused instead of being added twice.
            ModuleFragment fragment = (ModuleFragment) fragmentManager.findFragmentByTag(tag);
            if (fragment == null) {
                Bundle argument = new Bundle();
                // The fragment learns which view model to build only from this class name
                // argument.
                argument.putString(ModuleFragment.KEY_CLASS, factory.getViewModelClass().getName());
                fragment = new ModuleFragment();
                fragment.setArguments(argument);
                fragmentTransaction.add(fragment, tag);
            }
            fragments.add(fragment);
        }
        // commitNow applies all adds synchronously in one transaction, so the fragments are
        // attached before their view models are read below.
        fragmentTransaction.commitNow();
        List<ModuleViewModel> result = new ArrayList<>();
        for (ModuleFragment fragment : fragments) {
            ModuleViewModel vm = (ModuleViewModel) fragment.getViewModel();
            // A fragment whose view model is null, such as one whose class name could not be
            // instantiated, is left out, so the result can be shorter than the factory list.
            if (vm == null) {
                Logger.d(TAG, "未能成功构造VM");
                continue;
            }
            result.add(vm);
        }
        return result;
    }

    @NonNull
    private String getFragmentTag(ModuleFactory factory) {
        // One fragment per view model class. With the default prefix, a class named a.B gets the
        // tag "belmevo.app.uikit.framework.module.factory.ModuleFactoryRegistry_a.B".
        return tagPrefix + "_" + factory.getViewModelClass().getName();
    }

    /**
     * A second factory for an already registered view model class is logged and dropped, so the
     * first registration wins. Collections.sort is stable, so equal orders keep registration
     * order: factories A(5), B(1), C(5) registered in that sequence end up as B, A, C.
     */
    public void register(ModuleFactory factory) {
        Class<? extends ModuleViewModel> clazz = factory.getViewModelClass();
        if (factoryByViewModel.containsKey(clazz)) {
            Logger.d(TAG, "出现重复的ViewModel" + clazz);
            return;
        }
        factoryByViewModel.put(factory.getViewModelClass(), factory);
        factories.add(factory);
        //sort
        Collections.sort(factories, new Comparator<ModuleFactory>() {
            @Override
            public int compare(ModuleFactory o1, ModuleFactory o2) {
                return o1.getOrder() - o2.getOrder();
            }
        });
    }
}
