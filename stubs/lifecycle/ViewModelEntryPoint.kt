// Facade for Hilt's activity entry point of HiltViewModelFactory (view-model keys and the view-model
// component builder), under the name the wiring gives it: the activity component implements it.
package lifecycle

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

interface ViewModelEntryPoint : HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
