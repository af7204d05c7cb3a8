// Stand-in for the ads SDK's supplier of a file.
package a4;

import java.io.File;

public interface b_2 {
    File i();
}
