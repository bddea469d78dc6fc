package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    /** The last-update store that the start's reset step writes (MainActivityInitializer kind 2). */
    val dependencies = SettingsDependencies(LastUpdateRepository(dataSource, viewModelScope))

    /**
     * The start's first step (MainActivityInitializer kind 4): loads the app config again (the
     * stored copy stays when the fetch fails), then hands on to [onSessionReady], the pending
     * session check.
     */
    suspend fun initSessionWithData(onSessionReady: () -> Unit) {
        dataSource.refresh()
        onSessionReady()
    }

    /**
     * A session is pending (MainActivityInitializer kind 1): the screens that show the user's
     * purchases and balance are told to load theirs again.
     */
    suspend fun initializePurchases() {
        dataSource.offerNewData()
    }
}
