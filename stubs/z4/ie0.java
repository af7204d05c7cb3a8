// Stand-in for the ads SDK's future callback: a value, or the failure.
package z4;

public interface ie0 extends mh {
    void u(Throwable error);
}
