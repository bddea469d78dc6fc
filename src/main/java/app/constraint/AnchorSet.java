/*
 * Builds the four parent anchors for one referenceId. For id 7, parentTop is VerticalAnchor(-2,
 * 7), parentBottom is (-1, 7), parentStart is HorizontalAnchor(0, 7) and parentEnd is (1, 7).
 */
package app.constraint;

public final class AnchorSet {
   public final VerticalAnchor parentBottom;

   public final HorizontalAnchor parentEnd;

   public final HorizontalAnchor parentStart;

   public final VerticalAnchor parentTop;

   public final Integer referenceId;

   public AnchorSet(Integer referenceId) {
      this.referenceId = referenceId;
      this.parentTop = new VerticalAnchor(-2, referenceId);
      this.parentStart = new HorizontalAnchor(0, referenceId);
      this.parentBottom = new VerticalAnchor(-1, referenceId);
      this.parentEnd = new HorizontalAnchor(1, referenceId);
   }
}
