package belmevo.app.fundamental.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 解析后的配置：每个模块配置类对应一个已加载的实例
 */
public class Configuration {
    private final Map<Class, ModuleConfiguration> modules = new LinkedHashMap<>();

    void put(ModuleConfiguration module) {
        modules.put(module.getClass(), module);
    }

    /**
     * The loaded instance of the given configuration class, null when the file did not name it.
     */
    @SuppressWarnings("unchecked")
    public <T extends ModuleConfiguration> T get(Class<T> moduleClass) {
        return (T) modules.get(moduleClass);
    }
}
