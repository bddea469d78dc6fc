// Facade for androidx.compose.ui.Alignment under the shrinker's type name r2.k_2 (its constants are r2.d_2's).
package r2

import androidx.compose.ui.Alignment

typealias k_2 = Alignment
