/*
 * Wraps a log sink with a fixed tag and an optional message prefix, formats each message and
 * forwards it with the current time. Every method that logs casts the sink to AndroidLogSink, so
 * any other sink type throws ClassCastException.
 */
package app.logging;

import java.io.PrintWriter;
import java.io.StringWriter;

import util.Levels;

public class TaggedLogger {
    public final LogSink sink;
    public final String tag;
    public final String prefix;

    public TaggedLogger(LogSink sink, String tag) {
        this.sink = sink;
        this.tag = tag;
        this.prefix = null;
    }

    public TaggedLogger(LogSink sink, String tag, String prefix) {
        this.sink = sink;
        this.tag = tag;
        this.prefix = prefix;
    }

    public static String stackTraceOf(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * String.format runs only when params are given, so a lone message keeps any % literally; with
     * prefix "net", format("got %d", 5) returns "net - got 5".
     */
    public final String format(String msg, Object... params) {
        if (params.length > 0) {
            msg = String.format(msg, params);
        }

        if (prefix != null) {
            msg = prefix + " - " + msg;
        }

        return msg;
    }

    /**
     * True only when the ordinal of minLevel is 0 or below; info checks it, while error and
     * logException log without it.
     */
    public boolean isLoggable() {
        return Levels.ordinal(((AndroidLogSink) sink).minLevel) <= 0;
    }

    public void error(String msg) {
        String logMsg = format(msg);

        ((AndroidLogSink) sink).log(3, tag, logMsg, System.currentTimeMillis());
    }

    public void info(String msg, Throwable t, Object... params) {
        if (isLoggable()) {
            String fmtMsg = format(msg, params);

            if (t != null) {
                fmtMsg = new StringBuilder(fmtMsg).append("\n").append(stackTraceOf(t)).toString();
            }

            ((AndroidLogSink) sink).log(1, tag, fmtMsg, System.currentTimeMillis());
        }
    }

    /**
     * For error messages that are also exceptions.
     */
    public void logException(String msg, Throwable t) {
        String fmtMsg = format(msg);

        // The stack trace is always appended, so t must not be null.
        fmtMsg += "\n" + stackTraceOf(t);

        ((AndroidLogSink) sink).log(4, tag, fmtMsg, System.currentTimeMillis());
    }
}
