/*
 * Each of the two actions takes a fixed PDF address and passes it first to the
 * MainActivityTokenHandler, then to openUrl on the navigation host, in that order.
 */
package app.content

import app.navigation.openUrl
import app.onboarding.MainActivityTokenHandler
import s6.d0_2
import s6.*

class OpenLegalDocumentAction(private val createUrlIceToken: MainActivityTokenHandler, private val navigationHost: d0_2) :
    () -> Unit {
    override fun invoke() {
        val url = "https://docs.operator.example/pdf/reglamentos/condiciones_contrato.pdf"
        createUrlIceToken.invoke(url)
        navigationHost.openUrl(url)
    }
}

/**
 * Same two steps as OpenLegalDocumentAction; only the document address differs.
 */
class OpenBehavioralPatternsDocumentAction(private val createUrlIceToken: MainActivityTokenHandler, private val navigationHost: d0_2) :
    () -> Unit {
    override fun invoke() {
        val url = "https://docs.operator.example/pdf/patrones_conducta/patrones_conductas_desordenadas.pdf"
        createUrlIceToken.invoke(url)
        navigationHost.openUrl(url)
    }
}
