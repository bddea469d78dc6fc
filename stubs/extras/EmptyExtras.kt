// Facade for androidx.lifecycle.viewmodel.CreationExtras.Empty under the readable name extras.EmptyExtras
// (the code reads it as a Java singleton, EmptyExtras.INSTANCE).
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyExtras {
    @JvmField
    val INSTANCE: CreationExtras = CreationExtras.Empty
}
