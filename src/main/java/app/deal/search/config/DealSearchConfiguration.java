/*
 * Registers the deal search modules with the two search screens. The static block runs once, when
 * the class is first initialized, and adds three factories to the search screen's registry and
 * three modules to the result screen's registry. The ModuleName value is the key
 * ModuleConfigurations.put uses to match a configuration file entry to this class.
 */
package app.deal.search.config;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.ui.deal.module.data.DealSearchDataModule;
import belmevo.app.ui.deal.module.history.DealSearchHistoryModuleFactory;
import belmevo.app.ui.deal.module.hot.DealSearchHotModuleFactory;
import belmevo.app.ui.deal.module.petal.DealSearchPetalModuleFactory;
import belmevo.app.ui.deal.module.prompt.DealSearchPromptModuleFactory;
import belmevo.app.ui.deal.module.recommend.DealSearchRecommendModuleFactory;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;

@ModuleName("JalleRelConfiguration")
public class DealSearchConfiguration extends ModuleConfiguration {
    static {
        YQSearchActivity.moduleRegistry.register(new DealSearchHistoryModuleFactory());
        YQSearchActivity.moduleRegistry.register(new DealSearchPromptModuleFactory());
        YQSearchActivity.moduleRegistry.register(new DealSearchHotModuleFactory());

        YQSearchResultActivity.moduleRegistry.register(new DealSearchDataModule());
        YQSearchResultActivity.moduleRegistry.register(new DealSearchPetalModuleFactory());
        YQSearchResultActivity.moduleRegistry.register(new DealSearchRecommendModuleFactory());
    }
}
