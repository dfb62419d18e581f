package app.deal.search.config;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.ui.deal.module.data.DataModule;
import belmevo.app.ui.deal.module.history.HistoryModule;
import belmevo.app.ui.deal.module.hot.HotModule;
import belmevo.app.ui.deal.module.petal.PetalModule;
import belmevo.app.ui.deal.module.promt.PromptModule;
import belmevo.app.ui.deal.module.recommend.RecommendModule;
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
        YQSearchActivity.moduleRegistry.register(new HistoryModule());
        YQSearchActivity.moduleRegistry.register(new PromptModule());
        YQSearchActivity.moduleRegistry.register(new HotModule());

        // Result-page modules go into YQSearchResultActivity's separate registry.
        YQSearchResultActivity.moduleRegistry.register(new DataModule());
        YQSearchResultActivity.moduleRegistry.register(new PetalModule());
        YQSearchResultActivity.moduleRegistry.register(new RecommendModule());
    }
}
