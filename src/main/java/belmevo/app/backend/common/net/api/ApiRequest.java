/*
 * Holds the three parts that name one server endpoint: base address, method name and version, all
 * fixed in the constructor and read through getters.
 */
package belmevo.app.backend.common.net.api;

/**
 * 一个服务器接口：服务地址、方法名与版本，例如 ("https://user.parcels.example/userapi", "Signin", "a1.1")。
 */
public class ApiRequest {
    private final String baseUrl;
    private final String methodName;
    private final String version;

    /**
     * Nothing is checked here: null or empty parts are stored as given.
     */
    public ApiRequest(String baseUrl, String methodName, String version) {
        this.baseUrl = baseUrl;
        this.methodName = methodName;
        this.version = version;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getVersion() {
        return version;
    }
}
