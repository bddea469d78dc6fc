/*
 * Card content holding a list of items, stored without copying.
 */
package consent2;

import java.util.List;

public final class ServiceListContent implements CardContent {
  public final List items;

  public ServiceListContent(List list) {
    this.items = list;
  }
}
