/*
 * Both methods work on the queue object from r0_2.k.f(). o uses its flags k and l and its list f
 * for the content cache, and p uses i, j and list g for the message cache. The first caller sets
 * the loading flag, queues its f_2 task and launches an AppFlowTask on sm.e0_2.d() that reads the
 * named cache through h_2 as a HashMap. The constructor's mode picks the name passed to d_2: 1
 * gives SMInAppMessage, and any other value gives SMInAppContent.
 */
package com.melvarel.sdk

import android.content.ContextWrapper
import androidx.appcompat.view.menu.d_2
import app.consent2.ConsentHelper
import app.ui.compose.AppFlowTask
import java.util.HashMap
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Loads the in-app content and in-app message caches. Callers that arrive while a
 * cache is still loading are queued; once it is loaded they are called directly.
 */
class o_2(mode: Int) : d_2(if (mode == 1) "SMInAppMessage" else "SMInAppContent") {

    fun o(wrapper: ContextWrapper) {
        val queue = r0_2.k.f()
        val contTask = f_2(1, wrapper, this)
        val isReady = queue.k
        val isLoading = queue.l
        if (isReady || isLoading) {
            if (!isReady) {
                queue.f.add(contTask)
            } else if (isReady) {
                contTask.a(null)
            }
        } else {
            // Because l is set before the launch, a second call during the load only queues.
            // Nothing here clears l, and an exception at launch is dropped with l still true.
            queue.l = true
            queue.f.add(contTask)
            val cacheCallback = g_2(queue)
            try {
                val storage = queue.d()
                val loadCache = h_2(
                    queue, "SMInAppContentCache",
                    HashMap::class.java, cacheCallback
                )
                sm.e0_2.d().launch(
                    k_2(CoroutineExceptionHandler, 1),
                    block = AppFlowTask(ConsentHelper(), "SMInAppContentCache", loadCache, wrapper, 4)
                )
            } catch (e: Exception) {
                val manager = r0_2.k
            }
        }
    }

    fun p(wrapper: ContextWrapper) {
        val queue = r0_2.k.f()
        val onLoadAction = f_2(2, wrapper, this)
        val isReady = queue.i
        val isLoading = queue.j
        if (isReady || isLoading) {
            if (!isReady) {
                queue.g.add(onLoadAction)
            } else if (isReady) {
                onLoadAction.a(null)
            }
        } else {
            queue.j = true
            queue.g.add(onLoadAction)
            // Here h_2 wraps an f_2 of kind 0 built on the queue, where o passes a g_2 on the
            // queue.
            val loadCache = f_2(0, wrapper, queue)
            try {
                val storage = queue.d()
                val cacheCallback = h_2(
                    queue, "SMInAppMessagesCache",
                    HashMap::class.java, loadCache
                )
                sm.e0_2.d().launch(
                    k_2(CoroutineExceptionHandler, 1),
                    block = AppFlowTask(ConsentHelper(), "SMInAppMessagesCache", cacheCallback, wrapper, 4)
                )
            } catch (e: Exception) {
                val manager = r0_2.k
            }
        }
    }
}
