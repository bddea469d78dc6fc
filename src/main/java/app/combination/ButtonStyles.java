/*
 * Holds five shared n2.b_2 values, each built once in the static initializer from a fixed integer
 * key, a content object and a false flag. Four take their content from StyleContent and
 * captionStyle takes ItemSpacerContent.INSTANCE.
 */
package app.combination;

public abstract class ButtonStyles {
   public static final n2.b_2 captionStyle;
   public static final n2.b_2 footerStyle;
   public static final n2.b_2 headerStyle;
   public static final n2.b_2 primaryStyle;
   public static final n2.b_2 secondaryStyle;

   static {
      primaryStyle = new n2.b_2(-199187331, StyleContent.primaryContent, false);
      secondaryStyle = new n2.b_2(112203740, StyleContent.secondaryContent, false);
      captionStyle = new n2.b_2(1164611486, ItemSpacerContent.INSTANCE, false);
      headerStyle = new n2.b_2(-1392572025, StyleContent.headerContent, false);
      footerStyle = new n2.b_2(-1796935736, StyleContent.footerContent, false);
   }
}
