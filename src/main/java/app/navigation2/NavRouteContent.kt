/*
 * Renders the screen for one navigation destination, choosing the branch by the routeIndex fixed
 * at construction and reading any route arguments from the NavBackStackEntry passed to invoke.
 * Branches that need a view model resolve it from the current view model store owner inside two
 * nested replace groups on the composer, and close both groups before building the screen. Each
 * screen receives its state together with callback objects built from the same navController plus
 * an integer selector, so one instance serves one destination. invoke takes the composer as a
 * parameter, so it has to run while that composer is composing, and every startReplaceGroup call
 * must be matched by an endGroup call in the same branch.
 */
package app.navigation2

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import authscreen.AuthScreen
import cart.CartContent
import commonui.CommonUi
import commonui.WebContent
import composablelambda.ComposableLambdas
import composeruntime.StateFlows
import composeruntime.UiComposer
import composeruntime.UiComposerImpl
import contextactions.ContextAction
import entryactions.EntryAction
import entryactions.EntryModelContent
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.features.cart.ui.CartViewModel
import es.valrelor.juegosonce.mobile.features.forgottenPass.emailSent.EmailSentViewModel
import es.valrelor.juegosonce.mobile.features.passive.ui.PassiveViewModel
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerResultViewModel
import es.valrelor.juegosonce.mobile.features.scanner.ui.ScannerViewModel
import flow.FlowUtils
import helpsection.HelpSectionScreen
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import navactions.NavigationAction
import navactions.NavigationCallback
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import password.PasswordScreens
import app.content.PersonalAreaSectionsModel
import personalarea.SectionCell
import personalarea.SectionCellType
import productdetail.ProductScreen
import rechargeresult.RechargeResultScreen
import registerresult.RegisterResultScreen
import app.scan.ScanResult
import scanner.ScannerScreen
import scanresult.DialogRenderer
import screenset.ScreenSet
import home.screen.PersonalAreaAction
import sectionlist.SectionListScreen
import app.home.ui.ClickableTelAndEmailModel
import statusdialog.StatusScreens
import targets.TargetNavigation
import viewmodelextras.EmptyExtras
import viewmodelowner.ViewModelOwnerLocal
import viewmodelprovider.ViewModelResolver
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import navigation.*
import runtime.endGroup

/**
 * Content of the navigation destinations; [routeIndex] selects which destination is rendered.
 */
