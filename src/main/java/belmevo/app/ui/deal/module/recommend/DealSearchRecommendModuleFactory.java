/*
 * Supplies the recommend module's parts. Its view model starts loading on its first query, and its
 * provider lays out a title, the product rows and an optional progress row. Navigation goes
 * through a plain DealNavigator, with no extra codes.
 */
package belmevo.app.ui.deal.module.recommend;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.ui.deal.page.navigation.DealNavigator;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.uikit.framework.module.factory.ModuleFactory;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

/**
 * Recommend module wiring. The item provider is the class named DealSearchRecommendModule,
 * not this factory.
 */
public final class DealSearchRecommendModuleFactory implements ModuleFactory {

    @Override
    public Class<? extends ModuleViewModel<?>> getViewModelClass() {
        return DealSearchRecommendModuleViewModel.class;
    }

    @Override
    public ModuleProvider<? extends ModuleViewModel<?>> getModule() {
        // Each call builds a new provider, which reads the rows from the view model's tracker
        // state.
        return new DealSearchRecommendModule();
    }

    /**
     * This is declared to return DealNavigator, a narrower type than the NavigationHandler that
     * the hot and prompt factories declare.
     */
    @Override
    public DealNavigator createNavigator(AppCompatActivity activity, Fragment fragment, SingleUIEvent<NavigationCommand> navigation) {
        return new DealNavigator(activity,fragment,navigation);
    }

    @Override
    public int getOrder() {
        // Order 5 is the highest value among these module factories.
        return 5;
    }
}
