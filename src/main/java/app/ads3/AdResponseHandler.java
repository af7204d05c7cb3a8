/*
 * Bundles many unrelated callbacks and helpers in one object whose behaviour is picked by the int
 * kind each constructor sets, with the object it works on held in payload. Every interface method
 * casts payload to the type one constructor stored, so calling a method on a handler built for
 * another kind fails with ClassCastException. Some methods (c, u, d, I, setMediaContent) branch on
 * kind, while the rest assume a single payload type. Among the shared-state users, c and u write
 * the same stats fields under the same locks, and startWorkerOnce relies on the AtomicBoolean made
 * for kind 15.
 */
package app.ads3;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.MotionEvent;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.i1_2;
import com.google.android.gms.internal.ads.r_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v0_2;

import e2.t_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import l4.m_2;

import m4.i_2;

import org.json.JSONObject;

import t3.l_2;

import y3.n0_2;

import z4.ax0;
import z4.b01;
import z4.bw;
import z4.by;
import z4.c2_2;
import z4.cb0;
import z4.ch;
import z4.cn;
import z4.d0_2;
import z4.d2_2;
import z4.d6_2;
import z4.dg;
import z4.dn;
import z4.e9_2;
import z4.f20;
import z4.fb0;
import z4.gh;
import z4.hb0;
import z4.ie0;
import z4.kf;
import z4.lh;
import z4.mh;
import z4.n7_2;
import z4.pe;
import z4.q5_2;
import z4.r00;
import z4.rg0;
import z4.rt;
import z4.rv0;
import z4.sv0;
import z4.t50;
import z4.tv0;
import z4.u6_2;
import z4.vn0;
import z4.w_2;
import z4.x7_2;
import z4.ya0;
import z4.yc0;
import z4.z7_2;
import z4.zp;
import z4.zw0;

/**
 * Handler whose behaviour depends on the "kind" it was created with; the payload holds the object that kind works on.
 */
