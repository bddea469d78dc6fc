/*
 * Each web entry point ends in openWebview, which either hands the url to open or builds the
 * in-app route string, and each failure entry point ends in toUiText. navigateHome and
 * launch(NavController) share mainRoute and wipe the whole back stack. Nothing here keeps state
 * between calls.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.balance.ApiError
import app.balance.ErrorInLoginCode
import app.balance.SocketTimeoutException
import app.balance.UnknownHostException
import app.support.CommonUtils
import app.text.DynamicString
import app.text.StringResource
import app.text.UiText
import es.valrelor.juegosonce.mobile.R
import java.net.URLEncoder

/**
 * The web links and request failures of the screens, one merged class as the callers name it: the
 * web view route opened with a title (a string resource, or the given title when the id is 0) and a
 * url (the route reads it percent-encoded), or the browser when the caller asks for it; a request
 * failure turned into the text the screens show (the server's message for an API error, the lost
 * connection text for a timeout or an unknown host, the unknown error text otherwise). The other
 * names the callers use are the same two steps.
 */
object CustomTabsLauncher {

    /**
     * JvmOverloads gives Java callers forms without the trailing flag and title, which then open
     * in-app with no explicit title.
     */
    @JvmStatic
    @JvmOverloads
    fun openWebview(
        navController: NavController,
        titleRes: Int,
        url: String,
        isExternalBrowser: Boolean = false,
        title: String? = null
    ) {
        // The browser path ignores both title arguments and leaves the back stack untouched.
        if (isExternalBrowser) {
            open(navController.context, url)
            return
        }
        // A nonzero id always wins, so title is read only when titleRes is 0; e.g. (0, "Help")
        // shows Help.
        val text = if (titleRes != 0) navController.context.getString(titleRes) else title ?: ""
        // Both values are form-encoded so a url's own ?, & or = cannot split the route's query;
        // e.g. a space becomes +.
        navController.navigate(
            "webview?title=" + URLEncoder.encode(text, "UTF-8") + "&url=" + URLEncoder.encode(url, "UTF-8") +
                "&force_landscape=false&allow_back_navigation=true"
        )
    }

    @JvmStatic
    fun openTab(navController: NavController, titleRes: Int, url: String, isExternalBrowser: Boolean) =
        openWebview(navController, titleRes, url, isExternalBrowser, null)

    /**
     * Never the browser and never a custom title.
     */
    @JvmStatic
    fun navigateToWebPage(navController: NavController, titleRes: Int, url: String) =
        openWebview(navController, titleRes, url, false, null)

    /** The default-mask form: bit 3 leaves the browser flag false, bit 4 the title null. */
    @JvmStatic
    fun openWebPage(navController: NavController, titleRes: Int, url: String, isExternalBrowser: Boolean, title: String?, defaults: Int) =
        openWebview(
            navController, titleRes, url,
            if (defaults and 8 != 0) false else isExternalBrowser,
            if (defaults and 16 != 0) null else title
        )

    /**
     * Passes the mask on; e.g. defaults 24 (bits 8 and 16) opens in-app with no title whatever the
     * flag and title say.
     */
    @JvmStatic
    fun openUrl(navController: NavController, titleRes: Int, url: String, isExternalBrowser: Boolean, title: String?, defaults: Int) =
        openWebPage(navController, titleRes, url, isExternalBrowser, title, defaults)

    /** Opens [url] outside the app (the browser). */
    @JvmStatic
    fun open(context: Context, url: String) {
        // NEW_TASK lets a context that is not an activity start the browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The home tab of the main route, with the back stack cleared. */
    @JvmStatic
    fun navigateHome(navController: NavController) {
        navController.navigate(mainRoute(false)) {
            // An inclusive pop up to the graph itself removes every entry, so the main route is
            // left as the only one on the stack.
            popUpTo(navController.graph.id) { inclusive = true }
        }
    }

    /** The main route on the home tab (MainRouteDefinition's pattern), the personal area open or not. */
    private fun mainRoute(openPersonalArea: Boolean): String =
        "main?tab_destiny=home/from_onboarding_to_register=false/home_open_personal_area=$openPersonalArea/home_open_rasca="

    @JvmStatic
    fun handleNavigation(navController: NavController) = navigateHome(navController)

    /** An expired session: the home tab with the personal area (where the user signs in) open. */
    @JvmStatic
    fun launch(navController: NavController) {
        // Clears the stack as navigateHome does; only the personal-area flag differs.
        navController.navigate(mainRoute(true)) {
            popUpTo(navController.graph.id) { inclusive = true }
        }
    }

    /**
     * Both server-message kinds show the failure's own message; any subtype not listed falls to
     * the unknown-error text.
     */
    @JvmStatic
    fun toUiText(failure: CommonUtils): UiText = when (failure) {
        is ApiError -> DynamicString(failure.message)
        is ErrorInLoginCode -> DynamicString(failure.message)
        is SocketTimeoutException, is UnknownHostException -> StringResource(R.string.lostConnection_error_subtitle)
        else -> StringResource(R.string.commons_error_unknown)
    }

    /**
     * This and the four entry points below return toUiText's value unchanged.
     */
    @JvmStatic
    fun toUiError(failure: CommonUtils): UiText = toUiText(failure)

    @JvmStatic
    fun showError(failure: CommonUtils): UiText = toUiText(failure)

    @JvmStatic
    fun launch(failure: CommonUtils): UiText = toUiText(failure)

    @JvmStatic
    fun handle(failure: CommonUtils): UiText = toUiText(failure)

    @JvmStatic
    fun open(failure: CommonUtils): UiText = toUiText(failure)
}
