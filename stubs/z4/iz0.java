// Stand-in for the ads SDK's request converter: the request as the loader takes it.
package z4;

import android.content.Context;

public class iz0 {
    public static j21 a(Context context, j21 request) {
        return request;
    }
}
