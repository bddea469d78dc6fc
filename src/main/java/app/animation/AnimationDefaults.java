/*
 * Shared animation defaults, set once at class load: a spring built by y0.c_2.r(5, null) and the
 * singleton size and offset modifiers.
 */
package app.animation;

import y0.s0_2;

public abstract class AnimationDefaults {
   public static final DefaultOffsetModifier DEFAULT_OFFSET;
   public static final DefaultSizeModifier DEFAULT_SIZE;

   public static final s0_2 DEFAULT_SPRING;

   static {
      DEFAULT_SPRING = y0.c_2.r(5, null);
      DEFAULT_SIZE = DefaultSizeModifier.INSTANCE;
      DEFAULT_OFFSET = DefaultOffsetModifier.INSTANCE;
   }
}
