package app.logging;

/**
 * A writer that delegates log records to a {@link LogWriter}.
 * <p>
 * <b>Note:</b> {@link #isLoggable(int, String)} will return {@code true} for any and all logs.
 */
public class DelegatingLogWriter implements FilterableLogWriter {
  public final LogWriter delegate;

  /**
   * Throws NullPointerException on a null delegate, so write never needs to check it.
   */
  public DelegatingLogWriter(LogWriter delegate) {
    this.delegate = Utils.requireNonNull(delegate);
  }

  @Override public void write(int level, String tag, String message) {
    delegate.write(level, tag, message);
  }

  @Override
  public boolean isLoggable(int level, String tag) {
    return true;
  }
}
