/*
 * Describes one API call: its HTTP method, body, URL and Volley cache key.
 */
package belmevo.app.backend.common.net.api;

public interface ApiCall<T> {
    int getMethod();

    byte[] getBody();

    String getUrl();

    String getCacheKey();

}
