/*
 * Empty class whose instance ServiceEvent.Companion holds; it carries no state.
 */
package consent2;

public final class ServiceEventCompanion {
}
