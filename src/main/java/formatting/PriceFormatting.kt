package formatting

import app.ui.util.formatAmount

/** A price as the purchase summary shows it: "1,50 €" (app.ui.util.formatAmount). */
fun formatPrice(price: Float): String = formatAmount(price)
