/*
 * Stateless singleton subtype of ModeState, shared through INSTANCE and compared by identity.
 */
package app.ui.components2;

public final class ModeStateC extends ModeState {
    public static final ModeStateC INSTANCE = new ModeStateC();
}
