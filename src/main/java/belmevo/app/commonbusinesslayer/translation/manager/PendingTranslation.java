/*
 * Holds one tracking number's translation in progress: up to three requests and the map their
 * translations are merged into. The caller builds it, reads the requests back to send them, merges
 * each batch of results with addResult and reads the merged map. cancel stops every request and
 * sets a flag that nothing resets.
 */
package belmevo.app.commonbusinesslayer.translation.manager;

import java.util.Map;

import belmevo.app.commonbusinesslayer.Translate.core.TranslateRequest;

/**
 * 一个单号正在进行的翻译: 最多三个请求（主、次、第三事件语言）和已得到的翻译结果
 */
public class PendingTranslation {
    private final TranslateRequest firstRequest;
    private final TranslateRequest secondRequest;
    private final TranslateRequest thirdRequest;
    /**
     * The caller's own map, not a copy, so translations merged here also show in the caller's map.
     */
    private final Map<String, String> result;
    private boolean canceled;

    /**
     * 请求可以为null, 但至少有一个不为null; result 是已有的翻译, 请求的结果会加入其中; trackNo 只用于调用方的索引
     */
    PendingTranslation(String trackNo, TranslateRequest firstRequest, TranslateRequest secondRequest,
                       TranslateRequest thirdRequest, Map<String, String> result) {
        this.firstRequest = firstRequest;
        this.secondRequest = secondRequest;
        this.thirdRequest = thirdRequest;
        this.result = result;
    }

    TranslateRequest getFirstRequest() {
        return firstRequest;
    }

    TranslateRequest getSecondRequest() {
        return secondRequest;
    }

    TranslateRequest getThirdRequest() {
        return thirdRequest;
    }

    /**
     * 翻译的目标语言
     */
    String getLanguage() {
        // Takes the first non-null request in the order first, second, third; for (null, null, r3)
        // the language comes from r3 with no null check.
        if (firstRequest != null) {
            return firstRequest.getLanguage();
        }
        if (secondRequest != null) {
            return secondRequest.getLanguage();
        }
        return thirdRequest.getLanguage();
    }

    void addResult(Map<String, String> translations) {
        // A key already in the map is overwritten by the newer translation.
        result.putAll(translations);
    }

    Map<String, String> getResult() {
        return result;
    }

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 取消所有请求
     */
    public void cancel() {
        canceled = true;
        if (firstRequest != null) {
            firstRequest.cancel();
        }
        if (secondRequest != null) {
            secondRequest.cancel();
        }
        if (thirdRequest != null) {
            thirdRequest.cancel();
        }
    }
}
