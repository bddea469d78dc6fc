/*
 * Immutable record of an optional groupId, an index and a raw list of elements; the list is stored
 * as passed, not copied.
 */
package app.constraint;

import java.util.ArrayList;

public final class AnchorGroup {
   public final ArrayList elements;
   public final Integer groupId;
   public final int index;

   public AnchorGroup(Integer groupId, int index, ArrayList elements) {
      this.elements = elements;
      this.index = index;
      this.groupId = groupId;
   }
}
