// Facade for androidx.compose.foundation.layout.RowScope.weight in the Java form the composer-form code calls on the row scope instance (scope.b(modifier, weight)).
package g1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/** modifier.weight(weight, fill = true) in this row scope. */
fun RowScope.b(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight, true) }
