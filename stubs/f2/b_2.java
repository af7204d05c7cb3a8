// Stand-in for the image loader's array pool: lends byte arrays and takes them back.
package f2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<byte[]> a = new ArrayList<>();

    public synchronized <T> T e(int size, Class<T> type) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).length >= size) {
                return type.cast(a.remove(i));
            }
        }
        return type.cast(new byte[size]);
    }

    public synchronized void d(Object array) {
        a.add((byte[]) array);
    }
}
