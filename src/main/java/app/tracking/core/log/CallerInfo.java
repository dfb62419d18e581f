package app.tracking.core.log;

/**
 * Describes the code that called the method asking for it, from the current thread's stack.
 */
public class CallerInfo {
    /**
     * Frames 0 and 1 are Thread.getStackTrace and this method's own frame.
     */
    private static final int FIRST_CALLER_FRAME = 3;

    private CallerInfo() {
    }

    /**
     * "class.method(file:line)" of the caller of the method that calls trace().
     */
    public static String trace() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        return stack.length > FIRST_CALLER_FRAME ? stack[FIRST_CALLER_FRAME].toString() : "";
    }

    /**
     * The whole stack above the method that calls getCallStack(), one frame per line.
     */
    public static String getCallStack() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        StringBuilder builder = new StringBuilder();
        for (int i = FIRST_CALLER_FRAME; i < stack.length; i++) {
            builder.append(stack[i]).append('\n');
        }
        return builder.toString();
    }
}
