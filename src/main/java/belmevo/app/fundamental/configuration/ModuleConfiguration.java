package belmevo.app.fundamental.configuration;

/**
 * 模块配置基类：子类用{@link ModuleName}标注模块名，用{@link PropertyName}标注可配置的字段
 */
public abstract class ModuleConfiguration {
}
