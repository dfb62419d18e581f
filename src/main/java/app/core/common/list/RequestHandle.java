package app.core.common.list;

/**
 * A running page request; cancel() drops it so its callback is not answered.
 */
public interface RequestHandle {

    void cancel();
}
