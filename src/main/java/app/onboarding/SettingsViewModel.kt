package app.onboarding

import androidx.lifecycle.ViewModel
import app.context.ViewHelper
import app.flow.DataSource

/**
 * Holds the data source and preferences for settings screens.
 */
class SettingsViewModel(
    dataSource: DataSource,
    preferences: ViewHelper,
) : ViewModel() {
    val dataSource: DataSource = dataSource
    val preferences: ViewHelper = preferences
}
