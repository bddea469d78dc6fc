/*
 * Clears constraint links on a widget, with one method per axis, and exposes two 2x2 setter
 * tables. Each method first nulls one field pair for its axis, then uses the anchor ordinal to
 * null a second pair. Field O is assigned at each step, so only its last value remains.
 */
package app.constraint;

import tj.n_2;
import tj.o_2;

import x4.b_2;

import o4.m_2;

public final class AnchorResetHelper {
   public static final o_2[][] HORIZONTAL_SETTERS;
   public static final n_2[][] VERTICAL_SETTERS;

   static {
      // Rows and columns run first then second, so HORIZONTAL_SETTERS[1][0] is SECOND_TO_FIRST.
      HORIZONTAL_SETTERS = new o_2[][]{new o_2[]{HorizontalSetters.FIRST_TO_FIRST, HorizontalSetters.FIRST_TO_SECOND}, new o_2[]{HorizontalSetters.SECOND_TO_FIRST, HorizontalSetters.SECOND_TO_SECOND}};
      VERTICAL_SETTERS = new n_2[][]{new n_2[]{VerticalSetters.FIRST_TO_FIRST, VerticalSetters.FIRST_TO_SECOND}, new n_2[]{VerticalSetters.SECOND_TO_FIRST, VerticalSetters.SECOND_TO_SECOND}};
   }

   public static final void clearHorizontalConstraints(b_2 constraintWidget, m_2 anchor) {
      constraintWidget.s = null;
      constraintWidget.O = 2;
      constraintWidget.t_3 = null;
      // Ordinal 0 also clears w and x, leaving O at 6; ordinal 1 clears y and z, leaving O at 8;
      // any other ordinal keeps O at 2.
      switch(anchor.ordinal()) {
      case 0:
         constraintWidget.w = null;
         constraintWidget.O = 6;
         constraintWidget.x = null;
         return;
      case 1:
         constraintWidget.y = null;
         constraintWidget.O = 8;
         constraintWidget.z = null;
         return;
      default:
      }
   }

   public static final void clearVerticalConstraints(b_2 constraintWidget, m_2 anchor) {
      constraintWidget.u = null;
      constraintWidget.O = 4;
      constraintWidget.v = null;
      // This mirrors the horizontal case: ordinal 0 clears y and z (O ends at 8), ordinal 1 clears
      // w and x (O ends at 6), and any other ordinal leaves O at 4.
      switch(anchor.ordinal()) {
      case 0:
         constraintWidget.y = null;
         constraintWidget.O = 8;
         constraintWidget.z = null;
         return;
      case 1:
         constraintWidget.w = null;
         constraintWidget.O = 6;
         constraintWidget.x = null;
         return;
      default:
      }
   }
}
