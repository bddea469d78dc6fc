// Facade for Hilt's view-model component entry point (HiltViewModelFactory's view-model map), under
// the name the wiring gives it: the view-model component implements it.
package lifecycle

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

interface BuilderEntryPoint : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint
