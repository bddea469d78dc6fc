/*
 * Wraps one delivery as a Runnable so it can be handed to an Executor; kind selects how target,
 * index and payload are cast and used. Kind 0 forwards to an AssetFileOpener's callback, kinds 1
 * and 2 feed an ActivityResultRegistry, and 3 and every other value go to a ResultCallbackHolder.
 */
package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import callback.ResultCallbackHolder
import callback.ResultData
import holder.ResultHolder
import payload.Payload
import java.io.Serializable

/**
 * Runnable that performs one of several deliveries, chosen by [kind].
 */
class DispatchTask(val target: Any?, val index: Int, val payload: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ((target as AssetFileOpener).callback as ResultCallback).onResult(index, payload)
            1 -> {
                val registry = target as ActivityResultRegistry
                val result = (payload as ResultHolder).value as Serializable?
                val key = registry.a[index]
                // An index with no key does nothing.
                if (key == null) return
                val info = registry.e[key]
                // With no callback, the result is stored under the key in f_3 and the key is
                // removed from g.
                if (info == null || info.a == null) {
                    registry.g.remove(key)
                    registry.f_3[key] = result
                } else {
                    val callback = info.a as ActivityResultCallback<Any?>
                    // remove both tests and clears the key, so a repeated delivery for the same
                    // key is not forwarded.
                    if (registry.d.remove(key)) {
                        callback.onActivityResult(result)
                    }
                }
            }
            // Turns the IntentSender failure into a result Intent carrying the exception,
            // dispatched with result code 0, which is Activity.RESULT_CANCELED.
            2 -> {
                val registry = target as ActivityResultRegistry
                val e = payload as IntentSender.SendIntentException
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", e)
                registry.dispatchResult(index, 0, intent)
            }
            3 -> (target as ResultCallbackHolder).deliverPayload(index, payload as Payload)
            else -> (target as ResultCallbackHolder).deliverResult(index, payload as ResultData)
        }
    }
}
