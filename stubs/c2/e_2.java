// Stand-in for the image loader's options.
package c2;

public class e_2 {
}
