/*
 * Turns text from an incoming URL into a navigation command for one tracking number. The parser
 * extracts the number part, and only the first split number is looked up in local storage. A known
 * number opens its result page; an unknown one opens the add dialog if the account limit allows.
 * The boolean result tells the caller whether a command was sent.
 */
package app.trackmain.page;

import android.text.TextUtils;

import java.util.List;

import app.sync.tracking.TrackSyncManager;
import app.core.ui.track.detail.TrackDependencies;
import app.tracking.util.log.Logger;

import belmevo.app.commonbusinesslayer.TrackNOValidation;
import belmevo.app.commonbusinesslayer.url.UrlParser;
import belmevo.app.fundamental.Tools.SingleUIEvent;
import belmevo.app.trackingdal.TrackingDALRealmManager;
import belmevo.app.uikit.utils.navigation.NavigationCommand;

public class TrackUrlHandler {
    public static final String TAG = "k.a.m.d.r.a.b";
    // 外部订单号解析器
    private final UrlParser urlParser;
    // dal接口
    private final TrackingDALRealmManager trackingDal;
    // 提供单号数量上限
    private final TrackSyncManager accountService;

    public TrackUrlHandler() {
        urlParser = new UrlParser();
        trackingDal = TrackDependencies.getInstance().getTrackingDal();
        accountService = TrackDependencies.getInstance().getTrackSyncManager();
    }

    public boolean handleUrl(String text, SingleUIEvent<NavigationCommand> navigationEvent) {
        Logger.info(TAG, "解析URL请求,内容:%s", text);
        String eNoMark = urlParser.parse(text);
        // Empty parser output, or output with no split numbers, sends nothing and returns false.
        if (TextUtils.isEmpty(eNoMark))
            return false;
        List<String> tracks = TrackNOValidation.split(eNoMark);
        if (tracks.size() < 1)
            return false;
        String trackNo = tracks.get(0);

        if (trackingDal.getModelByTrackNo(trackNo) == null) {
            // 使用url添加
            if (trackingDal.listUnarchived().size() >= accountService.getCnum())
                return false;

            Logger.info(TAG, "打开添加单号弹窗");
            NavigationCommand command = new NavigationCommand(20006, trackNo);
            navigationEvent.send(command);
        } else {
            Logger.info(TAG, "打开结果页");
            NavigationCommand command = new NavigationCommand(10001, trackNo);
            navigationEvent.send(command);
        }
        return true;
    }
}
