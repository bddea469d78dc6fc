/*
 * Holds three shared n2.b_2 values, each built once in the static initializer from a fixed integer
 * key, a LoginButtonContent entry and a false flag.
 */
package app.login.effects;

public abstract class MotionTokens {
   public static final n2.b_2 fadeIn;
   public static final n2.b_2 scaleIn;
   public static final n2.b_2 slideIn;

   static {
      fadeIn = new n2.b_2(-695384325, LoginButtonContent.fadeInContent, false);
      slideIn = new n2.b_2(1875700571, LoginButtonContent.slideInContent, false);
      scaleIn = new n2.b_2(-2027279737, LoginButtonContent.scaleInContent, false);
   }
}
