/*
 * Receives one log entry: a level, a tag, the message and its time.
 */
package app.logging;

public interface LogSink {
    void log(int level, String tag, String msg, long time);
}
