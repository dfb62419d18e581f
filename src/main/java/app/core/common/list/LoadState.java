package app.core.common.list;

/**
 * State of a list load. The code is 0 when the last load finished, 1 while loading and 2 when the
 * last load failed (then the error is kept).
 */
public class LoadState {
    public static final LoadState SUCCESS = new LoadState(0, null);
    public static final LoadState LOADING = new LoadState(1, null);

    private final int code;
    private final Throwable error;

    private LoadState(int code, Throwable error) {
        this.code = code;
        this.error = error;
    }

    public static LoadState fromError(Throwable error) {
        return new LoadState(2, error);
    }

    public int getCode() {
        return code;
    }

    public Throwable getError() {
        return error;
    }
}
