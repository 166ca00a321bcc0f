/*
 * Static helpers the logging classes use for null checks, text comparison and turning a
 * throwable's stack trace into a String; none of them keep state.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * Provide basic tools for the Logs library
 */
public abstract class Utils {
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static boolean contentEquals(CharSequence left, CharSequence right) {
        if (left == right) {
            return true;
        }
        if (left == null || right == null) {
            return false;
        }

        int length = left.length();
        if (length != right.length()) {
            return false;
        }

        // Two Strings use String.equals. Any other pair, such as "ab" against a StringBuilder
        // holding "ab", is compared char by char and returns true.
        if (left instanceof String && right instanceof String) {
            return left.equals(right);
        }

        for (int i = 0; i < length; i++) {
            if (left.charAt(i) != right.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static String getStackTraceString(Throwable t) {
        if (t == null) {
            return "";
        }
        // No stack trace when an UnknownHostException is anywhere in the cause chain.
        Throwable local = t;
        while (local != null) {
            if (local instanceof UnknownHostException) {
                return "";
            }
            local = local.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw  = new PrintWriter(sw);
        // The trace, including its causes, is written into sw through pw.
        t.printStackTrace(pw);
        // Pushes any pending output into sw before its contents are read.
        pw.flush();
        return sw.toString();
    }

    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
