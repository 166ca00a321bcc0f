package app.logging;

/**
 * Log records and deliver them to all installed {@linkplain FilterableLogWriter writers}. Use
 * {@link #plant(FilterableLogWriter)} to install a writer.
 */
public abstract class Logs {

    /**
     * This field is public and mutable. Replacing it changes where plant and logError go for every
     * caller.
     */
    public static LogDispatcher logger = new RootLogger();

    /**
     * Add a new writer.
     */
    public static void plant(FilterableLogWriter logWriter) {
        logger.plant(Utils.requireNonNull(logWriter));
    }

    public static void logError(String message, Object... args) {
        // Always logs at ERROR with no throwable. The dispatcher formats args.
        logger.logError(null, message, args);
    }
}
