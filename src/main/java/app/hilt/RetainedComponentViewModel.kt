package app.hilt

import androidx.lifecycle.ViewModel
import app.di.providers.ViewModelComponent

/**
 * Keeps the activity-retained component in the activity's view-model store, so a recreated activity
 * gets the same one back.
 */
class RetainedComponentViewModel(val component: ViewModelComponent) : ViewModel()
