/*
 * Module configuration holding the translation service base URL, with a built-in default and
 * annotations naming its module and property keys.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

/**
 * 翻译服务配置
 */
@ModuleName("TranslateConfiguration")
public class TranslateConfig extends ModuleConfiguration {

    /**
     * 翻译服务地址, 翻译请求和时间校准请求都发往这里
     */
    @PropertyName("serviceUrl")
    private String serviceUrl = "https://translate.parcels.example/translate";

    /**
     * TranslateRequest appends "?api-version=..." to this value, so a URL already holding a query
     * string would end up with two '?'.
     */
    public String getServiceUrl() {
        return serviceUrl;
    }
}
