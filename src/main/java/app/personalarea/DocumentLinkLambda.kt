/*
 * Opens one of two fixed legal PDFs in the app's PDF web view route when invoked, with the
 * document chosen by the kind given at construction.
 */
package app.personalarea

import androidx.navigation.NavController
import es.valrelor.juegosonce.mobile.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda

/**
 * The legal list's document entries, keyed by [kind]: 0 the contract conditions, 1 the disorderly
 * conduct patterns. Each opens its PDF in the route "pdf_webview?title=&url=" (the url encoded, as
 * that route decodes it), titled with the entry's text. [activityActions] are the activity's
 * actions the legal route hands on.
 */
class DocumentLinkLambda(
    @JvmField val activityActions: Any?,
    @JvmField val navController: NavController,
    @JvmField val kind: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Only 0 is tested: kind 1 and any other value open the disorderly conduct document.
        val (titleResId, url) = when (kind) {
            0 -> R.string.personalArea_contractConditions to
                "https://docs.operator.example/pdf/reglamentos/condiciones_contrato.pdf"
            else -> R.string.personalArea_disorderlyConduct to
                "https://docs.operator.example/pdf/patrones_conducta/patrones_conductas_desordenadas.pdf"
        }
        val title = navController.context.getString(titleResId)
        val encoded = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        navController.navigate("pdf_webview?title=$title&url=$encoded")
    }
}
