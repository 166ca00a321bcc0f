package app.logging;

/**
 * A writer that receives log messages and emits them somewhere.
 */
public interface LogWriter {
    /**
     * Write the specified message and optional tag to the log.
     *
     * @param priority log level. See {@link android.util.Log} for a list of valid values.
     * @param tag log tag. May be {@code null}.
     * @param message formatted log message. May not be {@code null}.
     */
    void write(int priority, String tag, String message);
}
