/*
 * Empty class whose instance ConsentMode.Companion holds; it carries no state.
 */
package consent2;

public final class ConsentModeCompanion {
}
