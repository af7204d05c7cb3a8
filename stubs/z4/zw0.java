// Stand-in for the ads SDK's listener of ax0 events.
package z4;

public interface zw0 {
    void v(ax0 event);
}
