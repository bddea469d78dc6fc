/*
 * Two preset TransitionSpec values that differ only in their first two arguments and share style
 * id 3 and element type 0.
 */
package app.layer;

import anim.TransitionSpec;

public final class TransitionStyle extends TransitionSpec {
  public static final TransitionStyle FIRST = new TransitionStyle(2, 4, 3, (byte) 0);
  public static final TransitionStyle SECOND = new TransitionStyle(1, 0, 3, (byte) 0);

  public TransitionStyle(int viewType, int visibility, int styleId, byte elementType) {
    super(viewType, visibility, styleId, elementType);
  }
}
