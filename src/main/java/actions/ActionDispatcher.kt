package actions

import android.content.Context
import app.callbacks.MultiTypeHolder
import com.melvarel.sdk.c0_2

/**
 * The push SDK's event dispatcher as ConsentHelper names it: the tree's MultiTypeHolder (constructed
 * with its kind and a flag, openUrl and openStore in its companion). ScannerDelegate's ActionDispatcher
 * (a state sender it invokes) is another class under the same name.
 */
typealias ActionDispatcher = MultiTypeHolder

/** Sends [event] to the push platform (MultiTypeHolder.sendEvent). */
fun MultiTypeHolder.send(context: Context, event: c0_2) = sendEvent(context, event)
