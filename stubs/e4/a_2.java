// Stand-in for the ads SDK's media type.
package e4;

public enum a_2 {
    DISPLAY, VIDEO, UNKNOWN
}
