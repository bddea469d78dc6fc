/*
 * Holds shared shapes: Material Shapes from f_2.a with 4 small, 8 medium and 16 large, plus a
 * RoundedCornerShape from f_2.b.
 */
package ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.Shapes;

import o1.f_2;

public abstract class DefaultShapes {
  public static final Shapes cornerPadding = new Shapes(f_2.a(4), f_2.a(8), f_2.a(16));
  public static final RoundedCornerShape shadowStyle = f_2.b(20, 20, 0.0F, 0.0F, 12);
}
