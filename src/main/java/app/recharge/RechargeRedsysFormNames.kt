package app.recharge

/** The address the Redsys form is posted to, under the name the web view's loader reads (its url). */
val RechargeRedsysData.actionUrl: String
    get() = url
