/*
 * Stateless singleton subtype of ModeState, shared through INSTANCE and compared by identity.
 */
package app.ui.components2;

public final class ModeStateB extends ModeState {
    public static final ModeStateB INSTANCE = new ModeStateB();
}
