package app.permission;

/**
 * Marker type with no members.
 */
public interface MarkerEvent {}
