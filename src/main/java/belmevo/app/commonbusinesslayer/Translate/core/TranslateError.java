/*
 * Volley ClientError that also carries the service's error code as text, created by
 * TranslateRequest.parseNetworkError when an error body has error.code.
 */
package belmevo.app.commonbusinesslayer.Translate.core;

import com.android.volley.ClientError;
import com.android.volley.NetworkResponse;

/**
 * 翻译服务返回的错误, 带有服务的错误码
 */
public class TranslateError extends ClientError {
    private final String errorCode;

    public TranslateError(NetworkResponse response, String errorCode) {
        super(response);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
