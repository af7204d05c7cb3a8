// Stand-in for the ads SDK's mediation adapter creator.
package z4;

public class w8_2 {
}
