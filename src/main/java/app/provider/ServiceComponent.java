package app.provider;

/**
 * 提供 ServiceHolder 的组件接口
 */
public interface ServiceComponent {
    /**
     * Supplies the single holder that getInstance caches at class load.
     */
    ServiceHolder getHolder();
}
