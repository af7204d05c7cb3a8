// Stand-in for the ads SDK's OnInitializationCompleteListener.
package v3;

public interface c_2 {
    void a(b_2 initializationStatus);
}
