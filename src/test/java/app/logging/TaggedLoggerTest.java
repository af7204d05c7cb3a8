/*
 * Checks how TaggedLogger formats messages and how AndroidLogSink filters them, by reading what
 * reached ShadowLog. info writes at DEBUG, error at WARN and logException at ERROR. The sink's
 * first argument is a minimum level on the 1-to-4 scale. A tag list, when given, drops
 * lowest-level messages from tags outside it while higher levels still pass.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TaggedLoggerTest {
    /**
     * Flattens each entry to priority:message so whole sequences compare as strings.
     */
    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            out.add(item.type + ":" + item.msg);
        }
        return out;
    }

    @Test
    public void formatsPrefixAndAppliesParamsOnlyWhenGiven() {
        TaggedLogger logger = new TaggedLogger(new AndroidLogSink(1, null), "T", "net");
        // With no params, the message is written as is, so a literal percent sign is safe;
        // formatting runs only when params are given, as got 3 shows.
        logger.error("50% done");
        logger.info("got %d", null, 3);
        assertEquals(List.of(Log.WARN + ":net - 50% done", Log.DEBUG + ":net - got 3"), logs("T"));
    }

    @Test
    public void filtersByMinimumLevelAndByTagAtLowestLevel() {
        AndroidLogSink tagged = new AndroidLogSink(1, List.of("ok"));
        new TaggedLogger(tagged, "other").info("hidden", null);
        new TaggedLogger(tagged, "other").error("shown");
        new TaggedLogger(tagged, "ok").info("seen", null);
        assertEquals(List.of(Log.WARN + ":shown"), logs("other"));
        assertEquals(List.of(Log.DEBUG + ":seen"), logs("ok"));

        // At minimum level 4, error is dropped and only logException passes, written as the
        // message, a newline, then the stack trace.
        TaggedLogger errorsOnly = new TaggedLogger(new AndroidLogSink(4, null), "E");
        errorsOnly.error("dropped");
        errorsOnly.logException("kept", new IllegalStateException());
        assertEquals(1, logs("E").size());
        assertTrue(logs("E").get(0).startsWith(Log.ERROR + ":kept\n"));
    }

    @Test
    public void infoAddsStackTraceOnlyWhenSinkLogsLowestLevel() {
        // At sink level 2 the info call is dropped entirely, so only the level-1 call appears,
        // with the throwable's trace after a newline.
        new TaggedLogger(new AndroidLogSink(2, null), "T").info("quiet", new RuntimeException());
        new TaggedLogger(new AndroidLogSink(1, null), "T").info("m", new RuntimeException("boom"));
        List<String> logs = logs("T");
        assertEquals(1, logs.size());
        assertTrue(logs.get(0).startsWith(Log.DEBUG + ":m\njava.lang.RuntimeException: boom\n\tat "));
    }

    @Test
    public void errorAndLogExceptionWriteAtTheirLevels() {
        TaggedLogger logger = new TaggedLogger(new AndroidLogSink(1, null), "T", "db");
        logger.error("failed");
        logger.logException("crashed", new IllegalStateException("bad"));
        List<String> logs = logs("T");
        assertEquals(Log.WARN + ":db - failed", logs.get(0));
        assertTrue(logs.get(1).startsWith(Log.ERROR + ":db - crashed\njava.lang.IllegalStateException: bad\n"));
    }
}
