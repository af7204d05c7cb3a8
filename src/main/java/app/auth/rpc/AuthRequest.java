/*
 * Shared base for the parcelable requests: it supplies a Creator built from a read lambda, a
 * null-tolerant way to write nested objects, and a describeContents of 0.
 */
package app.auth.rpc;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.function.Function;

/**
 * Base of the parcelable requests and models the service reads.
 */
public abstract class AuthRequest implements Parcelable {

    protected static <T> Creator<T> creator(Class<T> type, Function<Parcel, T> read) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return read.apply(in);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // Array.newInstance builds a real array of the given class, so the unchecked cast
                // to T[] holds at run time.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }

    // Writes a presence flag, then the object if there is one; ParcelReader.readTypedObject reads it back.
    protected static void writeTyped(Parcel out, Parcelable value) {
        out.writeInt(value == null ? 0 : 1);
        if (value != null) {
            value.writeToParcel(out, 0);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }
}
