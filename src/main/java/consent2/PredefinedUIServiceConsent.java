/*
 * Value object pairing a consent history list with a boolean status; equality, hashing and the
 * string form all derive from those two fields alone.
 */
package consent2;

import app.callbacks.StringBuilderExtensions;

import java.util.ArrayList;

public final class PredefinedUIServiceConsent {
  public final ArrayList history;
  public final boolean status;

  public PredefinedUIServiceConsent(ArrayList arrayList, boolean z) {
    this.history = arrayList;
    this.status = z;
  }

  /**
   * Equal when obj is the same instance, or another PredefinedUIServiceConsent with an equal
   * history list and the same status; null or other types give false.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof PredefinedUIServiceConsent) {
        PredefinedUIServiceConsent predefinedUIServiceConsent = (PredefinedUIServiceConsent) obj;
        if (!this.history.equals(predefinedUIServiceConsent.history) || this.status != predefinedUIServiceConsent.status) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Result is history hash times 31 plus 1 for a true status or 0 for false, e.g. history hash
    // 10 with true gives 311.
    int hashCode = this.history.hashCode() * 31;
    int i = 1;
    boolean z = this.status;
    if (!z) {
      i = z ? 1 : 0;
    }
    return hashCode + i;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("PredefinedUIServiceConsent(history=");
    sb.append(this.history);
    sb.append(", status=");
    // The helper appends the status and the ')' character, and its returned string is the final
    // result.
    return StringBuilderExtensions.appendBoolChar(sb, this.status, ')');
  }
}
