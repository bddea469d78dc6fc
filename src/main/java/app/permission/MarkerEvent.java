package app.permission;

/**
 * Marker type with no members.
 */
public interface MarkerEvent {
    /** The step the permission screen starts on: the flow may start (LocationStep.IDLE). */
    MarkerEvent ShowInit = LocationStep.IDLE;
}
