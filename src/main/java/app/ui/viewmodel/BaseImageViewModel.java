/*
 * Holds a subtitle and the one request in flight as observable fields. handleAction builds a
 * request through the subclass's createRequest, stores it and sends it through app storage;
 * cancelPendingRequest cancels and clears it. A null request sends nothing and leaves the previous
 * one in place.
 */
package app.ui.viewmodel;

import androidx.databinding.ObservableField;

import app.injection.AppComponent;
import belmevo.app.backend.common.net.api.ApiResponseRequest;

public  abstract class BaseImageViewModel {
    public final ObservableField<String> subtitleText = new ObservableField<>();
    public final ObservableField<ApiResponseRequest> pendingRequest = new ObservableField<>();

    /**
     * 子类必须实现,而且要被handleAction调用
     */
    public abstract ApiResponseRequest createRequest(int code);
    /**
     * 有一个默认实现
     */
    public void handleAction(int actionCode) {
        ApiResponseRequest request = createRequest(actionCode);
        if (request != null) {
            pendingRequest.set(request);
            AppComponent.getInstance().getStorage().send(request);
        }
    }

    public void cancelPendingRequest() {
        if (pendingRequest.get() != null) {
            pendingRequest.get().cancel();
            pendingRequest.set(null);
        }
    }
}
