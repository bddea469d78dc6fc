// Facade for the composite-key-hash step of androidx.compose.ui.layout.Layout, outlined by the shrinker into x0.a_2.
package x0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {}

    /** Remembers the hash and applies it to the current node with ComposeUiNode.SetCompositeKeyHash. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void i(int hash, Composer composer, int value, Function2 setter) {
        // Both steps run on every call, even when the remembered value already equals the hash.
        // Compose's own Updater.set skips them unless it is inserting or the remembered value
        // differs.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
