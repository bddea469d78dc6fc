/*
 * Packs many unrelated callback bodies into one object: the constructor's kind number picks which
 * branch runs inside each interface method, and first and second carry that branch's two inputs,
 * cast to the types the branch expects. A kind that reaches a branch built for other payload types
 * fails with a ClassCastException at the cast. The branches cover camera start-up and surface
 * hand-off through future completers, checks on resolved capture session surfaces, image-listener
 * forwarding, GL shader input format changes, and fanning remote config results out to view-model
 * coroutines. No state is kept between calls beyond the three constructor values.
 */
package app.callbacks

import android.content.Context
import android.os.SystemClock
import android.view.Surface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.viewModelScope
import app.camera.CameraInfoSource
import app.camera.DeferredSurface
import app.camera.ImageAvailableListener
import app.camera.ImageReaderSource
import app.camera.SurfaceClosedError
import app.common.ButtonRow
import app.consumers.CompleterConsumer
import app.coroutines.SuspendBody
import app.executors.InlineExecutor
import app.futurecallbacks.CompleterCallback
import app.futures.AsyncTransform
import app.futures.CallbackRunner
import app.futures.CompletedFuture
import app.futures.FutureChainer
import app.futures.FutureUtils
import app.init.InitStep
import app.onboarding.NativeFlagAction
import app.onboarding.SettingToggleAction
import app.onboarding.SettingsViewModel
import app.opengl.GlChecks
import app.opengl.PixelInputFormat
import app.preview.CaptureResultWaiter
import app.preview.TextureViewPreview
import app.processing.GlRenderer
import app.processing.SurfaceProcessorImpl
import app.provider.CameraProviderImpl
import app.session.CaptureSessionController
import app.session.SyncCaptureSession
import app.state.StreamStateObserver
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shared callback object; [kind] selects which body runs inside each interface method.
 */
@Suppress("UNCHECKED_CAST")
class DispatchCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>, ImageAvailableListener, SynchronizationGuard.CriticalSection<Any?>, Continuation<Any?, Any?>, TransformInfoListener, OnCompleteListener<Any?>, AsyncTransform {

    /**
     * Builds a kind 14 instance, storing cameraInfo as first and callbacks as second, so
     * attachCompleter takes its capture-result-waiter branch.
     */
    constructor(observer: StreamStateObserver, cameraInfo: CameraInfoSource, callbacks: ArrayList<*>) : this(14, cameraInfo, callbacks)
    /**
     * Builds a kind 12 instance; the argument order flips here, so runtime becomes first and
     * provider second, matching the casts in the kind 12 branch of attachCompleter.
     */
    constructor(provider: CameraProviderImpl, runtime: CameraRuntime) : this(12, runtime, provider)

    /**
     * Never checks kind: it always treats first as the surface processor and second as the surface
     * request. The YUV input format is chosen only when the request's dynamic range is HDR and the
     * info has a camera transform. For example, an HDR request without a camera transform gets
     * DEFAULT.
     */
    override fun applyCameraState(info: TransformInfo) {
        val processor = first as SurfaceProcessorImpl
        val request = second as SurfaceRequestInfo
        val format = if (request.dynamicRange.isHdr() && info.hasCameraTransform) PixelInputFormat.YUV else PixelInputFormat.DEFAULT
        val renderer: GlRenderer = processor.renderer
        // The renderer must be initialized and this must run on its GL thread before its input
        // format and shaders are changed, so both checks come before any mutation.
        GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
        GlChecks.checkGlThread(renderer.glThread as Thread)
        // Shaders are reloaded only when the format actually changes, so repeated calls with the
        // same info do no GL work.
        if (renderer.inputFormat as PixelInputFormat != format) {
            renderer.inputFormat = format
            renderer.loadShaders(renderer.shaders)
        }
    }

    /**
     * Kind 16 tears down a session, and every other kind checks the list of surfaces a capture
     * session resolved. In both cases the caller gets back a future.
     */
    override fun apply(o: Any?): ListenableFuture<*> = when (kind) {
        16 -> {
            val session = first as CaptureSessionController
            val surface: DeferredSurface = second as DeferredOutputSurface
            // Stops the session first, then closes the deferred surface, and only then releases
            // the session; the future from release is what apply returns.
            session.stop()
            surface.close()
            session.release()
        }
        else -> {
            val session = first as SyncCaptureSession
            val surfaces = second as ArrayList<*>
            val list = o as List<*>
            ButtonRow.log("SyncCaptureSessionBase", "[" + session + "] getSurface done with results: " + list)
            // An empty result list means no surface was obtained, so the future fails with
            // IllegalArgumentException instead of opening a session.
            if (list.isEmpty()) {
                CompletedFuture(IllegalArgumentException("Unable to open capture session without surfaces"), 1)
            } else if (list.contains(null)) {
                val surfaceClosedException = SurfaceClosedError("Surface closed", surfaces[list.indexOf(null)] as DeferredSurface)
                CompletedFuture(surfaceClosedException, 1)
            } else {
                // Only when every entry is non-null does the list pass through as an
                // already-succeeded future.
                FutureUtils.immediate(list)
            }
        }
    }

