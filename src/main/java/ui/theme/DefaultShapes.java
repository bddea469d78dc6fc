package ui.theme;

import app.sheet.j5_2;

import o1.e_2;
import o1.f_2;

public abstract class DefaultShapes {
  /**
   * Three corner sizes in increasing order: 4, 8 and 16.
   */
  public static final j5_2 cornerPadding = new j5_2(f_2.a(4), f_2.a(8), f_2.a(16));
  public static final e_2 shadowStyle = f_2.b(20, 20, 0.0F, 0.0F, 12);
}
