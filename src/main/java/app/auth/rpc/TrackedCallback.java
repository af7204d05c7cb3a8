/*
 * Fans one send result out through the PhoneVerificationTracker's pending map, keyed by the phone
 * number this callback was created for.
 */
package app.auth.rpc;

import android.os.Bundle;

/**
 * Reports a phone code's sending to every callback waiting on the number; a failure also ends the
 * verification. Without a pending entry (timed out), only the wrapper hears it.
 */
public class TrackedCallback implements AuthApi.Callback {
    private final PhoneVerificationTracker tracker;
    private final CallbackWrapper wrapper;
    private final String phoneNumber;

    public TrackedCallback(PhoneVerificationTracker tracker, CallbackWrapper wrapper, String phoneNumber) {
        this.tracker = tracker;
        this.wrapper = wrapper;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onSuccess(Bundle result) {
        PhoneVerificationTracker.Pending entry = tracker.pending.get(phoneNumber);
        if (entry == null) {
            wrapper.onSuccess(result);
            return;
        }
        // Success stores the result on the entry and leaves the entry in the map; only failure
        // removes it.
        entry.sent = result;
        for (CallbackWrapper callback : entry.callbacks) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onFailure(String error) {
        PhoneVerificationTracker.Pending entry = tracker.pending.get(phoneNumber);
        if (entry == null) {
            wrapper.onFailure(error);
            return;
        }
        // The entry is removed before the callbacks run, but the loop uses the local entry
        // reference. Every waiting callback therefore still hears the failure, even though the
        // number is no longer pending.
        tracker.clear(phoneNumber);
        for (CallbackWrapper callback : entry.callbacks) {
            callback.onFailure(error);
        }
    }
}
