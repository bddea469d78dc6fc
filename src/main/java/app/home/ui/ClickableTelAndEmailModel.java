/*
 * Model around one variable text section whose other parts are fixed. getHtml returns section1
 * unchanged, and equality and hash depend only on it.
 */
package app.home.ui;

import app.callbacks.StringBuilderExtensions;

public final class ClickableTelAndEmailModel {
   public final String section1;

   public ClickableTelAndEmailModel(String section1) {
      this.section1 = section1;
   }

   /** The model's text as HTML (section1; isHtml is always true). */
   public final String getHtml() {
      return this.section1;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ClickableTelAndEmailModel)) {
         return false;
      } else {
         // Comparing section1 alone is enough, since every other field is the same constant in all
         // instances.
         return this.section1.equals(((ClickableTelAndEmailModel)o).section1);
      }
   }

   @Override
   public final int hashCode() {
      // the remaining parts are constants, folded into fixed hash values
      return ((((this.section1.hashCode() * 31 - 1748871092) * 31 + 684654359) * 31 - 690966744) * 31 + 46) * 31
         + Boolean.hashCode(true);
   }

   @Override
   public final String toString() {
      // The fixed tail spells out the constant fields, so two instances' strings differ only in
      // the section1 text.
      return StringBuilderExtensions.finishWithStrings(new StringBuilder("ClickableTelAndEmailModel(section1="), this.section1,
            ", tel=555 01 02 03, section2= o en el email , mail=contacto@helpdesk.example, section3=., isHtml=true)");
   }
}
