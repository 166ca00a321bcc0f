package app.logging;

/** A log writer that can filter records by priority and tag. */
public interface FilterableLogWriter
{
  void write(int priority, String tag, String message);

  /**
   * RootLogger calls write only for records where this returns true.
   */
  boolean isLoggable(int priority, String tag);
}
