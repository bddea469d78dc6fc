// Facade for compose-ui's Android composition locals (AndroidCompositionLocals.android.kt, whose JVM
// file class Kotlin can't name), by the shrunk field names the code reads: a LocalConfiguration,
// b LocalContext, c LocalResources (the declaration order of the real file).
@file:Suppress("DEPRECATION")

package compositionlocals

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

object AndroidCompositionLocals_androidKt {
    @JvmField
    val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration

    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext

    @JvmField
    val c: ProvidableCompositionLocal<Resources> = LocalResources

    @JvmStatic
    fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner

    @JvmStatic
    fun getLocalSavedStateRegistryOwner(): ProvidableCompositionLocal<SavedStateRegistryOwner> = LocalSavedStateRegistryOwner
}
