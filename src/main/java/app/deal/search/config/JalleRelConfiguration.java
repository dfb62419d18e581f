package app.deal.search.config;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.ui.deal.module.data.JalleRelDataModule;
import belmevo.app.ui.deal.module.history.JalleRelHistoryModule2;
import belmevo.app.ui.deal.module.hot.JalleRelHotModuleFactory;
import belmevo.app.ui.deal.module.petal.JalleRelPetalModuleFactory;
import belmevo.app.ui.deal.module.prompt.JalleRelPromptModuleFactory;
import belmevo.app.ui.deal.module.recommend.JalleRelRecommendModuleFactory2;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;

/**
 * The static initializer runs once, when this class is first initialized, so none of these modules
 * are in the registries before then.
 */
@ModuleName("JalleRelConfiguration")
public class JalleRelConfiguration extends ModuleConfiguration {
    static {
        // Search-input modules go into the registry shared by YQSearchActivity.
        YQSearchActivity.moduleRegistry.register(new JalleRelHistoryModule2());
        YQSearchActivity.moduleRegistry.register(new JalleRelPromptModuleFactory());
        YQSearchActivity.moduleRegistry.register(new JalleRelHotModuleFactory());

        // Result-page modules go into YQSearchResultActivity's separate registry.
        YQSearchResultActivity.moduleRegistry.register(new JalleRelDataModule());
        YQSearchResultActivity.moduleRegistry.register(new JalleRelPetalModuleFactory());
        YQSearchResultActivity.moduleRegistry.register(new JalleRelRecommendModuleFactory2());
    }
}
