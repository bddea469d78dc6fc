/*
 * Three link types, each holding a javascript: link string; the accept-all and deny-all links
 * chain a close call after their action.
 */
package consent2;

public enum UiLinkType {
  ACCEPT_ALL_LINK("javascript:UC_UI.acceptAllConsents().then(UC_UI.closeCMP);"),
  DENY_ALL_LINK("javascript:UC_UI.denyAllConsents().then(UC_UI.closeCMP);"),
  SHOW_SECOND_LAYER("javascript:UC_UI.showSecondLayer()");

  public static final CombinationType Companion = new CombinationType();
  public final String link;
  UiLinkType(String str) {
    this.link = str;
  }

}
