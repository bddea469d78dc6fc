// Facade for androidx.compose.ui's materializeModifier (published-internal), for r2.a_2.c.
package r2;

public final class Materialize {
    private Materialize() {}

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
