/*
 * Starts a PayPal payment by handing the activity a VIEW intent that carries only the order's
 * token, so the result follows the activity's onNewIntent path.
 */
package es.valrelor.juegosonce.mobile.core.presentation

import android.content.Intent
import app.recharge.RechargePaypalData

/**
 * Opens PayPal's web checkout for the recharge order [order]. The checkout's finish comes back to
 * the activity as a new intent, which onNewIntent hands to the checkout client (the stand-in
 * client, PayPal not being served here, answers every checkout as cancelled).
 */
fun MainActivity.launchPayment(order: RechargePaypalData) {
    onNewIntent(Intent(Intent.ACTION_VIEW).putExtra("paypalRechargeToken", order.paypalRechargeToken))
}
