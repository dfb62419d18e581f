/*
 * Fetches search hints for the typed query and publishes them as the module's data. Each
 * ProductTypeInfo is paired with this view model so the item rows can send navigation through it.
 * Every query change cancels the previous unanswered request and clears the data. For non-empty
 * text it then builds a hint request through the deal service and sends it through the deal
 * manager. A non-zero response code or an error leaves the data as the empty list.
 */
package belmevo.app.ui.deal.module.prompt;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import app.deal.backend.DealBackend;
import app.deal.backend.DealRequestFactory;
import app.deal.backend.response.ProductTypeInfo;
import app.deal.di.DealDependencies;
import belmevo.app.backend.common.net.api.ApiResponse;
import belmevo.app.backend.common.net.api.ApiResponseRequest;
import belmevo.app.fundamental.Tools.tuple.Pair2;
import belmevo.app.uikit.activityandfragment.search.viewmodel.SearchQueryListener;
import belmevo.app.uikit.framework.module.ModuleViewModel;

public class DealSearchPromptModuleViewModel extends ModuleViewModel<List<Pair2<DealSearchPromptModuleViewModel, ProductTypeInfo>>>
        implements SearchQueryListener {

    private final DealRequestFactory repository;
    private final DealBackend requestQueue;
    /**
     * The latest request still awaiting an answer. It is cleared on response or error, so only an
     * in-flight request is ever cancelled.
     */
    private ApiResponseRequest pendingRequest;

    public DealSearchPromptModuleViewModel() {
        // 初始化各种请求仓库和单例
        DealDependencies dependencies = DealDependencies.getInstance();
        repository = dependencies.getDealService();
        requestQueue = dependencies.getDealManager();
    }

    @Override
    public void onQueryChanged(String text) {
        // 取消上一次请求
        if (pendingRequest != null && !pendingRequest.isCanceled()) {
            pendingRequest.cancel();
        }
        // 刷新数据
        this.data.set(new ArrayList());
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // 搜索关键字
        ApiResponseRequest request = pendingRequest = repository.buildSearchHintRequest(text, new ApiResponseRequest.ResponseListener<List<ProductTypeInfo>>() {
            @Override
            public void onResponse(ApiResponse<List<ProductTypeInfo>> response) {
                pendingRequest = null;
                // Any code other than 0 counts as failure, and the data stays the empty list set
                // above.
                if (response.getCode() != 0) {
                    return;
                }
                List<ProductTypeInfo> result = response.getData();
                List<Pair2<DealSearchPromptModuleViewModel, ProductTypeInfo>> list = new ArrayList<>();
                // Each hint is paired with the outer instance through the qualified this, because
                // a plain this here would be the listener.
                for (ProductTypeInfo item : result) {
                    list.add(Pair2.of(DealSearchPromptModuleViewModel.this, item));
                }
                data.set(list);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pendingRequest = null;
            }
        });
        // pendingRequest is assigned before sending, so a query arriving before the answer can
        // cancel this request.
        requestQueue.send(request);
    }
}
