// Facade for foundation-layout's scope instances (RowScopeInstance, ColumnScopeInstance), Kotlin-internal objects.
package g1;

public final class ScopeInstances {
    private ScopeInstances() {}

    public static androidx.compose.foundation.layout.RowScope row() {
        return androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
    }

    public static androidx.compose.foundation.layout.ColumnScope column() {
        return androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
    }
}
