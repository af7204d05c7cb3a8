// Stand-in for the ads SDK's NativeAd: a gives its media content; c_2 is the loaded listener.
package d4;

public abstract class b_2 {
    public abstract q3.m_2 a();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