class NavRouteContent(
    val navController: NavController,
    val routeIndex: Int,
) : Lambda<Unit>(4), Function4<Any, NavBackStackEntry, UiComposer, Int, Unit> {
    /**
     * Builds the destination selected by routeIndex; scope is not read by any branch, and changed
     * is not forwarded, as each screen call passes its own literal flag value instead.
     */
    override fun invoke(scope: Any, backStackEntry: NavBackStackEntry, composer: UiComposer, changed: Int) {
        when (routeIndex) {
            0 -> {
                // A missing arguments object reads as false, so the cart screen opens without the
                // post-registration state unless the route explicitly set register_success.
                val registerSuccess = backStackEntry.arguments()?.getBoolean("register_success") ?: false
                // Casting to UiComposerImpl throws ClassCastException if the composer is any other
                // UiComposer implementation; every branch that casts relies on this being the
                // concrete composer.
                val composerImpl = composer as UiComposerImpl
                // Resolves the view model from the current view model store owner
                composerImpl.startReplaceGroup(1890788296)
                // Composition stops with IllegalStateException when no owner is present, so this
                // destination can only be shown under a view model store owner.
                val owner = ViewModelOwnerLocal.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = CommonUi.viewModelFactory(owner, composerImpl)
                // This inner group is closed by the first endGroup below and the outer group by
                // the second; dropping either call leaves the composer's group stack unbalanced
                // for everything composed after this screen.
                composerImpl.startReplaceGroup(1729797275)
                // Owners that supply default creation extras pass them to the resolver, and any
                // other owner gets EmptyExtras, so the factory always receives a non-null extras
                // object.
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
                val viewModel = ViewModelResolver.resolve(CartViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                // The resolver's result is cast back to the requested class; this cast assumes the
                // resolver returns an instance of the class it was given.
                val model = viewModel as CartViewModel
                val uiState = model.uiState
                // The uiState holder itself is passed, along with a bound reference to onEvent and
                // eleven navigation objects, each built from navController with its own selector
                // number.
                CartContent.show(
                    navController, uiState, model::onEvent, registerSuccess,
                    NavigationAction(navController, 10), NavigationCallback(navController, 1),
                    NavigationCallback(navController, 2), NavigationAction(navController, 11),
                    NavigationAction(navController, 12), NavigationAction(navController, 13),
                    NavigationAction(navController, 14), NavigationCallback(navController, 3),
                    composerImpl, 72
                )
            }
            1 -> {
                // The entry screen needs no arguments or view model; it receives only four
                // navigation objects and a null first argument.
                CommonUi.entryScreen(
                    null, NavigationAction(navController, 15), NavigationAction(navController, 16),
                    NavigationAction(navController, 17), NavigationCallback(navController, 4), composer, 0
                )
            }
            2 -> {
                // The same view model resolution sequence as the cart branch, here for
                // EmailSentViewModel.
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(1890788296)
                val owner = ViewModelOwnerLocal.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = CommonUi.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
                val viewModel = ViewModelResolver.resolve(EmailSentViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as EmailSentViewModel
                // Only the current value of uiState is read here, while the cart branch passes the
                // uiState holder itself to its screen.
                val uiState = model.uiState.value
                // A missing dni or email argument becomes an empty string instead of null, so the
                // screen always receives non-null text.
                val dniString = backStackEntry.arguments()?.getString("dni") ?: ""
                val emailString = backStackEntry.arguments()?.getString("email") ?: ""
                ScreenSet.emailSentScreen(
                    uiState, model::onSendEmail, dniString, emailString,
                    NavigationAction(navController, 18), composerImpl, 0
                )
            }
            3 -> {
                // A missing error_api_msg becomes an empty string; this branch is the only status
                // screen that passes a message string in that slot, where the others pass null.
                val message = backStackEntry.arguments()?.getString("error_api_msg") ?: ""
                // Every status screen shares this long positional signature: title and text
                // resources, an optional second text, an optional clickable model, primary and
                // secondary button labels, button actions, an optional icon and trailing flag
                // values.
                StatusScreens.statusScreen(
                    true, NavigationAction(navController, 19), R.string.commons_error_title,
                    R.string.commons_error_subtitle, null, null, message, true, R.string.button_comeBack, 0,
                    NavigationAction(navController, 20), 0, null, composer, 12582918, 0, 6704
                )
            }
            4 -> {
                // Branches 4, 7, 9 and 11 pass the same trailing values and differ only in their
                // text resources and button actions.
                StatusScreens.statusScreen(
                    false, null, R.string.userState_autoexclude_title, R.string.userState_autoexclude_text,
                    null, null, null, false, R.string.button_goHome, 0, NavigationAction(navController, 21), 0,
                    null, composer, 0, 0, 6899
                )
            }
            5 -> {
                StatusScreens.statusScreen(
                    false, null, R.string.userState_ccj_title, R.string.userState_ccj_text, null, null, null,
                    true, R.string.button_seeConditions, 0, NavigationAction(navController, 22), 0, null,
                    composer, 12582912, 0, 6771
                )
            }
            6 -> {
                StatusScreens.statusScreen(
                    true, NavigationAction(navController, 24), R.string.lostConnection_error_title,
                    R.string.lostConnection_error_subtitle, null, null, null, true, R.string.button_tryAgain, 0,
                    NavigationAction(navController, 26), R.drawable.ic_offline, null, composer, 12582918, 0, 4720
                )
            }
            7 -> {
                // Branch 9 shows the same title, text and button label as this branch; they differ
                // in the button action only, NavigationAction 27 here against NavCallback 1 there.
                StatusScreens.statusScreen(
                    false, null, R.string.userState_majorPrice_title, R.string.userState_majorPrice_text,
                    null, null, null, false, R.string.button_transferPrize, 0,
                    NavigationAction(navController, 27), 0, null, composer, 0, 0, 6899
                )
            }
            8 -> {
                // This is the only status screen here with both a secondary label (commons_cancel)
                // and a NavCallback in the slot after the icon, giving it two button actions
                // besides the one built at the start.
                StatusScreens.statusScreen(
                    true, NavigationAction(navController, 28), R.string.rechargeBalance_error_title,
                    R.string.rechargeBalance_error_body, null, null, null, true, R.string.button_tryAgain,
                    R.string.commons_cancel, NavigationAction(navController, 29), 0,
                    NavCallback(navController, 0), composer, 12582918, 0, 2160
                )
            }
            9 -> {
                StatusScreens.statusScreen(
                    false, null, R.string.userState_majorPrice_title, R.string.userState_majorPrice_text,
                    null, null, null, false, R.string.button_transferPrize, 0, NavCallback(navController, 1), 0,
                    null, composer, 0, 0, 6899
                )
            }
            10 -> {
                val composerImpl = composer as UiComposerImpl
                // The Context is read from LocalContext during composition so the section text can
                // be resolved to a String before the screen is built.
                val context = composerImpl.consume(LocalContext) as Context
                val secondaryText = context.getString(R.string.userState_pending_textSection1)
                // The resolved string is wrapped in ClickableTelAndEmailModel and passed in the
                // clickable model slot, while the second text slot stays null.
                val clickableDataModel = ClickableTelAndEmailModel(secondaryText)
                // The primary button uses ContextAction, which receives the Context as well as
                // navController, and the secondary label continueWithout gets NavCallback 3.
                StatusScreens.statusScreen(
                    true, NavCallback(navController, 2), R.string.userState_pending_title, null, null,
                    clickableDataModel, null, false, R.string.button_verifyIdentity,
                    R.string.button_verifyIdentity_continueWithout, ContextAction(11, context, navController), 0,
                    NavCallback(navController, 3), composerImpl, 6, 0, 2264
                )
            }
            11 -> {
                StatusScreens.statusScreen(
                    false, null, R.string.userState_rgiaj_title, R.string.userState_rgiaj_text, null, null,
                    null, false, R.string.button_goHome, 0, NavCallback(navController, 4), 0, null, composer,
                    0, 0, 6899
                )
            }
            12 -> {
                StatusScreens.statusScreen(
                    false, null, R.string.userState_stateST_title, R.string.userState_stateST_text1,
                    R.string.userState_stateST_text2, null, null, true, R.string.userState_stateST_button,
                    0, NavCallback(navController, 5), 0, null, composer, 12582912, 0, 6755
                )
            }
            13 -> {
                StatusScreens.statusScreen(
                    true, NavCallback(navController, 6), R.string.commons_error_title,
                    R.string.commons_error_subtitle, null, null, null, true, R.string.button_comeBack, 0,
                    NavCallback(navController, 7), 0, null, composer, 12582918, 0, 6768
                )
            }
            14 -> {
                StatusScreens.statusScreen(
                    true, NavCallback(navController, 8), R.string.commons_error_title,
                    R.string.web_error_subtitle, null, null, null, true, R.string.button_comeBack, 0,
                    NavCallback(navController, 9), 0, null, composer, 12582918, 0, 6768
                )
            }
            15 -> {
                // A missing arguments object yields -1, which ProductScreen receives unchanged as
                // the selected product index.
                val selectedType = backStackEntry.arguments()?.getInt("productindex") ?: -1
                ProductScreen.show(navController, selectedType, composer, 8)
            }
            16 -> {
                val tokenExpired = backStackEntry.arguments()?.getBoolean("token_expired") ?: false
                AuthScreen.show(
                    null, EntryAction(2, navController, backStackEntry),
                    EntryNavigation(navController, backStackEntry, 0), tokenExpired, composer, 0
                )
            }
            17 -> {
                // All four help cells share the HELP_CONTACT type and carry positions 0 to 3; the
                // contact cell passes null as its action, so only the other three get a
                // PersonalAreaAction.
                val type = SectionCellType.HELP_CONTACT
                val cells = arrayOf(
                    SectionCell(0, type, R.string.personalArea_contactWithUs, R.drawable.ic_phone_white, 11, null, 64),
                    SectionCell(1, type, R.string.personalArea_faqs, R.drawable.ic_question, 12,
                        PersonalAreaAction(navController, 7), 16),
                    SectionCell(2, type, R.string.personalArea_socialWork, R.drawable.ic_social_job, 13,
                        PersonalAreaAction(navController, 8), 16),
                    SectionCell(3, type, R.string.personalArea_security, R.drawable.ic_securiry_green, 14,
                        PersonalAreaAction(navController, 9), 16),
                )
                // The array is spread into cellsOf, so cellList holds the cells in the order they
                // were written.
                val cellList = ScreenSet.cellsOf(*cells)
                HelpSectionScreen.show(
                    PersonalAreaSectionsModel(0, R.string.personalArea_help, cellList),
                    NavCallback(navController, 10), composer, 8
                )
            }
            18 -> {
                // goBack is created before the cells and passed as the first argument of
                // SectionListScreen.show.
                val goBack = NavCallback(navController, 20)
                val type = SectionCellType.MY_ACCOUNT
                // Ten MY_ACCOUNT cells with positions 0 to 9; their PersonalAreaAction selectors
                // run 16 to 24 in order, and the last cell, manage access, uses selector 15.
                val cells = arrayOf(
                    SectionCell(0, type, R.string.personalArea_myPurchases, R.drawable.ic_account_purchases, 0,
                        PersonalAreaAction(navController, 16), 48),
                    SectionCell(1, type, R.string.personalArea_favourites, R.drawable.ic_favorite, 0,
                        PersonalAreaAction(navController, 17), 48),
                    SectionCell(2, type, R.string.personalArea_automaticPuchases,
                        R.drawable.ic_account_auto_purchases, 0, PersonalAreaAction(navController, 18), 48),
                    SectionCell(3, type, R.string.personalArea_myReservations, R.drawable.ic_my_reservations, 0,
                        PersonalAreaAction(navController, 19), 48),
                    SectionCell(4, type, R.string.personalArea_movements, R.drawable.ic_account_movements, 0,
                        PersonalAreaAction(navController, 20), 48),
                    SectionCell(5, type, R.string.personalArea_transferBalance, R.drawable.ic_transfer_balance, 0,
                        PersonalAreaAction(navController, 21), 48),
                    SectionCell(6, type, R.string.personalArea_limits, R.drawable.ic_account_limits, 0,
                        PersonalAreaAction(navController, 22), 48),
                    SectionCell(7, type, R.string.personalArea_myData, R.drawable.ic_profile, 0,
                        PersonalAreaAction(navController, 23), 48),
                    SectionCell(8, type, R.string.personalArea_verifyIdentity, R.drawable.ic_account_verify, 0,
                        PersonalAreaAction(navController, 24), 48),
                    SectionCell(9, type, R.string.personalArea_manageAccess, R.drawable.ic_access_managment, 0,
                        PersonalAreaAction(navController, 15), 48),
                )
                val cellList = ScreenSet.cellsOf(*cells)
                // The section model uses 3 as its first value, while the data section in branch 19
                // uses 4 with the same myAccount title resource.
                SectionListScreen.show(
                    goBack, PersonalAreaSectionsModel(3, R.string.personalArea_myAccount, cellList), null,
                    composer, 512, 10
                )
            }
            19 -> {
                val goBack = NavCallback(navController, 21)
                val type = SectionCellType.MY_DATA
                // Three MY_DATA cells at positions 0 to 2 with PersonalAreaAction selectors 25, 26
                // and 27.
                val cells = arrayOf(
                    SectionCell(0, type, R.string.personalArea_personalData, R.drawable.ic_profile, 0,
                        PersonalAreaAction(navController, 25), 48),
                    SectionCell(1, type, R.string.personalArea_contactData, R.drawable.ic_verify_green, 0,
                        PersonalAreaAction(navController, 26), 48),
                    SectionCell(2, type, R.string.personalArea_notifications, R.drawable.ic_notifications, 0,
                        PersonalAreaAction(navController, 27), 48),
                )
                val cellList = ScreenSet.cellsOf(*cells)
                SectionListScreen.show(
                    goBack, PersonalAreaSectionsModel(4, R.string.personalArea_myAccount, cellList), null,
                    composer, 512, 10
                )
            }
            20 -> {
                // The same view model resolution sequence as the cart branch, here for
                // PassiveViewModel.
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(1890788296)
                val owner = ViewModelOwnerLocal.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = CommonUi.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
                val viewModel = ViewModelResolver.resolve(PassiveViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as PassiveViewModel
                // Content is wrapped with ComposableLambdas.composable under a fixed key, and the
                // wrapped EntryModelContent carries navController, selector 4, the back stack
                // entry and the resolved model.
                StatusScreens.contentFrame(
                    ComposableLambdas.composable(
                        composerImpl, 1004057800, EntryModelContent(navController, 4, backStackEntry, model)
                    ),
                    composerImpl, 6
                )
            }
            21 -> {
                val encodedUrl = backStackEntry.arguments()?.getString("url") ?: ""
                val urlString = URLDecoder.decode(encodedUrl, StandardCharsets.UTF_8.toString())
                // The title is passed as is, without decoding, and becomes an empty string when
                // absent.
                val titleString = backStackEntry.arguments()?.getString("title") ?: ""
                WebContent.show(urlString, titleString, NavCallback(navController, 25), composer, 0)
            }
            22 -> {
                // The password screen receives three RouteAction objects, selectors 6 to 8, and a
                // null first argument.
                PasswordScreens.changePassword(
                    null, RouteAction(navController, 6), RouteAction(navController, 7),
                    RouteAction(navController, 8), composer, 0
                )
            }
            23 -> {
                // The result type is read as a String whose default is "0", while a missing amount
                // becomes an empty string.
                val type = backStackEntry.arguments()?.getString("recharge_result_type") ?: "0"
                val amountText = backStackEntry.arguments()?.getString("recharge_result_amount") ?: ""
                // Two RouteAction objects, selectors 9 and 10, and NavigationCallback 9 are passed
                // as the screen's actions.
                RechargeResultScreen.show(
                    null, null, type, amountText, RouteAction(navController, 9),
                    RouteAction(navController, 10), NavigationCallback(navController, 9), composer, 0
                )
            }
            24 -> {
                // A missing arguments object yields quantity 0f and false for both checkout and
                // tokenize, and these values go straight to the amount screen along with
                // navController.
                val quantity = backStackEntry.arguments()?.getFloat("quantity") ?: 0f
                val checkout = backStackEntry.arguments()?.getBoolean("checkout") ?: false
                val tokenize = backStackEntry.arguments()?.getBoolean("tokenize") ?: false
                ScreenSet.amountScreen(quantity, checkout, tokenize, navController, composer, 32768)
            }
            25 -> {
                val resultText = backStackEntry.arguments()?.getString("register_result") ?: ""
                // The first action's selector depends on the result text: exactly "CART" picks
                // RouteAction 17, and anything else, including the empty default, picks 11.
                RegisterResultScreen.show(
                    null, resultText, RouteAction(navController, if (resultText == "CART") 17 else 11), RouteAction(navController, 12),
                    composer, 0
                )
            }
            26 -> {
                val composerImpl = composer as UiComposerImpl
                val context = composerImpl.consume(LocalContext) as Context
                // The go-to target defaults to an empty string and is handed to TargetNavigation
                // together with the Context consumed above.
                val goTo = backStackEntry.arguments()?.getString("register_go_to") ?: ""
                FlowUtils.registerGoToScreen(
                    RouteAction(navController, 13), TargetNavigation(goTo, 2, navController, context),
                    composerImpl, 0
                )
            }
            27 -> {
                // The same view model resolution sequence as the cart branch, here for
                // ScannerResultViewModel.
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(1890788296)
                val owner = ViewModelOwnerLocal.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = CommonUi.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
                val viewModel = ViewModelResolver.resolve(ScannerResultViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as ScannerResultViewModel
                // The model's uiState is read through StateFlows.observe, and this branch uses
                // only the isLoggedIn field of its value.
                val scanState = StateFlows.observe(model.uiState, composerImpl)
                // The scan result comes from the saved state of navController's current entry, not
                // from the backStackEntry passed to invoke, so it depends on the previous screen
                // having stored it under scan_result.
                val scanResult = navController.currentEntry()?.savedState()?.get<ScanResult>("scan_result")
                // When no scan result is stored, this branch renders nothing after resolving the
                // view model.
                if (scanResult != null) {
                    // Selectors 0 and 1 of ScannerResultAction share the same model, scan result
                    // and navController, so the two dialog actions act on the same scan.
                    DialogRenderer.show(
                        scanResult, RouteAction(navController, 14),
                        ScannerResultAction(model, scanResult, navController, 0),
                        ScannerResultAction(model, scanResult, navController, 1),
                        scanState.value.isLoggedIn, FlowUtils.scannerNavigation(navController), composerImpl, 0
                    )
                }
            }
            else -> {
                // Any routeIndex not handled above, negatives included, shows the scanner screen
                // with a ScannerViewModel resolved the same way as the cart branch.
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceGroup(1890788296)
                val owner = ViewModelOwnerLocal.current(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory = CommonUi.viewModelFactory(owner, composerImpl)
                composerImpl.startReplaceGroup(1729797275)
                val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyExtras
                val viewModel = ViewModelResolver.resolve(ScannerViewModel::class.java, owner, factory, extras, composerImpl)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
                val model = viewModel as ScannerViewModel
                // The bound reference keeps the model instance resolved in this composition and
                // passes it to the screen as the event handler.
                val onEvent = model::onEvent
                val uiState = model.uiState
                val scannerNavigation = FlowUtils.scannerNavigation(navController)
                // The scanner screen receives the uiState holder itself, not its current value,
                // together with two RouteAction objects, NavigationCallback 10 and the navigation
                // built by FlowUtils.scannerNavigation.
                ScannerScreen.show(
                    RouteAction(navController, 15), NavigationCallback(navController, 10), uiState, onEvent,
                    RouteAction(navController, 16), scannerNavigation, composerImpl, 512
                )
            }
        }
    }
}
