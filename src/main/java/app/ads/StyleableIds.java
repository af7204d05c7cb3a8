/*
 * Holds two constant attribute-id arrays, with one and two entries.
 */
package app.ads;

public final class StyleableIds {
    public static final int[] styleableAttrs = new int[]{2130969656};
    public static final int[] styleableAttrsPair = new int[]{2130969654,
            2130969655};
}
