/*
 * Holds the deal module's endpoint settings: a base address and a call path joined into one URL,
 * three ApiRequest descriptors built from that URL, and timeout and retry values. The constructor
 * assigns every field, and the getters hand back the request objects it built.
 */
package app.deal;

import app.tracking.util.log.Logger;

import belmevo.app.backend.common.RetryConfig;
import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

@ModuleName("DealConfiguration")
public class DealConfiguration extends ModuleConfiguration implements RetryConfig {
    public DealConfiguration(){
        Logger.trace();
        this.baseUrl = "https://deals.tracker.example";
        callPath = "/dealsapi";
        // buildBaseUrl concatenates baseUrl and callPath, so both must be assigned above; if they
        // were still null, the URL would contain the text null. The string is computed once here,
        // so a later change to callPath does not alter what these three requests were given.
        searchPromptApi = new ApiRequest(buildBaseUrl(), "GetSearchPrompt", "a2.0");
        buildBaseUrl();
        dealApi =new ApiRequest(buildBaseUrl(),"get","a4.0");
        userStatisticsApi=new ApiRequest(buildBaseUrl(),"UserStatistics","a4.0");

        requestTimeout=120000;
        requestRetryCount=1;
    }

    private String buildBaseUrl(){
        return baseUrl+callPath;
    }

    private String baseUrl;
    @PropertyName("dealCallPath")
    private String callPath;
    private ApiRequest searchPromptApi;
    private ApiRequest dealApi;
    private ApiRequest userStatisticsApi;

    @PropertyName("requestTimeout")
    private int requestTimeout;

    @PropertyName("requestRetryCount")
    private int requestRetryCount;

    @Override
    public int getRetryCount() {
        return requestTimeout;
    }

    public ApiRequest getDealApi() {
        return dealApi;
    }

    public ApiRequest getSearchPromptApi() {
        return searchPromptApi;
    }

    public ApiRequest getUserStatisticsApi() {
        return userStatisticsApi;
    }


}
