/*
 * Provides two single-argument callbacks chosen by kind: kind 0 takes an initialization error and,
 * when a core exists, logs it and launches an offline initialization on the core's dispatcher; any
 * other kind casts its argument to a vendor and returns its g value.
 */
package app.consent5

internal class InitCallback(arity: Int, private val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val error = p1 as app.error2.MessageException
            val core: app.consent7.ConsentServices? = SdkFacade.getCurrentCore()
            if (core != null) {
                core.logger.logEvent("Usercentrics SDK was not able to initialize online, let's try to initialize offline", error)
                core.dispatcher.launch(app.coroutines.SuspendBody(core, error, null, 4))
            }
            kotlin.Unit
        }
        else -> {
            val vendor = p1 as com.usercentrics.sdk.services.tcf.interfaces.TCFVendor
            vendor.g
        }
    }

    companion object {
        val INIT_ACTION = InitCallback(1, 0)
        val VENDOR_GETTER = InitCallback(1, 1)
    }
}
