/*
 * Writes messages to the Android log at the matching priority, dropping those below minLevel and
 * debug messages whose tag is outside the allowed set; the time argument is not used.
 */
package app.logging;

import android.util.Log;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.Levels;

/**
 * An implementation of LogSink that logs to the Android log.
 */
public class AndroidLogSink implements LogSink {
    public final Set<String> allowedTags;
    public final int minLevel;

    /**
     * Null turns tag filtering off; otherwise the list is copied into a set, so later edits to the
     * list have no effect here.
     */
    public AndroidLogSink(int minLevel, List<String> allowedTags) {
        if (allowedTags != null) {
            this.allowedTags = new HashSet<>(allowedTags);
        } else {
            this.allowedTags = null;
        }

        this.minLevel = minLevel;
    }

    public void log(int level, String tag, String msg, long time) {
        // Ordinals 0 to 3 are debug, info, warning and error; the tag filter only applies to debug.
        if (Levels.ordinal(level) >= Levels.ordinal(minLevel) &&
                (allowedTags == null || Levels.ordinal(level) > 0 || allowedTags.contains(tag))) {
            switch (Levels.ordinal(level)) {
                case 0:
                    Log.d(tag, msg);
                    break;
                case 1:
                    Log.i(tag, msg);
                    break;
                case 2:
                    Log.w(tag, msg);
                    break;
                case 3:
                    Log.e(tag, msg);
                    break;
                default:
                    // A level that passes the filter but has an ordinal outside 0 to 3 ends in a
                    // RuntimeException.
                    throw new RuntimeException("Should not reach here!");
            }
        }
    }
}
