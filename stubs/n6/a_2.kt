// Facade for androidx.lifecycle.viewmodel.CreationExtras under the shrinker's name n6.a_2: `b` is CreationExtras.Empty.
package n6

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
