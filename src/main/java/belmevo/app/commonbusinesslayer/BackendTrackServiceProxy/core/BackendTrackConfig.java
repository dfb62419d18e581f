/*
 * Holds the settings for tracking-server queries: a timeout and a call path, each tagged with a
 * property name, and a host without one. Host plus path make the API URL of the GetTrackInfo
 * request, version a1.0.
 */
package belmevo.app.commonbusinesslayer.BackendTrackServiceProxy.core;

import belmevo.app.backend.common.RetryConfig;
import belmevo.app.backend.common.net.api.ApiRequest;
import belmevo.app.fundamental.configuration.ModuleConfiguration;
import belmevo.app.fundamental.configuration.ModuleName;
import belmevo.app.fundamental.configuration.PropertyName;

/**
 * 后台追踪查询的配置
 */
@ModuleName("BackendTrackConfig")
public class BackendTrackConfig extends ModuleConfiguration implements RetryConfig {
    @PropertyName("requestTimeout")
    private int requestTimeout;
    private String host;
    @PropertyName("trackCallPath")
    private String trackPath;
    private ApiRequest getTrackInfoRequest;

    public BackendTrackConfig() {
        this.host = "https://track.parcels.example";
        this.trackPath = "/trackapi";

        // The URL is read once here, so the request keeps the host and path as they are at
        // construction; later changes to either field do not reach it.
        getTrackInfoRequest = new ApiRequest(getApiUrl(), "GetTrackInfo", "a1.0");

        this.requestTimeout = 120000;
    }

    @Override
    public int getRetryCount() {
        return requestTimeout;
    }

    public ApiRequest getTrackInfoRequest() {
        return getTrackInfoRequest;
    }

    public String getApiUrl() {
        return host + trackPath;
    }
}
