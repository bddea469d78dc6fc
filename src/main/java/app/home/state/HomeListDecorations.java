/*
 * Three distinct singleton instances built on FlowUtils, with no members of their own; they differ
 * only by identity.
 */
package app.home.state;

import app.flowutils.FlowUtils;

public final class HomeListDecorations extends FlowUtils {
    public static final HomeListDecorations INSTANCE_ONE = new HomeListDecorations();
    public static final HomeListDecorations INSTANCE_TWO = new HomeListDecorations();
    public static final HomeListDecorations INSTANCE_THREE = new HomeListDecorations();
}
