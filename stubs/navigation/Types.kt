// Facades for androidx.navigation types under the readable names that the code gives them in `navigation`
// (names that differ from the real ones, so the shared import mapping can't point at them).
package navigation

import androidx.navigation.Navigator

/** Navigator.Name (the annotation naming a navigator). */
typealias NavigatorName = Navigator.Name
