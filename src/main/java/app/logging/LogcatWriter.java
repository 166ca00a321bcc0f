package app.logging;

import android.util.Log;

/**
 * A {@linkplain LogWriter log writer} for Android. This writes logs using the {@link Log}
 * logging API.
 */
public class LogcatWriter implements LogWriter {
    @Override public void write(int priority, String tag, String message) {
        Utils.requireNonNull(message);
        // A null tag is logged as "NO_TAG". A null message throws before anything reaches Log.
        Log.println(priority, tag == null ? "NO_TAG" : tag, message);
    }
}
