// Stand-in for the ads SDK's stats collector; f matches a failure that names a status.
package z4;

import java.util.regex.Pattern;

public class r00 {
    public static final Pattern f = Pattern.compile("HTTP status (\\d+)");

    public f20 e;
}
