/*
 * Holds the screen's display flags and the loaded app config that the permissions screen reads to
 * choose what to draw.
 */
package app.permission

import app.appconfig.AppConfigStableModel

data class UiState(val appConfig: AppConfigStableModel?, val showDialogAdult: Boolean, val initLocationRequester: Boolean, val showLocationDisable: Boolean, val showLocationNotSpain: Boolean, val showNotificationSheet: Boolean, val initNotificationRequester: Boolean, val showNotifGoSettings: Boolean, val navToNotifSettings: Boolean, val requiredCheckNotifPermission: Boolean) {
    /**
     * The printed form also lists showLocationPermission and showLocationSettings, which are not
     * properties here and always print false.
     */
    override fun toString() = "UiState(appConfig=" + appConfig + ", " + "showDialogAdult=" + showDialogAdult + ", " + "initLocationRequester=" + initLocationRequester + ", " + "showLocationPermission=" + false + ", " + "showLocationDisable=" + showLocationDisable + ", " + "showLocationNotSpain=" + showLocationNotSpain + ", " + "showLocationSettings=" + false + ", " + "showNotificationSheet=" + showNotificationSheet + ", " + "initNotificationRequester=" + initNotificationRequester + ", " + "showNotifGoSettings=" + showNotifGoSettings + ", " + "navToNotifSettings=" + navToNotifSettings + ", " + "requiredCheckNotifPermission=" + requiredCheckNotifPermission + ')'

    /** The state before anything is known: no config, no dialog, no requester started. */
    constructor() : this(null, false, false, false, false, false, false, false, false, false)
}
