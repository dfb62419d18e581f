/*
 * An ApiCall that also supplies extra headers and its own body content type.
 */
package belmevo.app.backend.common.net.api;

import java.util.Map;

public interface ApiRequestWithHeaders extends ApiCall {
    Map<String, String> getHeaders();

    String getBodyContentType();
}
