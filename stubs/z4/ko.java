// Stand-in for the ads SDK's native ad view delegate: keeps the media content it is given.
package z4;

import android.os.RemoteException;

public class ko {
    public Object a;

    public void Q5(Object content) throws RemoteException {
        a = content;
    }
}
