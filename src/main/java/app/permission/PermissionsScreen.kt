/*
 * Draws the permissions screen over the splash logo and drives its check flow by sending actions
 * to PermissionsViewModel and reading back two state flows. Each change of the step from
 * locationStateFlow goes through dispatch and becomes the next request, or the hand-off to
 * onEvent. UiState flags decide which alert, sheet or card is drawn at the bottom. The coarse
 * location and notification permissions are asked through Accompanist permission states, and their
 * results and the network provider check go back to the view model as actions. Two local
 * remembered flags track whether a location request was launched here and whether the under-age
 * dialog is showing.
 */
package app.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.alerts.ForceUpdate
import app.alerts.LocationPermissionSetting
import app.alerts.NotificationPermissionSheet
import app.dialog.DialogActions
import app.dialog.DialogContent
import app.dialog.DialogSettings
import app.dialog.ui.OnceAlertDialog
import app.ui.cards.OnceMessageCard
import app.ui.components.DayAppClosed
import app.ui.compose.DispatchLambda
import app.ui.modifier.paddingLandscape
import app.ui.modifier.paddingPortrait
import app.ui.sheets.LegalAgeSheet
import ui.theme.AppColors
import app.ui.util.screenWidthDp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionsScreen(viewModel: PermissionsViewModel = hiltViewModel(), onEvent: DispatchLambda) {
    // Local to this composition and separate from state.showDialogAdult: it is set only when the
    // legal age sheet answers not adult, and cleared by the dialog's button.
    var showDialogAdult by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val screenWidth = context.screenWidthDp()
    val state by viewModel.uiStateFlow.collectAsState()
    val locationStatus by viewModel.locationStateFlow.collectAsState()
    val onActionCallback = viewModel::onEvent
    val locationPermissionState = rememberPermissionState(
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )
    // Becomes true once a location request is launched from this screen. Before any request,
    // shouldShowRationale is also false, so without this flag a permission that was never asked
    // would count as denied for good.
    var isFirstOpen by remember { mutableStateOf(false) }
    // Keyed on the step, so each new step dispatches its request once, and an unchanged step sends
    // nothing again on recomposition.
    LaunchedEffect(locationStatus.currentStep) {
        onEvent.dispatch(locationStatus.currentStep, onActionCallback)
    }
    // Runs when the permission status changes. It starts the next check only if the flow is still
    // at ShowInit, so a grant that arrives at a later step sends nothing here.
    LaunchedEffect(locationPermissionState.status) {
        if (locationPermissionState.status.isGranted && locationStatus.currentStep == MarkerEvent.ShowInit) {
            onActionCallback(MicCheckRequest.INSTANCE)
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Asks for location automatically on ON_START, at most once per composition, because
    // isFirstOpen stays true afterwards. The delegated state reads inside the observer see current
    // values, not the values at registration.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START && !isFirstOpen && locationStatus.currentStep == MarkerEvent.ShowInit) {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Asks only if the permission is missing and the network provider is on. With the
                // provider off nothing is launched, and isFirstOpen stays false, so a later
                // ON_START may try again.
                if (!locationPermissionState.status.isGranted &&
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ) {
                    isFirstOpen = true
                    locationPermissionState.launchPermissionRequest()
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose, or when lifecycleOwner changes, stops an old observer
        // from launching requests for a screen that is gone.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val backgroundColor = AppColors.background
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .paddingPortrait(screenWidth)
            .fillMaxSize()
            .paddingLandscape(520.dp)
    ) {
        Image(
            modifier = Modifier.align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_logo_splash),
            contentDescription = null
        )
        //Alerts
        state.appConfig?.let { config ->
            when {
                // The first matching case wins, in this order. A config with needCheck and a
                // warning message shows only ForceUpdate, and a null config shows none of these
                // alerts.
                config.hasDayAppClosed -> {
                    DayAppClosed(title = config.dayClosedTitle, message = config.dayClosedMessage)
                }

                config.needCheck -> {
                    ForceUpdate(appUrl = config.forceUpdateUrlAndroid, config.forceUpdateMessage)
                }

                config.appIsClosedByMaintenance -> {
                    DayAppClosed(message = config.closedByMaintenanceAlertMessages)
                }

                config.showWarningMessage != null -> {
                    // Remembered inside this branch, so the dismissed flag lasts only while the
                    // branch stays composed; leaving the branch and coming back shows the warning
                    // again.
                    var showControlledCloseAppAlert by remember { mutableStateOf(true) }
                    if (showControlledCloseAppAlert) {
                        OnceAlertDialog(
                            content = DialogContent(
                                resIcon = R.drawable.ic_alert_grey,
                                description = config.showWarningMessage,
                            ),
                            actions = DialogActions(
                                secondaryAction = remember(onActionCallback) {
                                    {
                                        // Hides the dialog at once, before the view model reacts
                                        // to WarningDismissed.
                                        showControlledCloseAppAlert = false
                                        onActionCallback(WarningDismissed)
                                    }
                                }
                            ),
                        )
                    }
                }

                else -> {}
            }
        }
        // Cancelable is false, so the dialog closes only through its primary button.
        if (showDialogAdult) {
            OnceAlertDialog(
                content = DialogContent(
                    resIcon = R.drawable.ic_adult_18,
                    titleRes = R.string.alert_legalAge_notAllowed,
                    buttonLabelRes = R.string.button_close,
                ),
                actions = DialogActions(
                    primaryAction = remember { { showDialogAdult = false } },
                ),
                settings = DialogSettings(cancelable = false),
            )
        }
        // Logs on every recomposition of the box, not only on status changes.
        Log.i("LOCATION_PERMISSION", locationPermissionState.status.toString())
        // These calls run in an effect, once each time the requester starts or the permission
        // status changes.
        if (state.initLocationRequester) {
            // No rationale after a request has been made means the system will not ask again.
            val deniedForGood = locationPermissionState.status.isGranted.not() &&
                !locationPermissionState.status.shouldShowRationale && isFirstOpen
            // deniedForGood is part of the key because it also depends on isFirstOpen, which can
            // change while the status stays the same.
            LaunchedEffect(locationPermissionState.status, deniedForGood) {
                val locationManager =
                    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Sends true when the network provider is off. For example, provider disabled
                // gives isProviderEnabled false and sends SetLocationEnable(true).
                onActionCallback(SetLocationEnable(!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)))
                if (locationPermissionState.status is PermissionStatus.Granted) {
                    onActionCallback(MicCheckRequest.INSTANCE)
                }
                // Sent after the provider report, so for a denial the system will no longer ask
                // about, the last value sent is false whatever the provider state is.
                if (deniedForGood) {
                    onActionCallback(SetLocationEnable(false))
                }
            }
            // A denial the system will no longer ask about points the user to the app settings
            // page; any other denial offers to ask again.
            if (deniedForGood) {
                // The app details intent is built from the package name and handed to
                // viewModel.navigate; the location settings card below starts its activity
                // directly instead.
                OnceMessageCard(subtitle1 = stringResource(id = R.string.alert_locationAuthorizationDenied_subtitle1),
                    subtitle2 = stringResource(id = R.string.alert_locationAuthorizationDenied_subtitle2),
                    modifier = Modifier.align(Alignment.BottomCenter),
                    showDividers = true,
                    onClickItem = {
                        val applicationSettingsIntent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null)
                        )
                        viewModel.navigate(applicationSettingsIntent)
                    })
            } else if (locationPermissionState.status.isGranted.not()) {
                LocationPermissionSetting(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    onClick = remember(locationPermissionState) {
                        {
                            // Set before launching, so the status that comes back can be judged by
                            // deniedForGood.
                            isFirstOpen = true
                            locationPermissionState.launchPermissionRequest()
                        }
                    }
                )
            }
        }
        // Always composed, so the notification permission state exists before its requester flag
        // is ever set.
        NotificationRequester(viewModel, onActionCallback)
        if (state.showNotificationSheet) {
            // onDismiss does nothing, so the sheet stays tied to state.showNotificationSheet.
            NotificationPermissionSheet(
                modifier = Modifier.align(Alignment.BottomCenter),
                onAccept = remember(onActionCallback) {
                    { onActionCallback(RequestNotificationPermission) }
                },
                onDismiss = {}
            )
        }
        if (state.showDialogAdult) {
            LegalAgeSheet(
                modifier = Modifier.align(Alignment.BottomCenter),
                onResult = remember(onActionCallback) {
                    { isAdult ->
                        if (isAdult) {
                            // Only an adult answer is reported to the view model; the other answer
                            // just shows the local dialog and sends no action.
                            onActionCallback(LegalAgeAccepted)
                        } else {
                            showDialogAdult = true
                        }
                    }
                }
            )
        }
        if (state.showLocationDisable) {
            // Has the same texts as the location denied card, but it opens the system location
            // source settings rather than the app's details page.
            OnceMessageCard(
                subtitle1 = stringResource(id = R.string.alert_locationAuthorizationDenied_subtitle1),
                subtitle2 = stringResource(id = R.string.alert_locationAuthorizationDenied_subtitle2),
                modifier = Modifier.align(Alignment.BottomCenter),
                showDividers = true,
                onClickItem = {
                    context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            )
        }

        if (state.showLocationNotSpain) {
            // Has no click action, so this card gives the user nothing to do.
            OnceMessageCard(
                subtitle1 = stringResource(id = R.string.alert_locationOutOfSpain_subtitle1),
                subtitle2 = stringResource(id = R.string.alert_locationOutOfSpain_subtitle2),
                modifier = Modifier.align(Alignment.BottomCenter),
                showDividers = false
            )
        }
    }
}

