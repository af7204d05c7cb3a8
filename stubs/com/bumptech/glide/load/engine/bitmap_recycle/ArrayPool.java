// Stand-in for the image loader's array pool: lends byte arrays and takes them back.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayList;
import java.util.List;

public class ArrayPool {
    public final List<byte[]> arrays = new ArrayList<>();

    public synchronized <T> T get(int size, Class<T> type) {
        for (int i = 0; i < arrays.size(); i++) {
            if (arrays.get(i).length >= size) {
                return type.cast(arrays.remove(i));
            }
        }
        return type.cast(new byte[size]);
    }

    /**
     * Keeps every returned array without limit; Glide's pool is size-bounded.
     */
    public synchronized void put(Object array) {
        arrays.add((byte[]) array);
    }
}
