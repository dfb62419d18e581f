package app.search.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.deal.search.config.DealSearchConfiguration;
import belmevo.app.businesslayer.fcm.NotificationConfiguration;
import belmevo.app.fundamental.configuration.ConfigLoader;
import belmevo.app.fundamental.configuration.Configuration;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;

/**
 * The configurations that register modules or handlers in their static blocks. Loading the
 * configuration file at app start creates them, so the search screens' registries (and the push
 * dispatcher) are filled before any screen opens.
 */
public final class ModuleConfigurations {
    public static final String CONFIG_FILE = "module_configuration.json";

    public static Configuration load(Context appContext) {
        Map<String, Class> modules = new HashMap<>();
        put(modules, NotificationConfiguration.class);
        put(modules, TrackSearchModuleConfiguration.class);
        put(modules, DealSearchConfiguration.class);
        return new ConfigLoader(appContext, CONFIG_FILE, modules, ModuleConfiguration.class).getConfig();
    }

    private static void put(Map<String, Class> modules, Class<? extends ModuleConfiguration> moduleClass) {
        modules.put(moduleClass.getAnnotation(ModuleName.class).value(), moduleClass);
    }
}
