package app.logging;

/** A facade for sending logs to registered writers. */
public interface LogDispatcher
{
  void plant( FilterableLogWriter logWriter );

  /**
   * throwable may be null, as Logs.logError passes it.
   */
  void logError( Throwable throwable, String message, Object... args );
}
