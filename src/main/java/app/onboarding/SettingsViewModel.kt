package app.onboarding

import androidx.lifecycle.ViewModel
import app.context.ViewHelper
import app.flow.DataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the data source and preferences for settings screens.
 */
class SettingsViewModel(
    dataSource: DataSource,
    preferences: ViewHelper,
) : ViewModel() {
    val dataSource: DataSource = dataSource
    val preferences: ViewHelper = preferences

    /** The sign-in service's start-up state; MainActivity starts it when it is created. */
    val authServiceInitState = AuthServiceInitState()

    /** The app language's state; MainActivity starts it with its own lifecycle. */
    val languageState = LanguageState()

    private val notificationsGranted = MutableStateFlow(false)

    /** True once the user has granted the notification permission. */
    val notificationsEnabled: StateFlow<Boolean> = notificationsGranted

    private val pendingDeepLink = MutableStateFlow<String?>(null)

    /** The last deep link handed in, for the navigation to open; null when none is waiting. */
    val deepLink: StateFlow<String?> = pendingDeepLink

    private var showCancellation = false

    /** The root navigation graph opens on the permission screen. */
    fun getStartDestination(): String = "permission"

    fun notificationPermissionGranted() {
        notificationsGranted.value = true
    }

    /** Keeps [uri] for the navigation, and whether a cancellation is to be shown with it. */
    fun handleDeepLink(uri: String, showCancellation: Boolean) {
        this.showCancellation = showCancellation
        pendingDeepLink.value = uri
    }

    /** Whether the next deep link opens with the cancellation shown; false until one asks for it. */
    fun hasToShowCancellation(): Boolean = showCancellation
}
