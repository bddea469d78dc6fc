/*
 * Card content carrying a services list, stored as passed in.
 */
package consent2;

import java.util.List;

public final class ServicesCardContent implements CardContent {
  public final List services;

  public ServicesCardContent(List list) {
    this.services = list;
  }
}
