/*
 * Enumerates four consent choices a user interaction can produce.
 */
package consent;

public enum ConsentMode {
    ACCEPT_ALL, DENY_ALL, GRANULAR, NO_INTERACTION
}