    /**
     * Ignores the reader argument and passes first, the wrapping source, to the listener held in
     * second. Kind 1 expects a MetadataReader and every other kind an ImageReaderAdapter.
     */
    override fun onImageAvailable(reader: ImageReaderSource) {
        when (kind) {
            1 -> {
                val source = first as MetadataReader
                val listener = second as ImageAvailableListener
                listener.onImageAvailable(source)
            }
            else -> {
                val source = first as ImageReaderAdapter
                val listener = second as ImageAvailableListener
                listener.onImageAvailable(source)
            }
        }
    }

    /**
     * Each branch attaches the adapter's completer somewhere that will resolve it later, then
     * returns a tag string that CallbackToFutureAdapter uses to describe the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (kind) {
        0 -> {
            val runtime = first as CameraRuntime
            val context = second as Context
            val executor: Executor = runtime.executor
            // The timestamp is taken on the calling thread before the task is queued and is passed
            // into the init task together with the completer.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            executor.execute(CameraInitTask(runtime, context, executor, 1, completer, elapsedRealtime))
            "CameraX initInternal"
        }
        2 -> {
            val request = first as SurfaceRequestInfo
            (second as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>).set(completer)
            "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
        }
        12 -> {
            val provider = second as CameraProviderImpl
            val runtime = first as CameraRuntime
            // Kind 12 builds its whole chain while holding the provider's lock: it starts from an
            // already-completed future, runs the init step through transformAsync, and attaches a
            // CompleterCallback that settles the completer when the chain finishes. All steps use
            // the direct executor, so each runs on whichever thread completes the step before it.
            synchronized(provider.lock) {
                val start = FutureChainer.from(CompletedFuture.EMPTY)
                val initStep = InitStep(runtime, 21)
                val chained = FutureUtils.transformAsync(start, FunctionAdapter(initStep, 21), ExecutorProvider.directExecutor())
                val callback = CompleterCallback(3, completer, runtime)
                val executor: InlineExecutor = ExecutorProvider.directExecutor()
                chained.addListener(CallbackRunner(0, chained, callback), executor)
            }
            "ProcessCameraProvider-initializeCameraX"
        }
        14 -> {
            val cameraInfo = first as CameraInfoSource
            val callbacks = second as ArrayList<Any?>
            // Kind 14 adds the waiter to the shared callbacks list and also registers it as a
            // capture callback on the camera info, so the list holds every waiter this branch has
            // registered.
            val waiter = CaptureResultWaiter(completer, cameraInfo)
            callbacks.add(waiter)
            cameraInfo.addCaptureCallback(ExecutorProvider.directExecutor(), waiter)
            "waitForCaptureResult"
        }
        else -> {
            val preview = first as TextureViewPreview
            val surface = second as Surface
            ButtonRow.log("TextureViewImpl", "Surface set on Preview.")
            // Every kind other than 0, 2, 12 and 14 lands here: the surface is handed to the
            // preview's request, and the completer is wrapped in a CompleterConsumer that receives
            // the result.
            preview.request.provideSurface(surface, ExecutorProvider.directExecutor(), CompleterConsumer(completer, 3))
            "provideSurface[request=" + preview.request + " surface=" + surface + "]"
        }
    }

    /**
     * Kind 4 passes first and second, as an Iterable, to Uploader.e; every other kind passes
     * second, as a HashMap, to Uploader.h. The result is returned unchanged.
     */
    override fun execute(): Any? = when (kind) {
        4 -> Uploader.e(first as Uploader, second as Iterable<*>)
        else -> Uploader.h(first as Uploader, second as HashMap<*, *>)
    }

