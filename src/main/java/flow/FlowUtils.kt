package flow

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.scan.ScanResult
import app.ui.common.NavHostBuilder
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState
import r2.composeCall

/**
 * Route helpers of the route content: the way from the scanner to its result, and the first
 * register step of the route "registro_paso_1/{register_go_to}".
 */
object FlowUtils {

    /**
     * Opens the scan result for a code the scanner has read: the result route, with the result in
     * its entry's saved state ("scan_result", where the result route reads it). A result shown
     * already is replaced, so scanning again does not stack results.
     */
    @JvmStatic
    fun scannerNavigation(navController: NavController): (ScanResult) -> Unit = { result ->
        navController.navigate("scannerresult") {
            popUpTo("scannerresult") { inclusive = true }
        }
        navController.currentBackStackEntry?.savedStateHandle?.set("scan_result", result)
    }

    /**
     * The first register step (NavHostBuilder.StepRegisterScreen over its own view model), left
     * through [onBack]; [onContinue] gets the step's result once it is done.
     */
    @JvmStatic
    fun registerGoToScreen(onBack: () -> Unit, onContinue: (Any?) -> Unit, composer: Composer, changed: Int) {
        composeCall(composer) {
            NavHostBuilder.StepRegisterScreen(
                treatment = "",
                onBack = onBack,
                onContinue = onContinue,
                withStepTwo = {},
                toolbarScaffoldState = rememberCollapsingToolbarScaffoldState(),
            )
        }
    }
}
