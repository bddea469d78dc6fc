/*
 * Holds one shared n2.b_2 built from a fixed key, the empty-state content and false.
 */
package app.lottery;

public abstract class ImageModel {
    public static final n2.b_2 lambda = new n2.b_2(-1394142051, EmptyStateContent.Instance, false);
}
