// Stand-in for the ads SDK's engine holder.
package z4;

public class x7_2 {
    public y7_2 p;
}