public class AdResponseHandler implements Encoder, ResourceTranscoder<Bitmap, BitmapDrawable>, d2_2, ie0, 
        mh, a4.b_2, c3.c_2, c3.d_2, 
        dg, a8_2, tv0, yc0, rt, c2_2 {

    // Represents the action/event type
    public int kind;

    // Stores contextual data for the action/event
    public Object payload;

    public static volatile AdResponseHandler instance;

    public static AdResponseHandler defaultInstance;

    // Creates the container that the given kind works on
    public AdResponseHandler(int kind) {

        this.kind = kind;

        // Picks the container from the kind: 5 gets an ArrayList, 15 an AtomicBoolean for
        // startWorkerOnce, 1 an ArrayDeque, and any other value, such as 0, a HashSet, which is
        // what getUnmodifiableSet expects.
        switch (this.kind) {
            case 5:
                payload = new ArrayList<>();
                break;
            case 15:
                payload = new AtomicBoolean(false);
                break;

            case 1:
                payload = new ArrayDeque();
                break;


            default:
                payload = new HashSet();

        }

    }

    // Opens the ads flag preferences, or holds null if they are unavailable
    public AdResponseHandler(Context context) {
        this.kind = 7;
        Context context2;
        SharedPreferences preferences;

        // Any Throwable while resolving the context or opening preferences leaves payload null,
        // and getBooleanFlag then answers false for every key.
        try {
            context2 = i_2.a(context);

            // A null context from i_2.a is treated like a failure: payload becomes null rather
            // than an exception being thrown.
            if (context2 == null) {
                preferences = null;
            } else {
                preferences = context2.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
            }

            payload = preferences;
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
            payload = null;
        }
    }

    /**
     * The pool supplies and takes back the byte buffer that encode copies through.
     */
    public AdResponseHandler(ArrayPool payload) {
        this.kind = 3;
        this.payload = payload;
    }

    /**
     * Reports index i together with the elapsed milliseconds, computed as current wall-clock time
     * minus start j, so j must be in System.currentTimeMillis units.
     */
    @Override
    public void P(int i, long j) {
        ((w3.d_2) this.payload).s.f(i, System.currentTimeMillis() - j);
    }

    public AdResponseHandler(q5_2 payload) {
        this.kind = 11;
        this.payload = payload;
    }

    public AdResponseHandler(byte[] payload) {
        this.kind = 21;
        this.payload = payload;
    }

    /**
     * Returns null in every kind.
     */
    @Override
    public JSONObject d0() {
        return null;
    }

    @Override
    public void c(Object obj) {
        // Success path; u is its failure twin, and kind 20 sets the shared counter to 1 here
        // against -1 there.
        int kind = this.kind;
        switch (kind) {
            case 20:
                ((AtomicInteger) ((lh) this.payload).n).set(1);
                return;
            case 22:
                // The received string becomes the fifth argument of q.b; the second argument of
                // r.a is 2 when h_2.t(l) holds and 1 otherwise.
                String str = (String) obj;
                ((i1_2) this.payload).r.a(((i1_2) this.payload).q.b((hb0) ((i1_2) this.payload).o_3, (ya0) ((i1_2) this.payload).p, false, "", str, ((ya0) ((i1_2) this.payload).p).c), com.google.android.gms.ads.internal.util.h_2.t(((i1_2) this.payload).l) ? 2 : 1);
                return;
            default:
                hb0 response = (hb0) obj;
                w_2<Boolean> flag = d0_2.M3;
                // Only when flag M3 is on are both values copied; each field is written under its
                // own lock, e for a and f for b, the same lock u uses for a.
                if (b01.j.f.a(flag)) {

                    f20 stats = ((r00) payload).e;

                    synchronized (stats.e) {

                        stats.a = ((cb0) response.b.n).e;

                    }

                    f20 latest = ((r00) this.payload).e;
                    synchronized (latest.f) {
                        latest.b = ((cb0) response.b.n).f;
                    }
                }

                return;
        }
    }

    @Override
    public void d(Object obj) {
        // Kind 12 sets owner.h to 1 only when the result reports g(); kind 13 logs and calls
        // p.H(); every other kind hands the result to executor ch.e inside an m_2 task, so the
        // work runs off the caller's thread.
        switch (this.kind) {
            case 12: {
                r_2 owner = (r_2) this.payload;
                n7_2 result = (n7_2) obj;
                Objects.requireNonNull(owner);
                if (result.g()) {
                    owner.h = 1;
                }
                return;
            }
            case 13:
                o.b_2.n("Releasing engine reference.");
                ((x7_2) this.payload).p.H();
                return;
            default: {
                n7_2 result = (n7_2) obj;
                rg0 executor = ch.e;
                m_2 task = new m_2(this, result);
                ((gh) executor).execute(task);
                return;
            }
        }
    }

    public void setMediaContent(com.google.android.gms.ads.MediaContent mediaContent) {
        switch (this.kind) {
            // Kind 6 throws NullPointerException both for z4.c_2 content and, through
            // requireNonNull, for null; any other content only logs a hint.
            case 6:
                l_2 ad = (l_2) this.payload;
                Objects.requireNonNull(ad);
                if (mediaContent instanceof z4.c_2) {
                    // this kind has no delegate to pass the content to
                    throw new NullPointerException();
                }
                Objects.requireNonNull(mediaContent);
                o.b_2.l("Use MediaContent provided by UnifiedNativeAd.getMediaContent");
                break;

            default:
                // Other kinds expect a NativeAdView: z4.c_2 content passes its a to the delegate,
                // null clears it with Q5(null), and any other type is only logged.
                NativeAdView view = (NativeAdView) this.payload;
                Objects.requireNonNull(view);
                try {
                    if (mediaContent instanceof z4.c_2) {
                        view.m.Q5(((z4.c_2) mediaContent).a);
                    } else if (mediaContent == null) {
                        view.m.Q5(null);
                    } else {
                        o.b_2.l("Use MediaContent provided by NativeAd.getMediaContent");
                    }
                } catch (RemoteException e3) {
                    // A delegate RemoteException is logged and not rethrown, so the caller cannot
                    // tell the call failed.
                    o.b_2.j("Unable to call setMediaContent on delegate", e3);
                }
                break;
        }
    }

    @Override
    public void f0(MotionEvent motionEvent) {
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        InputStream inputStream = (InputStream) obj;
        boolean success;
        // Borrows a 64 KiB buffer from the pool; each exit path must put it back, with normal and
        // IOException paths doing so after the try and other throwables before rethrowing.
        byte[] buffer = ((ArrayPool) this.payload).get(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            // Copies chunk by chunk until read returns -1; an empty stream yields an empty file
            // and true.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closing inside the try makes a failed flush on close count as an IOException and
            // return false; the second close only repeats it harmlessly.
            outputStream.close();
            success = true;
            try {
                outputStream.close();
            } catch (IOException unused) {
            }
        } catch (IOException e) {
            // Write or close failures become a false result, logged only when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
            success = false;
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused3) {
                }
            }
            ((ArrayPool) this.payload).put(buffer);
            throw th;
        }

        ((ArrayPool) this.payload).put(buffer);
        return success;
    }

    @Override
    public void u(Throwable th) {
        int kind = this.kind;
        switch (kind) {
            case 20:
                ((AtomicInteger) ((lh) this.payload).n).set(-1);
                return;
            case 22:
                ((i1_2) this.payload).r.a(((i1_2) this.payload).q.b((hb0) ((i1_2) this.payload).o_3, (ya0) ((i1_2) this.payload).p, false, "", "failure_click_attok", ((ya0) ((i1_2) this.payload).p).c), com.google.android.gms.ads.internal.util.h_2.t(((i1_2) this.payload).l) ? 2 : 1);
                return;
            default:
                w_2<Boolean> flag = d0_2.M3;
                if (b01.j.f.a(flag)) {
                    // Only messages that match r00.f update stats.a, using the integer in group 1.
                    // Messages that do not match, and a missing message, leave the stats untouched.
                    Matcher matcher = r00.f.matcher(Objects.toString(th.getMessage(), ""));
                    if (matcher.matches()) {
                        int parseInt = Integer.parseInt(matcher.group(1));
                        f20 stats = ((r00) this.payload).e;
                        synchronized (stats.e) {

                            stats.a = parseInt;
                        }
                        return;
                    }

                    return;
                }
                return;
        }
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        // Wraps the bitmap lazily with the Resources stored by the kind 4 constructor.
        return LazyBitmapDrawableResource.obtain((Resources) this.payload, resource);
    }

    @Override
    public void y(int i, long j, String str) {
        ((w3.d_2) this.payload).s.c(i, System.currentTimeMillis() - j, null, null, str);
    }

    // Hands the stored payload to the given listener
    @Override
    public void I(Object event) {
        // Kind 25 gives its ax0 payload to a zw0 listener; every other kind casts the listener to
        // d6_2 and the payload to pe, matching the kind 26 constructor.
        switch (this.kind) {
            case 25:
                ((zw0) event).v((ax0) this.payload);
                return;
            default:
                ((d6_2) event).c((pe) this.payload);
                return;
        }
    }

    @Override
    // Passes each response entry to the handler registered for its key
    public Object b(Object event) {

        zp tmp = (zp) this.payload;
        hb0 rates = (hb0) event;

        t_2 tmp3 = tmp.d;
        Objects.requireNonNull(tmp3);
        Iterator it = ((List<fb0>) rates.b.o_3).iterator();
        while (true) {
            while (it.hasNext()) {
                fb0 rate = (fb0) it.next();
                // Map a is checked before map b, so a key present in both reaches only the cn
                // handler, and a key in neither is skipped.
                switch (tmp3.a.containsKey(rate.a) ?
                        1 : (tmp3.b.containsKey(rate.a) ? 2 : 0)) {
                    case 1:
                        ((cn) tmp3.a.get(rate.a)).a(rate.b);
                        break;
                    case 2: {
                        dn handler = (dn) tmp3.b.get(rate.a);
                        JSONObject json = rate.b;
                        // For the dn handler the JSON object is flattened to strings through
                        // optString, so an entry {"x":1} arrives as the map {"x":"1"}.
                        HashMap<String, String> map = new HashMap<>();
                        Iterator<String> keys = json.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = json.optString(key);
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                        handler.a(map);
                        break;
                    }
                }
            }
            // Returns the same response object it received, so the call can sit in a chain of
            // transformations.
            return rates;

        }
    }

    public e4.a_2 getMediaType() {
        // Missing key defaults to -1, so the mapping is 0 to DISPLAY, 1 to VIDEO, and anything
        // else, including absent, to UNKNOWN.
        int mediaTypeInt = ((JSONObject) this.payload).optInt(
                "media_type", -1);
        if (mediaTypeInt != 0) {
            if (mediaTypeInt != 1) {
                return e4.a_2.UNKNOWN;
            }
            return e4.a_2.VIDEO;
        }
        return e4.a_2.DISPLAY;
    }

    @Override
    public void e0() {
        bw owner = ((by)this.payload).o_3;
        // Nothing to do when no owner is attached.
        if(owner == null) {
            return;
        }
        // Locks on the owner so the call on j does not interleave with other code that
        // synchronizes on it.
        synchronized(owner) {
            owner.j.e("_videoMediaView");
        }
    }


    public Set<ComponentVersion> getUnmodifiableSet() {

        Set tmp = (Set) this.payload;
        // Collections.unmodifiableSet returns a view backed by the live set, so later additions
        // show through, and iterating the view afterwards is not covered by this lock.
        synchronized (tmp) {
            return Collections.unmodifiableSet((Set) this.payload);
        }
    }

    public String getScriptLanguage() {

        // Only DISPLAY media yields null; VIDEO and UNKNOWN both yield "javascript".
        return getMediaType() == e4.a_2.DISPLAY?null:"javascript";
    }

    public Thread startWorkerOnce(Context context, String firebaseUser) {

        // compareAndSet lets exactly one caller move the flag from false to true; that caller
        // starts and receives the worker thread, and every later call gets null because nothing
        // shown resets the flag.
        boolean state = ((AtomicBoolean)this.payload).compareAndSet(false,true);
        if(state == false) {
            return null;
        } else {
            Thread thread = new Thread(new n0_2(this, context, firebaseUser));
            thread.start();
            return thread;
        }
    }

    public boolean getBooleanFlag(String s) {

        // Returns false when preferences are null, the key is absent, or reading throws, for
        // example a ClassCastException when the stored value is not a boolean.
        try {
            Object flags = this.payload;
            if(((SharedPreferences) flags) == null) {
                return false;
            }
            return ((SharedPreferences)flags).getBoolean(s,false);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
            return false;
        }
    }

    @Override
    public File i() {
        // Returns the File given to the kind 19 constructor.
        return (File) this.payload;
    }

    @Override
    public rv0 e() {
        // Wraps the stored byte array in a new sv0 on each call.
        return new sv0((byte[]) this.payload);
    }

    public AdResponseHandler setTargetContent(t50 content) {

        ((u1_2) this.payload).m = content;
        return this;
    }

    public AdResponseHandler(ax0 payload) {
        this.kind = 25;
        this.payload = payload;
    }

    public AdResponseHandler(e9_2 payload) {
        this.kind = 17;
        this.payload = payload;
    }

    public AdResponseHandler(lh payload) {
        this.kind = 20;
        this.payload = payload;
    }

    public AdResponseHandler(x7_2 payload) {
        this.kind = 13;
        this.payload = payload;
    }

    public AdResponseHandler(NativeAdView nativeAdView) {
        this.kind = 9;
        this.payload = nativeAdView;
    }

    public AdResponseHandler(File file) {
        this.kind = 19;
        this.payload = file;
    }

    public AdResponseHandler(zp payload) {
        this.kind = 23;
        this.payload = payload;
    }

    public AdResponseHandler(w3.d_2 payload) {
        this.kind = 8;
        this.payload = payload;
    }

    public AdResponseHandler(by payload) {
        this.kind = 27;
        this.payload = payload;
    }

    public AdResponseHandler(r00 payload) {
        this.kind = 29;
        this.payload = payload;
    }

    /**
     * Resources used by transcode to build drawables.
     */
    public AdResponseHandler(Resources resources) {
        this.kind = 4;

        this.payload = resources;
    }

    public AdResponseHandler(i1_2 payload) {
        this.kind = 22;
        this.payload = payload;
    }

    public AdResponseHandler(u6_2 payload) {
        this.kind = 16;
        this.payload = payload;
    }

    public AdResponseHandler(z7_2 payload) {
        this.kind = 14;
        this.payload = payload;
    }

    public AdResponseHandler(pe payload) {
        this.kind = 26;
        this.payload = payload;
    }

    public AdResponseHandler(l_2 payload) {
        this.kind = 6;
        this.payload = payload;
    }

    public AdResponseHandler(kf payload) {
        this.kind = 18;
        this.payload = payload;
    }

    public AdResponseHandler(u1_2 payload, vn0 extra) {
        this.kind = 24;
        this.payload = payload;
    }

    public AdResponseHandler(r_2 payload) {
        this.kind = 12;
        this.payload = payload;
    }


    public AdResponseHandler(v0_2 payload) {
        this.kind = 28;
        this.payload = payload;
    }

    /**
     * JSON read by getMediaType and, through it, getScriptLanguage.
     */
    public AdResponseHandler(JSONObject json) {
        this.kind = 10;
        this.payload = json;
    }
}
