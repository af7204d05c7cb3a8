// Stand-in for the ads SDK's listener told how long a finished step took.
package c3;

public interface c_2 {
    void P(int step, long startMillis);
}
