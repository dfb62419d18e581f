/*
 * Reports API-level failures of finished Volley requests to NetworkStats. Constructing it
 * registers it on the NetworkClient. Each finished, uncancelled ApiResponseRequest is then
 * checked. A missing parsed response, or a nonzero response code, is reported under the request's
 * API name. Code 0 counts as success and reports nothing.
 */
package belmevo.app.backend.common.net;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.NetworkCommunication.NetworkClient;

public class ApiErrorListener implements RequestQueue.RequestFinishedListener {
  public ApiErrorListener(NetworkClient networkClient) {
    networkClient.addRequestFinishedListener(this);
  }

  @Override
  public void onRequestFinished(Request request) {
    if (request.isCanceled())
      return;

    if (!(request instanceof ApiResponseRequest))
      return;

    ApiResponseRequest apiRequest = (ApiResponseRequest) request;
    String url = apiRequest.getApiName();

    // Stays null when the request failed or parsing produced no response, because only
    // deliverResponse stores a response.
    Integer code = null;
    if (apiRequest.getResponse() != null) {
      code = apiRequest.getResponse().getCode();
    }

    if (code == null) {
      NetworkStats.reportApiCall(url, "没有返回内容");
    } else {
      if (code != 0) NetworkStats.reportApiCall(url, String.format("服务器返回异常_%s", code));
    }
  }
}
