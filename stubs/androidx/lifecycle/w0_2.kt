// Facade for androidx.lifecycle.ViewModelKt (viewModelScope) under the shrinker's name androidx.lifecycle.w0_2.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object w0_2 {
    /** viewModel.viewModelScope. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
