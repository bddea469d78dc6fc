/*
 * Eight service events, each carrying an eventName string that starts with "on", such as
 * onInitialPageLoad for INITIAL_PAGE_LOAD.
 */
package consent2;

public enum ServiceEvent {
  ACCEPT_ALL_SERVICES("onAcceptAllServices"),
  DENY_ALL_SERVICES("onDenyAllServices"),
  ESSENTIAL_CHANGE("onEssentialChange"),
  INITIAL_PAGE_LOAD("onInitialPageLoad"),
  NON_EU_REGION("onNonEURegion"),
  SESSION_RESTORED("onSessionRestored"),
  TCF_STRING_CHANGE("onTcfStringChange"),
  UPDATE_SERVICES("onUpdateServices");

  /**
   * Companion instance with no state of its own.
   */
  public static final ServiceEventCompanion Companion = new ServiceEventCompanion();
  public final String eventName;
  ServiceEvent(String str) {
    this.eventName = str;
  }

}
