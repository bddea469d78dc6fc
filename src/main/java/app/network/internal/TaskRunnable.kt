/*
 * Runs one of five jobs, picked by kind, reading its arguments from receiver, first, second and
 * third with casts that depend on that kind. The two secondary constructors fix kind to 0 or 1 and
 * put an empty map in second, which those branches never read. Kind 2 is a change filter: it
 * shares an ObjectRef across runs that holds the last value passed on. Kind 3 releases a surface
 * and clears the provider's fields only if they still refer to this task's objects. Any other kind
 * delegates to DefaultScheduler.b.
 */
package app.network.internal

import android.view.Surface
import androidx.concurrent.futures.k_2
import androidx.lifecycle.h0_2
import app.camera.SurfaceInput
import app.dispatch.TextureSurfaceProvider
import app.effects.ProcessorHolder
import app.functions.ValueMatcher
import app.logging.Logger
import app.state.Unset
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import java.util.Collections
import kotlin.jvm.internal.Ref
import androidx.concurrent.futures.*

/**
 * Runs one of several small tasks, chosen by [kind], on the stored arguments.
 */
class TaskRunnable(
    @JvmField val receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int
) : Runnable {

    // Builds a kind 0 task.
    constructor(runner: SurfaceProcessorRunner, input: SurfaceInput, completer: k_2<*>) :
        this(runner, input, Collections.EMPTY_MAP, completer, 0)

    // Builds a kind 1 task, which does the same work through a ProcessorHolder's processor.
    constructor(holder: ProcessorHolder, input: SurfaceInput, completer: k_2<*>) :
        this(holder, input, Collections.EMPTY_MAP, completer, 1)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // If a field's type does not fit the kind, its cast throws ClassCastException when run is
        // called.
        when (kind) {
            0 -> {
                val runner = receiver as SurfaceProcessorRunner
                val input = first as SurfaceInput
                val completer = third as k_2<Any?>
                // Only RuntimeException is caught, so any other throwable leaves run without
                // calling either a or b on the completer.
                try {
                    runner.processor.onInputSurface(input)
                    completer.a(null)
                } catch (e: RuntimeException) {
                    completer.b(e)
                }
                return
            }
            1 -> {
                val holder = receiver as ProcessorHolder
                val input = first as SurfaceInput
                val completer = third as k_2<Any?>
                try {
                    holder.processor.onInputSurface(input)
                    completer.a(null)
                } catch (e: RuntimeException) {
                    completer.b(e)
                }
                return
            }
            2 -> {
                // If the ref holds "x" and the matcher returns true for ("x", "x"), nothing is
                // passed on and the ref is left unchanged.
                val lastValue = receiver as Ref.ObjectRef<Any?>
                val matcher = first as ValueMatcher
                val liveData = third as h0_2<Any?>
                val previous = lastValue.element
                val value = second
                // Only pass on the value when it is the first one or differs from the last one.
                if (previous === Unset.MARKER || !(matcher.invoke(previous, value) as Boolean)) {
                    // The ref is updated before i is called, so the next run compares against this
                    // value.
                    lastValue.element = value
                    liveData.i(value)
                }
                return
            }
            3 -> {
                val provider = receiver as TextureSurfaceProvider
                val surface = first as Surface
                val releaseFuture = second
                val request = third
                Logger.debug("TextureViewImpl", "Safe to release surface.")
                val callback = provider.surfaceCallback
                // The callback is notified once and then cleared, so a later release does not
                // notify it again.
                if (callback != null) {
                    callback.notifySurfaceReleased()
                    provider.surfaceCallback = null
                }
                surface.release()
                // These are identity checks, so a future or request that replaced these objects
                // after the task was built is kept.
                if (provider.releaseFuture === releaseFuture) {
                    provider.releaseFuture = null
                }
                if (provider.surfaceRequest === request) {
                    provider.surfaceRequest = null
                }
                return
            }
            else -> {
                // Reached for every kind other than 0 to 3.
                DefaultScheduler.b(
                    receiver as DefaultScheduler,
                    first as TransportContext,
                    second as TransportScheduleCallback,
                    third as EventInternal
                )
                return
            }
        }
    }
}
