/*
 * Keeps one Pending entry per phone number, each holding its callbacks, any sent-code result and a
 * timeout that removes it. track creates an entry and schedules its removal on the main thread.
 * addCallback joins an existing entry and must only be called after isPending returns true. clear
 * removes an entry early and cancels its timeout.
 */
package app.auth.rpc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Phone verifications in flight, by phone number. A number stays pending until its timeout ends,
 * and every callback attached to it hears how the code was sent.
 */
public class PhoneVerificationTracker {

    static final class Pending {
        final List<CallbackWrapper> callbacks = new ArrayList<>();
        Bundle sent;
        Runnable timeout;
    }

    final Map<String, Pending> pending = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;

    public PhoneVerificationTracker(Context context) {
        this.context = context;
    }

    public boolean isPending(String phoneNumber) {
        return pending.containsKey(phoneNumber);
    }

    // Joins a pending verification; a code already sent is reported at once.
    public void addCallback(CallbackWrapper wrapper, String phoneNumber) {
        Pending entry = pending.get(phoneNumber);
        // A number with no entry throws NullPointerException here.
        entry.callbacks.add(wrapper);
        if (entry.sent != null) {
            wrapper.onSuccess(entry.sent);
        }
    }

    public void clear(String phoneNumber) {
        Pending entry = pending.remove(phoneNumber);
        if (entry != null) {
            handler.removeCallbacks(entry.timeout);
        }
    }

    public void track(String phoneNumber, CallbackWrapper wrapper, long timeoutMillis, boolean autoRetrieval) {
        Pending entry = new Pending();
        entry.callbacks.add(wrapper);
        // The two-argument remove drops only this entry, so if track runs again for the same
        // number, the older timeout leaves the newer entry alone.
        entry.timeout = () -> pending.remove(phoneNumber, entry);
        pending.put(phoneNumber, entry);
        handler.postDelayed(entry.timeout, timeoutMillis);
    }

    // The 11 characters an SMS must end with for this app to read it: a hash of the package name.
    public String getAppSignature() {
        // Takes the first 11 characters of a name-based UUID string built from the package name:
        // eight hex digits, the dash, then two more.
        return UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString().substring(0, 11);
    }
}
