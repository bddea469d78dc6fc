/*
 * Holds one mutable timestamp, reached through the companion's single instance. Callers compare
 * against lastClickTime and write it themselves, because the class holds no logic of its own.
 */
package app.factory

/**
 * Written from its caller (app.navigation3.Metadata kinds 24 and 26): the time of the last accepted tap,
 * shared by every throttled action so that a tap on one blocks the others for a second.
 */
class ThrottleHelper {
    /** The time of the last accepted tap, in milliseconds; 0 before any. */
    var lastClickTime: Long = 0L

    companion object {
        /** The one instance the throttled actions share. */
        @JvmField
        val instance: ThrottleHelper = ThrottleHelper()
    }
}
