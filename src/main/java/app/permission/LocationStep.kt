package app.permission

/**
 * The steps of the permission screen's flow, as its state holds them: IDLE while the flow may
 * start (again), DONE once the config check has passed.
 */
enum class LocationStep : MarkerEvent {
    IDLE,
    DONE
}
