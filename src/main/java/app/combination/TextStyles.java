package app.combination;

public abstract class TextStyles {
   /**
    * Shared style entries, built once when the class loads.
    */
   public static final n2.b_2 titleStyle;
   public static final n2.b_2 bodyStyle;

   static {
      // Each entry pairs a fixed integer key with its content; keys must stay distinct.
      titleStyle = new n2.b_2(85558867, StyleContent.titleContent, false);
      bodyStyle = new n2.b_2(1737156874, StyleContent.bodyContent, false);
   }
}
