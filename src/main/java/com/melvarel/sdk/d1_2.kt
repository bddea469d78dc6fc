package com.melvarel.sdk

import android.content.Context
import app.consent2.ConsentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class d1_2(
    @JvmField val c: ConsentHelper,
    @JvmField val d: y?,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val g: String,
    @JvmField val i: String,
    @JvmField val j: String,
    @JvmField val o: String,
    @JvmField val p: Context,
) : suspend (CoroutineScope) -> Unit {
    /** The form ConsentHelper.submit calls: the same, with the continuation of the lambda form last. */
    constructor(
        c: ConsentHelper, d: y?, e: String?, f: String?, g: String, i: String, j: String, o: String, p: Context,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(c, d, e, f, g, i, j, o, p)

    override suspend fun invoke(scope: CoroutineScope) {
        val handler = e1_2()
        // The request runs on the IO dispatcher; failures are ignored.
        val deferred = scope.async(
            Dispatchers.IO,
            block = c1_2(handler, e, f, g, i, j, o, p)
        )
        // The await sits inside the try, so a failure thrown by the IO block is caught here as
        // well as one from handler.a.
        try {
            handler.a(deferred.await(), d)
        } catch (e: Exception) {
            val manager = r0_2.k
        }
    }
}
