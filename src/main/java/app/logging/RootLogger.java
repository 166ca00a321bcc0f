/*
 * Sends each error log to every planted writer that accepts its priority and tag. logError formats
 * the message with its arguments, takes this thread's pending tag, and adds the throwable's stack
 * trace. The result goes to each writer in the order the writers were planted.
 */
package app.logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Please use {@link Logs} to hook up loggers.
 */
public class RootLogger implements LogDispatcher
{
    /**
     * Per-thread tag read and cleared by popTag, so a stored tag applies to one log call on one
     * thread.
     */
    public final ThreadLocal<String>   tagStorage = new ThreadLocal<String>();
    public final List<FilterableLogWriter> trees       = new ArrayList<FilterableLogWriter>();

    @Override
    public void plant( FilterableLogWriter logWriter )
    {
        trees.add( Utils.requireNonNull( logWriter ));
    }

    @Override
    public void logError( Throwable throwable, String message, Object... args )
    {
        logFormatted( Log.ERROR, throwable, message, args );
    }

    public final String formatMessage( String message, Object... args )
    {
        // If no varargs are supplied, treat it as a request to log the string without formatting.
        return args == null || args.length == 0 ? message : String.format( message, args );
    }

    public final String popTag()
    {
        String tag = tagStorage.get();
        if( tag != null ) {
            tagStorage.remove();
        }
        return tag;
    }

    public synchronized void log( int priority, String tag, String message, Throwable t )
    {
        if( t != null && message != null )
        {
            // Example: message "x" with an UnknownHostException gives "x : ", because
            // getStackTraceString returns an empty string for that exception.
            message += " : " + Utils.getStackTraceString( t );
        }
        if( t != null && message == null )
        {
            message = Utils.getStackTraceString( t );
        }
        // Catches a null or empty message, including the empty trace of an UnknownHostException
        // when no message was given.
        if( Utils.isEmpty( message ))
        {
            message = "Empty/NULL log message";
        }

        // Writers are asked in planting order, and each one whose isLoggable returns false is
        // skipped.
        for( FilterableLogWriter logWriter : trees )
        {
            if( logWriter.isLoggable( priority, tag ) )
            {
                logWriter.write( priority, tag, message );
            }
        }
    }

    public final synchronized void logFormatted( int priority, Throwable t, String message, Object... args )
    {
        // Because of this check, log never receives a null message along this path.
        Utils.requireNonNull( message );

        String tag = popTag();
        message = formatMessage( message, args );
        log( priority, tag, message, t );
    }
}