    /**
     * Kind 10 applies a finished remote config fetch to the settings view model; every other kind
     * stores a string task result and hands it on.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> {
                val config = first as FirebaseRemoteConfig
                val viewModel = second as SettingsViewModel
                // On success each flag is read first and then given its own coroutine in
                // viewModelScope. These launches run independently, so the order in which the
                // settings are written is not guaranteed, and all of them are cancelled if the
                // view model is cleared.
                if (task.isSuccessful) {
                    val webViewJavascriptControl = config.getBoolean("webViewJavascriptControl")
                    val enableCuponazo = config.getBoolean("enableCuponazo_android")
                    val enableCalvoro = config.getBoolean("enableCalvoro_android")
                    val andExtraordinario = config.getBoolean("andExtraordinario")
                    val enableDiario = config.getBoolean("enableDiario_android")
                    val androidPaypalCheck = config.getBoolean("androidPaypalCheck")
                    val enableSueldazo = config.getBoolean("enableSueldazo_android")
                    val enableTriplex = config.getBoolean("enableTriplex_android")
                    val enableSuperonce = config.getBoolean("enableSuperonce_android")
                    val s11ComingSoon = config.getBoolean("androidS11ComingSoon")
                    val enableExtra11 = config.getBoolean("enableExtra11_android")
                    val enableExtraNavidad = config.getBoolean("enableExtraNavidad_android")
                    val enableExtraVerano = config.getBoolean("enableExtraVerano_android")
                    val enableMiDia = config.getBoolean("enableMiDia_android")
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, webViewJavascriptControl, null, 10))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableCalvoro, null, 5))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableCuponazo, null, 3))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, andExtraordinario, null, 8))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableDiario, null, 4))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, androidPaypalCheck, null, 15))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableSueldazo, null, 16))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableTriplex, null, 18))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableSuperonce, null, 17))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, s11ComingSoon, null, 2))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableExtra11, null, 7))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableExtraNavidad, null, 6))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableExtraVerano, null, 9))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableMiDia, null, 12))
                    val gameTimeRanges = config.getString("gameTimeRanges")
                    // This value is a string rather than a boolean, so it goes to SuspendBody
                    // instead of a toggle action.
                    viewModel.viewModelScope.launch(block = SuspendBody(viewModel, gameTimeRanges, null, 24))
                    val androidNativeRecharge = config.getBoolean("androidNativeRecharge")
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, androidNativeRecharge, null, 13))
                    val androidNativeRegister = config.getBoolean("androidNativeRegister")
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, androidNativeRegister, null, 14))
                    val androidNativeEJ = config.getBoolean("androidNativeEJ")
                    viewModel.viewModelScope.launch(block = NativeFlagAction(viewModel, androidNativeEJ, null, 2))
                    val androidNativeCuponazo = config.getBoolean("androidNativeCuponazo")
                    viewModel.viewModelScope.launch(block = NativeFlagAction(viewModel, androidNativeCuponazo, null, 1))
                    val androidNativeCuponDiario = config.getBoolean("androidNativeCuponDiario")
                    viewModel.viewModelScope.launch(block = NativeFlagAction(viewModel, androidNativeCuponDiario, null, 0))
                    val androidNativeSueldazo = config.getBoolean("androidNativeSueldazo")
                    viewModel.viewModelScope.launch(block = NativeFlagAction(viewModel, androidNativeSueldazo, null, 3))
                    val androidNativeSuper11 = config.getBoolean("androidNativeSuper11")
                    viewModel.viewModelScope.launch(block = NativeFlagAction(viewModel, androidNativeSuper11, null, 4))
                    val enableLotteriesFeed = config.getBoolean("enableLotteriesFeed_android")
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableLotteriesFeed, null, 11))
                    val enableScanner = config.getBoolean("enableScanner_android")
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableScanner, null, 0))
                    val enableMelvarel = config.getBoolean("enableMelvarel_android")
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, enableMelvarel, null, 1))
                } else {
                    // On failure only these two settings are written, with fixed false and true
                    // values; every other setting keeps whatever value it had before.
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, false, null, 10))
                    viewModel.viewModelScope.launch(block = SettingToggleAction(viewModel, true, null, 5))
                }
            }
            else -> {
                val holder = first as Ref.ObjectRef<String>
                val viewModel = second as SettingsViewModel
                if (task.isSuccessful) {
                    // A null result is stored as an empty string, so the coroutine launched next
                    // always sees a non-null value in the holder. A failed task changes nothing.
                    val result = task.getResult() as String?
                    holder.element = result ?: ""
                    viewModel.viewModelScope.launch(block = SuspendBody(viewModel, holder, null, 25))
                }
            }
        }
    }

    /**
     * Chooses a static helper by kind: kind 6 passes second as a Date, kind 7 as a HashMap, and
     * every other kind passes second as a Task to the realtime client helper, together with the
     * finished task.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        6 -> ConfigFetchHandler.c(first as ConfigFetchHandler, second as Date, task)
        7 -> ConfigFetchHandler.d(first as ConfigFetchHandler, second as HashMap<*, *>, task)
        else -> ConfigRealtimeHttpClient.a(first as ConfigRealtimeHttpClient, second as Task<*>, task)
    }
}
