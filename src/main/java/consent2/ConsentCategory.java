/*
 * Holds a category's priority; the constructor drops its string argument.
 */
package consent2;

public final class ConsentCategory {
  public static final ConsentCategoryCompanion Companion = new ConsentCategoryCompanion();
  public final int priority;

  public ConsentCategory(String str, int i) {
    this.priority = i;
  }
}
