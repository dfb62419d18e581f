package belmevo.app.commonbusinesslayer.VersionControl;

/**
 * 版本控制常量
 */
public class VersionControlConstant {

    /**
     * 版本信息文件地址
     */
    public static final String VERSION_URL = "https://config.example/v5r/appres/version/android.json";

    /**
     * 版本状态
     */
    public enum VersionState {
        /**
         * 未知
         */
        UNKNOWN,
        /**
         * 已是最新版本
         */
        NO_UPDATE,
        /**
         * 有新版本可以更新
         */
        CAN_UPDATE,
        /**
         * 低于最低版本, 必须更新
         */
        MUST_UPDATE
    }
}
