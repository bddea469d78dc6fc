package app.permission;

/**
 * Marker type with no members.
 */
public interface MarkerEvent {
    /** The step on which the screen asks for the location permission (LocationStep.LOCATION). */
    MarkerEvent ShowInit = LocationStep.LOCATION;
}
