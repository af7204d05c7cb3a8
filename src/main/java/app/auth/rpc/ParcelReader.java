/*
 * Non-instantiable helper for reading nested objects from a parcel.
 */
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads objects written with a presence flag (see AuthRequest.writeTyped).
 */
public final class ParcelReader {

    private ParcelReader() {
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        // A flag of 0 gives null without calling the creator; any other value hands the rest of
        // the parcel to the creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
