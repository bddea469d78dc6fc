// Facade for foundation-layout's BoxScopeInstance, a Kotlin-internal object.
package androidx.compose.foundation.layout;

public final class LayoutScopes {
    private LayoutScopes() {}

    public static BoxScope box() {
        return BoxScopeInstance.INSTANCE;
    }
}
