// Stand-in for the ads SDK's listener told how long a failed step took.
package c3;

public interface d_2 {
    void y(int step, long startMillis, String error);
}
