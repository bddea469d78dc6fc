/*
 * Two consent modes, each carrying a lowercase form of its name in value.
 */
package consent2;

public enum ConsentMode {
  EXPLICIT("explicit"),
  IMPLICIT("implicit");

  public static final ConsentModeCompanion Companion = new ConsentModeCompanion();
  public final String value;

  ConsentMode(String str) {
    this.value = str;
  }

}
