/*
 * An event broadcast by the translation manager, carrying a status code and a tracking number; the
 * code values are listed on the field.
 */
package belmevo.app.commonbusinesslayer.translation.manager;

public class TranslateEvent {


private int code;//{-2，从翻译请求中移除;-1，翻译失败,0，翻译任务发生添加,1部分完成,2,完全完成}
    private String trackNo;
    public TranslateEvent(int code, String trackNo, String info) {
        this.code=code;
        this.trackNo=trackNo;
    }

    public int getCode() {
        return code;
    }


    public String getTrackNo() {
        return trackNo;
    }
}
