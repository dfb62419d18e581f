/*
 * Registers the track search modules with the search and search result screens from a static
 * initializer. The registrations happen once, when this class is first initialized, and only if
 * something loads it before those screens read their registries. Each registration is an anonymous
 * factory that ties a view model class to a module provider, a navigation handler and an order
 * value. The search screen gets a category module and a list module, and the result screen gets a
 * result module. The list and result modules share the same data view model and navigation handler
 * type.
 */
package app.search.config;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.ui.track.module.category.TrackSearchCategoryModuleFactory;
import belmevo.app.ui.track.module.category.TrackSearchCategoryModuleViewModel;
import belmevo.app.ui.track.module.category.TrackSearchCategoryNavigationHandler;
import belmevo.app.ui.track.module.data.TrackSearchDataModuleViewModel;
import belmevo.app.ui.track.module.data.TrackSearchDataNavigationHandler;
import belmevo.app.ui.track.module.data.compact.TrackSearchListModule;
import belmevo.app.ui.track.module.data.search.TrackSearchResultBuilder;
import belmevo.app.uikit.activityandfragment.search.YQSearchActivity;
import belmevo.app.uikit.activityandfragment.searchresult.YQSearchResultActivity;
import belmevo.app.uikit.framework.module.ModuleProvider;
import belmevo.app.uikit.framework.module.ModuleViewModel;
import belmevo.app.uikit.framework.module.factory.ModuleFactory;
import belmevo.app.uikit.utils.navigation.NavigationCommand;
import belmevo.app.uikit.utils.navigation.NavigationHandler;

@ModuleName("TrackSearchConfiguration")
public class TrackSearchModuleConfiguration extends ModuleConfiguration{

    static {
        // Category factory for the search screen; getModule and createNavigator build a new
        // instance on each call, and createNavigator passes the activity, fragment and command
        // event straight through.
        YQSearchActivity.moduleRegistry.register(new ModuleFactory() {
            @Override
            public Class<? extends ModuleViewModel> getViewModelClass() {
                return TrackSearchCategoryModuleViewModel.class;
            }

            @Override
            public ModuleProvider getModule() {
                return new TrackSearchCategoryModuleFactory();
            }

            @Override
            public NavigationHandler createNavigator(final AppCompatActivity activity, final Fragment fragment, final SingleUIEvent<NavigationCommand> commandEvent) {
                return new TrackSearchCategoryNavigationHandler(activity, fragment, commandEvent);
            }

            @Override
            public int getOrder() {
                // Same order value as the list factory registered next.
                return 0;
            }
        });

        // List factory for the search screen, sharing its data view model class with the result
        // screen factory below.
        YQSearchActivity.moduleRegistry.register(new ModuleFactory() {
			@Override
			public Class<? extends ModuleViewModel> getViewModelClass() {
				return TrackSearchDataModuleViewModel.class;
			}

			@Override
			public ModuleProvider getModule() {
				return new TrackSearchListModule();
			}

            @Override
            public NavigationHandler createNavigator(final AppCompatActivity activity, final Fragment fragment, final SingleUIEvent<NavigationCommand> commandEvent) {
                return new TrackSearchDataNavigationHandler(activity, fragment, commandEvent);
            }

			@Override
			public int getOrder() {
				return 0;
			}
        });

        // Only this factory goes to the result screen's registry, and it returns order 1 where the
        // two search-screen factories return 0.
        YQSearchResultActivity.
                moduleRegistry.register(
                new ModuleFactory() {
                    @Override
                    public Class<? extends ModuleViewModel> getViewModelClass() {
                        return TrackSearchDataModuleViewModel.class;
                    }
                    @Override
                    public ModuleProvider getModule() {
                        // The result screen uses this builder where the search screen's list
                        // factory uses TrackSearchListModule.
                        return new TrackSearchResultBuilder();
                    }

                    @Override
                    public NavigationHandler createNavigator(AppCompatActivity activity, Fragment fragmentManager, SingleUIEvent<NavigationCommand> commandEvent) {
						return new TrackSearchDataNavigationHandler(activity, fragmentManager, commandEvent);
                    }

                    @Override
                    public int getOrder() {
                        return 1;
                    }
                });

    }
}
