/*
 * Value object wrapping a services list; equality, hashing and the string form all delegate to
 * that list.
 */
package consent2;

import app.compose.LazyKt;

import java.util.ArrayList;

public final class PredefinedUIServicesCardContent extends LazyKt {
  public final ArrayList services;

  public PredefinedUIServicesCardContent(ArrayList arrayList) {
    this.services = arrayList;
  }

  @Override
  public final boolean equals(Object obj) {
    // The same instance is equal; otherwise only another PredefinedUIServicesCardContent whose
    // services list is equal matches.
    if (this != obj) {
      if (obj instanceof PredefinedUIServicesCardContent) {
        if (!this.services.equals(((PredefinedUIServicesCardContent) obj).services)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, which compares only services.
    return this.services.hashCode();
  }

  @Override
  public final String toString() {
    return "PredefinedUIServicesCardContent(services=" + this.services + ")";
  }
}
