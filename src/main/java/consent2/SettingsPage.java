/*
 * Settings pages with an optional integer code; URL has none.
 */
package consent2;

public enum SettingsPage {
  URL((Integer) null),
  MANAGE_SETTINGS(0),
  VENDOR_LIST(1);

  public final Integer code;
  SettingsPage(Integer num) {
    this.code = num;
  }
}
