/*
 * A fixed array of twelve attribute identifiers in ascending numeric order, the order that
 * Android's obtainStyledAttributes expects of an attribute array passed to it.
 */
package app.theme;

/**
 * Attribute identifiers of a styleable.
 */
public abstract class ThemeAttrs {
    public static final int[] attributeIds =
            {
                    16842948,
                    16842987,
                    16842993,
                    2130969010,
                    2130969011,
                    2130969012,
                    2130969013,
                    2130969014,
                    2130969169,
                    2130969466,
                    2130969518,
                    2130969534,
            };
}