/**
 * A step of the screen's flow going out: at IDLE the app config is loaded and checked; once it is
 * DONE the legal age and the location are checked, then the notifications; once everything has
 * PASSED the screen's way on runs (the route's navigation).
 */
private fun DispatchLambda.dispatch(step: MarkerEvent, onAction: (PermissionAction) -> Unit) {
    // The step is compared against LocationStep constants, and each maps to exactly one outcome.
    when (step) {
        LocationStep.IDLE -> onAction(LoadConfigRequest)
        LocationStep.DONE -> onAction(LocationCheckRequest.INSTANCE)
        LocationStep.NOTIFICATIONS -> onAction(NotifPermissionRequest.INSTANCE)
        LocationStep.PASSED -> invoke()
    }
}

/**
 * The notification permission asked of the system once the notification check starts its requester
 * (the permissions screen's continue action, actions.DispatchLambda 12, which clears the flag first);
 * the answer goes to the view model.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun NotificationRequester(viewModel: PermissionsViewModel, onAction: (PermissionAction) -> Unit) {
    // Collects the same uiStateFlow as the screen, on its own subscription.
    val start by viewModel.uiStateFlow.collectAsState()
    // The result callback reports the grant as a boolean in NotifPermissionResult.
    val permission = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS) { onAction(NotifPermissionResult(it)) }
    // Keyed on the flag, so a request is launched again only after the flag has gone false and
    // then true again.
    LaunchedEffect(start.initNotificationRequester) {
        if (start.initNotificationRequester) actions.DispatchLambda(12, viewModel, { permission.launchPermissionRequest() }).invoke()
    }
}
