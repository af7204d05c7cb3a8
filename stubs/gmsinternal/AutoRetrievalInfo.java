// Stand-in for the Play services SMS auto-retrieval settings sent with a phone code request.
package gmsinternal;

public class AutoRetrievalInfo {
    public final String appSignature;

    // The format version is not read by the in-memory backend.
    public AutoRetrievalInfo(String appSignature, int version) {
        this.appSignature = appSignature;
    }
}
