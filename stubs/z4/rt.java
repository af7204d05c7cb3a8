// Stand-in for the ads SDK's listener told the video media view is gone.
package z4;

public interface rt {
    void e0();
}
