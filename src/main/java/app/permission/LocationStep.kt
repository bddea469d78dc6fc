/*
 * Each step is also a MarkerEvent, so a step can be sent wherever that event type is accepted;
 * ordinals run from IDLE at 0 to PASSED at 4.
 */
package app.permission

/**
 * The steps of the permission screen's flow, as its state holds them: IDLE while the config is checked
 * (again, after the legal age is given), DONE once it has passed and the user's answers are checked
 * (legal age, then location), LOCATION while the location permission is asked (MarkerEvent.ShowInit),
 * NOTIFICATIONS once the location has passed, and PASSED when nothing is left to answer: the screen's
 * way on.
 */
enum class LocationStep : MarkerEvent {
    IDLE,
    DONE,
    LOCATION,
    NOTIFICATIONS,
    PASSED
}
