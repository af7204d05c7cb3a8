// Stand-in for the ads SDK's supplier of a byte source.
package z4;

public interface c2_2 {
    rv0 e();
}
