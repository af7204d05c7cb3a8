/*
 * Exercises AdResponseHandler, a single class whose behaviour depends on the constructor argument
 * it wraps. A buffer pool selects stream-to-file copying, Resources selects bitmap wrapping, a
 * Context selects preference flags and a JSONObject selects native-ad fields. Various ad, loader,
 * view and callback objects select result handling, and each test then inspects the wrapped
 * object's public fields. Tests that change shared static state, the d0_2.M3 flag and ch.e,
 * restore it in finally blocks so later tests see the defaults.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.*;

import l4.m_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import z4.*;

@RunWith(RobolectricTestRunner.class)
public class AdResponseHandlerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void encoderCopiesStreamAndAlwaysReturnsBuffer() throws Exception {
        ArrayPool pool = new ArrayPool();
        AdResponseHandler encoder = new AdResponseHandler(pool);
        File file = File.createTempFile("enc", null);
        file.deleteOnExit();
        // 100000 bytes take two fills of the 65536-byte buffer, and the single non-zero last byte
        // shows that the partial second fill was written.
        byte[] data = new byte[100000];
        data[99999] = 7;
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new Options()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // One 64 KiB array in the pool afterwards shows the buffer was borrowed from the pool and
        // handed back.
        assertEquals(65536, pool.arrays.get(0).length);
        InputStream failing = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("broken");
            }
        };
        // A stream that throws on its first read makes encode return false, even with null
        // options. The pool still holds exactly one array, so the buffer goes back once on failure
        // too.
        assertFalse(encoder.encode(failing, file, null));
        assertEquals(1, pool.arrays.size());
    }

    @Test
    public void transcoderWrapsSameBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The returned resource gives back the very bitmap supplied, not a copy.
        assertSame(bitmap, new AdResponseHandler(app.getResources()).transcode(() -> bitmap, null).get().getBitmap());
    }

    @Test
    public void booleanFlagsReadPreferencesOrFalse() {
        // commit writes synchronously, so the handler sees both values; text is stored as a string
        // to test a value of the wrong type.
        app.getSharedPreferences("google_ads_flags", 0).edit().putBoolean("on", true).putString("text", "x").commit();
        AdResponseHandler flags = new AdResponseHandler(app);
        assertTrue(flags.getBooleanFlag("on"));
        assertFalse(flags.getBooleanFlag("missing"));
        // A stored non-boolean value reads as false rather than throwing.
        assertFalse(flags.getBooleanFlag("text"));
        // A context whose application context is null, and below it a wrapper with no base
        // context, both make every flag read false.
        Context noApp = new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        assertFalse(new AdResponseHandler(noApp).getBooleanFlag("on"));
        assertFalse(new AdResponseHandler(new ContextWrapper(null)).getBooleanFlag("on"));
    }

    private static AdResponseHandler nativeAd(String json) throws Exception {
        return new AdResponseHandler(new JSONObject(json));
    }

    @Test
    public void mediaTypeAndScriptLanguage() throws Exception {
        // media_type 0 maps to DISPLAY, 1 to VIDEO, and any other or missing value to UNKNOWN.
        // Script language is null when media_type is 0 and javascript when the key is absent.
        assertEquals(e4.a_2.DISPLAY, nativeAd("{\"media_type\":0}").getMediaType());
        assertEquals(e4.a_2.VIDEO, nativeAd("{\"media_type\":1}").getMediaType());
        assertEquals(e4.a_2.UNKNOWN, nativeAd("{\"media_type\":2}").getMediaType());
        assertEquals(e4.a_2.UNKNOWN, nativeAd("{}").getMediaType());
        assertNull(nativeAd("{\"media_type\":0}").getScriptLanguage());
        assertEquals("javascript", nativeAd("{}").getScriptLanguage());
    }

    @Test
    public void versionSetIsLiveReadOnlyViewAndWorkerStartsOnce() throws Exception {
        AdResponseHandler versions = new AdResponseHandler(0);
        Set<ComponentVersion> view = versions.getUnmodifiableSet();
        ((Set<Object>) versions.payload).add("v1");
        // The value was added to the backing payload after the view was taken, so the view is
        // live, yet the view itself rejects changes.
        assertTrue(view.contains("v1"));
        assertThrows(UnsupportedOperationException.class, view::clear);

        // The first call starts a worker thread that runs to completion. A second call on the same
        // handler returns null, so the worker starts at most once.
        AdResponseHandler worker = new AdResponseHandler(15);
        Thread thread = worker.startWorkerOnce(app, "user");
        assertNotNull(thread);
        thread.join();
        assertEquals(Thread.State.TERMINATED, thread.getState());
        assertNull(worker.startWorkerOnce(app, "user"));
    }

    private static fb0 entry(String key, String json) throws Exception {
        fb0 entry = new fb0();
        entry.a = key;
        entry.b = new JSONObject(json);
        return entry;
    }

    private static hb0 response(Object numbers, Object entries) {
        hb0 response = new hb0();
        response.b = new gb0();
        response.b.n = numbers;
        response.b.o_3 = entries;
        return response;
    }

    @Test
    public void routesEntriesByKeyPreferringJsonHandlers() throws Exception {
        // Handlers in d.a receive the entry's JSONObject and handlers in d.b a string map. A key
        // present in both goes only to d.a, and a key in neither is skipped, so got holds two
        // items.
        zp router = new zp();
        router.d = new e2.t_2();
        List<Object> got = new ArrayList<>();
        router.d.a.put("both", got::add);
        router.d.b.put("both", got::add);
        router.d.b.put("map", got::add);
        hb0 response = response(null, Arrays.asList(entry("both", "{\"x\":1}"), entry("map", "{\"w\":300}"),
                entry("other", "{}")));
        assertSame(response, new AdResponseHandler(router).b(response));
        assertEquals(2, got.size());
        assertEquals(1, ((JSONObject) got.get(0)).getInt("x"));
        // The JSON number 300 reaches the map handler as the string 300.
        assertEquals(Collections.singletonMap("w", "300"), got.get(1));
    }

    @Test
    public void resultCallbacks() {
        lh state = new lh();
        AdResponseHandler counter = new AdResponseHandler(state);
        // c with any value sets the counter to 1, and u with any exception sets it to -1.
        counter.c(null);
        assertEquals(1, state.n.get());
        counter.u(new Exception());
        assertEquals(-1, state.n.get());

        i1_2 click = new i1_2();
        click.r = new j1_2();
        click.q = new k1_2();
        ya0 ad = new ya0();
        // Each ad URL template has its {token} placeholder replaced by the clicked token before
        // the URL is recorded in r.b.
        ad.c = Collections.singletonList("https://a/?t={token}");
        click.p = ad;
        click.l = "https://landing";
        AdResponseHandler clicks = new AdResponseHandler(click);
        // On each click r.c is set from the landing URL: 2 for https, 1 for http.
        clicks.c("tok");
        assertEquals(2, click.r.c);
        click.l = "http://landing";
        clicks.c("tok");
        assertEquals(1, click.r.c);
        click.l = "https://landing";
        // A failed click fills the placeholder with failure_click_at followed by the token, and
        // still sets r.c from the https landing URL.
        clicks.u(new Exception());
        assertEquals(Arrays.asList("https://a/?t=tok", "https://a/?t=tok", "https://a/?t=failure_click_attok"), click.r.b);
        assertEquals(2, click.r.c);

        r00 stats = new r00();
        stats.e = new f20();
        cb0 numbers = new cb0();
        numbers.e = 3;
        numbers.f = 4;
        AdResponseHandler collector = new AdResponseHandler(stats);
        // While d0_2.M3 is off, neither success nor failure records anything in stats.e.
        collector.c(response(numbers, null));
        assertEquals(0, stats.e.a);
        collector.u(new Exception("HTTP status 503"));
        assertEquals(0, stats.e.a);
        // The flag stays on for the rest of the test and is switched off in finally, so it cannot
        // leak into other tests.
        b01.j.f.b(d0_2.M3, true);
        try {
            // On success, e and f of the numbers object are copied into stats.e as a and b, here 3
            // and 4.
            collector.c(response(numbers, null));
            assertEquals(3, stats.e.a);
            assertEquals(4, stats.e.b);
            // A message of the form HTTP status 503 records 503. A message with no status, or no
            // message at all, leaves the last value.
            collector.u(new Exception("HTTP status 503"));
            assertEquals(503, stats.e.a);
            collector.u(new Exception("timeout"));
            assertEquals(503, stats.e.a);
            collector.u(new Exception());
            assertEquals(503, stats.e.a);
        } finally {
            b01.j.f.b(d0_2.M3, false);
        }
    }

    @Test
    public void resultsMarkOwnerReleaseEngineOrQueue() {
        r_2 owner = new r_2();
        // A result whose flag is false leaves owner.h at 0; a true one sets it to 1.
        new AdResponseHandler(owner).d(new n7_2(false));
        assertEquals(0, owner.h);
        new AdResponseHandler(owner).d(new n7_2(true));
        assertEquals(1, owner.h);

        x7_2 holder = new x7_2();
        holder.p = new y7_2();
        holder.p.a = 1;
        // For an x7_2 holder, even a null result resets p.a to 0.
        new AdResponseHandler(holder).d(null);
        assertEquals(0, holder.p.a);

        List<Runnable> queued = new ArrayList<>();
        rg0 executor = ch.e;
        // ch.e is swapped for a recorder so the queued task can be inspected, and restored in
        // finally.
        ch.e = new gh() {
            @Override
            public void execute(Runnable task) {
                queued.add(task);
            }
        };
        try {
            AdResponseHandler other = new AdResponseHandler(new kf());
            n7_2 result = new n7_2(true);
            // For a kf, the handler queues an m_2 task on ch.e that carries the handler and the
            // result, instead of acting at once.
            other.d(result);
            assertSame(other, ((m_2) queued.get(0)).a);
            assertSame(result, ((m_2) queued.get(0)).b);
        } finally {
            ch.e = executor;
        }
    }

    @Test
    public void listenersLatencyVideoViewMediaContentAndPayloads() {
        ax0 event = new ax0();
        pe other = new pe();
        List<Object> got = new ArrayList<>();
        // Each listener receives the wrapped object itself, cast to the listener's type.
        new AdResponseHandler(event).I((zw0) got::add);
        new AdResponseHandler(other).I((d6_2) got::add);
        assertEquals(Arrays.asList(event, other), got);

        w3.d_2 loader = new w3.d_2();
        loader.s = new w3.e_2();
        AdResponseHandler latency = new AdResponseHandler(loader);
        // With a start one second in the past, P stores the code and the elapsed milliseconds. The
        // upper bound leaves room for a slow run, and y stores the code and error text the same
        // way.
        long start = System.currentTimeMillis() - 1000;
        latency.P(5, start);
        assertEquals(5, loader.s.a);
        assertTrue(loader.s.b >= 1000 && loader.s.b < 60000);
        latency.y(6, start, "err");
        assertEquals(6, loader.s.a);
        assertEquals("err", loader.s.e);

        by video = new by();
        // With no o_3 set, e0 does nothing and does not throw; with one, it removes only the
        // _videoMediaView entry.
        new AdResponseHandler(video).e0();
        video.o_3 = new bw();
        video.o_3.j = new cw();
        video.o_3.j.a.put("_videoMediaView", 1);
        video.o_3.j.a.put("icon", 2);
        new AdResponseHandler(video).e0();
        assertEquals(Collections.singleton("icon"), video.o_3.j.a.keySet());

        NativeAdView view = new NativeAdView(app);
        AdResponseHandler media = new AdResponseHandler(view);
        Object inner = new Object();
        // A z4.c_2 is unwrapped and its inner object stored on the view. Any other MediaContent
        // leaves the stored object unchanged, and null clears it.
        media.setMediaContent(new z4.c_2(inner));
        assertSame(inner, view.m.a);
        media.setMediaContent(new com.google.android.gms.ads.MediaContent(null));
        assertSame(inner, view.m.a);
        media.setMediaContent(null);
        assertNull(view.m.a);

        File file = new File("f");
        // i and e return what was wrapped without copying. setTargetContent stores the content on
        // the target and returns the handler for chaining.
        assertSame(file, new AdResponseHandler(file).i());
        byte[] bytes = {1};
        assertSame(bytes, ((sv0) new AdResponseHandler(bytes).e()).a);
        u1_2 target = new u1_2();
        t50 content = new t50();
        AdResponseHandler targets = new AdResponseHandler(target, new vn0());
        assertSame(targets, targets.setTargetContent(content));
        assertSame(content, target.m);
    }
}
