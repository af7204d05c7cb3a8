// Stand-in for the image loader's encoder: writes data to a file.
package c2;

import java.io.File;

public interface a_2 {
    boolean l(Object data, File file, e_2 options);
}
