package belmevo.app.fundamental.page;

/**
 * State of a page's load: status 0 while loading, 2 when it failed (the error is kept).
 */
public class LoadingState {
    public static final LoadingState LOADING = new LoadingState(0, null);

    private final int status;
    private final Throwable error;

    private LoadingState(int status, Throwable error) {
        this.status = status;
        this.error = error;
    }

    public static LoadingState error(Throwable error) {
        return new LoadingState(2, error);
    }

    public int status() {
        return status;
    }
}
