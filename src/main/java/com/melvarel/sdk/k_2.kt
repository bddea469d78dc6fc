/*
 * Swallows every exception of the coroutines it is installed in; [kind] is stored but not read
 * here.
 */
package com.melvarel.sdk

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler of the SDK's coroutines; [kind] tells which task it guards (0 image download,
 * 1 cache load, 2 cache save, 3 request). The SDK never lets a failure of these reach the app: it is
 * dropped.
 */
class k_2(key: CoroutineContext.Key<*>, @JvmField val kind: Int) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Found by coroutines only when [key] is CoroutineExceptionHandler.Key.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
