// Stand-in for the card payment gateway's page (a billing service that can't be had here), served by the
// stand-in backend at Recharges/BankCard/Gateway. It takes the form the app posts from its recharge web
// view (Ds_Signature, Ds_MerchantParameters, Ds_SignatureVersion), checks the merchant's signature, reads
// the order from the merchant parameters and sends the browser back to the order's OK page only when the
// order was paid; it takes no payment: an order is unpaid unless a test's own call pays it
// (StandInBackend.markRechargePaid, the provider's notice), and every other form ends on the KO page.
package backend

import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64

internal class CardGateway(private val orders: Map<String, StandInBackend.RechargeOrder>) {

    /** The page the gateway sends the browser to for the url-encoded [form]: "Ok" or "Ko". */
    fun answer(form: String): String {
        val fields = form.split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val parameters = fields["Ds_MerchantParameters"] ?: return "Ko"
        if (fields["Ds_SignatureVersion"] != "HMAC_SHA256_V1" || fields["Ds_Signature"] != sign(parameters)) return "Ko"
        val decoded = String(Base64.getDecoder().decode(parameters), Charsets.UTF_8)
        val orderId = Regex("\"order\"\\s*:\\s*\"([^\"]+)\"").find(decoded)?.groupValues?.get(1) ?: return "Ko"
        val order = orders[orderId] ?: return "Ko"
        return if (order.method == "CARD" && order.paid) "Ok" else "Ko"
    }

    private fun sign(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
