/*
 * Runs one of three short jobs chosen by `$kind`. Kind 0 opens the detail of the selected result.
 * Kind 1 acts on a validation result by continuing, launching a sheet job or navigating to an
 * error route. Kind 2 binds a camera preview and barcode analysis to a lifecycle. Each public
 * constructor packs its arguments into the untyped slots p0 to p5 in its own order, create() casts
 * them back into a fresh instance, and invoke() runs that instance's invokeSuspend straight away.
 * None of the three bodies suspends, so each run finishes before invoke returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lottery

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.barcode.ui.BarcodeAnalyzer
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import detail.ResultDetailArgs
import kotlin.coroutines.Continuation
import mj.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.ContinueAction
import results.OpenResultDetailEvent
import lottery.results.UiState2
import resultsactions.ResultsEventHandler
import selection.SelectedResult
import sheet.SheetCoroutine
import statecallbacks.StateCallback
import validation.AutoExclusionError
import validation.RciajError
import validation.ValidationResult
import validation.ValidationSuccess
import validation.ValidationUiState
import viewmode.ViewMode
import viewmode.ViewModeState

/**
 * Holds the job kind and six untyped slots; p0 is the only var because kind 1 writes the value
 * handed to create() into it after construction.
 */
class CameraPreviewCoroutine private constructor(
    val `$kind`: Int,
    var p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Unit>, Any?> {

  /**
   * Kind 2 stores p0 scanState, p1 context, p2 previewView, p3 lifecycleOwner, p4 onResult and p5
   * onScan, so onScan and onResult sit in the reverse of their parameter order.
   */
  constructor(
      context: Context,
      previewView: PreviewView,
      lifecycleOwner: LifecycleOwner,
      onScan: Function1<*, *>,
      onResult: Function1<*, *>,
      scanState: MutableState<*>,
      completion: Continuation<Any?>?,
  ) : this(2, scanState, context, previewView, lifecycleOwner, onResult, onScan, completion)

  /**
   * Kind 1 leaves p0 null; create() later fills it with the ValidationResult it receives.
   */
  constructor(
      completion: Continuation<Any?>?,
      validationState: ValidationUiState,
      scope: CoroutineScope,
      continueAction: ContinueAction,
      navController: NavController,
      sheetState: b2.a4_2,
  ) : this(1, null, validationState, scope, continueAction, navController, sheetState, completion)

  constructor(
      viewModeState: ViewModeState,
      uiState: UiState2,
      selected: SelectedResult,
      events: ResultsEventHandler,
      onShown: (Boolean) -> Unit,
      onDone: () -> Unit,
      completion: Continuation<Any?>?,
  ) : this(0, onDone, viewModeState, uiState, selected, events, onShown, completion)

  /**
   * Each branch must cast the slots back in the order its constructor stored them. For example,
   * kind 2 passes p5 as onScan and p4 as onResult, which puts them back into p5 and p4. A slot
   * holding another type makes the cast throw ClassCastException.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val next = completion as Continuation<Any?>
    return when (`$kind`) {
      0 -> CameraPreviewCoroutine(
        p1 as ViewModeState,
        p2 as UiState2,
        p3 as SelectedResult,
        p4 as ResultsEventHandler,
        p5 as (Boolean) -> Unit,
        p0 as () -> Unit,
        next,
      )
      1 -> {
        val coroutine = CameraPreviewCoroutine(
          next,
          p1 as ValidationUiState,
          p2 as CoroutineScope,
          p3 as ContinueAction,
          p4 as NavController,
          p5 as b2.a4_2,
        )
        coroutine.p0 = value
        coroutine
      }
      else -> CameraPreviewCoroutine(
        p1 as Context,
        p2 as PreviewView,
        p3 as LifecycleOwner,
        p5 as Function1<*, *>,
        p4 as Function1<*, *>,
        p0 as MutableState<*>,
        next,
      )
    } as Continuation<Unit>
  }

  /**
   * The result of invokeSuspend is dropped and Unit is returned, so callers get no value from the
   * job itself.
   */
  override fun invoke(value: Any?, completion: Continuation<Unit>): Any? {
    val coroutine = create(value, completion) as CameraPreviewCoroutine
    coroutine.invokeSuspend(Result.success(Unit))
    return Unit
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (`$kind`) {
      0 -> {
        // Opens the detail of the selected result once results are available
        val viewModeState = p1 as ViewModeState
        // The mode is reset on every run, even when the list is empty or nothing is selected.
        viewModeState.mode.value = ViewMode.Default
        val list = (p2 as UiState2).results
        if (list.isNotEmpty()) {
          val item = (p3 as SelectedResult).item
          // With a selection, the detail event carries the item together with the whole list, then
          // onShown gets true and onDone runs last; otherwise neither callback is called.
          if (item != null) {
            (p4 as ResultsEventHandler).invoke(OpenResultDetailEvent(ResultDetailArgs(item, list)))
            (p5 as (Boolean) -> Unit).invoke(true)
            (p0 as () -> Unit).invoke()
          }
        }
        return Unit
      }
      1 -> {
        val navController = p4 as NavController
        // A null result, or any subtype other than the three checked, falls through every branch
        // and does nothing.
        val state = p0 as ValidationResult?
        if (state is ValidationSuccess) {
          // Inside a bottom sheet the success is handed to a SheetCoroutine launched in the given
          // scope instead of calling ContinueAction.
          if ((p1 as ValidationUiState).inBottomSheet) {
            (p2 as CoroutineScope).launch(
              block = SheetCoroutine(p5 as b2.a4_2, null, 9) as suspend CoroutineScope.() -> Unit
            )
          } else {
            (p3 as ContinueAction).invoke()
          }
        } else if (state is AutoExclusionError) {
          navController.navigate("errorautoexclude")
        } else if (state is RciajError) {
          navController.navigate("errorrciaj")
        }
        return Unit
      }
      else -> {
        val context = p1 as Context
        // A device without a camera: its stand-in hands the codes a run gives it straight to onScan.
        if (!devicecamera.DeviceCamera.present(context)) {
          // Returning here skips the whole CameraX setup below, including the unbindAll call.
          devicecamera.DeviceCamera.bind(p3 as LifecycleOwner, p5 as (List<Barcode>) -> Unit)
          return Unit
        }
        // get() blocks the calling thread until the camera provider future completes.
        val cameraProvider = ProcessCameraProvider.getInstance(context).get()
        val previewView = p2 as PreviewView
        val lifecycleOwner = p3 as LifecycleOwner
        val onScan = p5 as Function1<*, *>
        val scanCallback = StateCallback(p0 as MutableState<*>, 19)
        val onResult = p4 as Function1<*, *>
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // The scanner is limited to these five formats.
        val scanner = BarcodeScanning.getClient(
          BarcodeScannerOptions.Builder()
            .setBarcodeFormats(
              Barcode.FORMAT_EAN_8,
              Barcode.FORMAT_EAN_13,
              Barcode.FORMAT_PDF417,
              Barcode.FORMAT_CODE_128,
              Barcode.FORMAT_QR_CODE,
            )
            .build()
        )
        val imageAnalysis = ImageAnalysis.Builder().build()
        val mainExecutor = ContextCompat.getMainExecutor(context)
        val analyzer = BarcodeAnalyzer(scanCallback, scanner, onScan as (List<Barcode>) -> Unit, previewView, onResult as (android.graphics.Bitmap) -> Unit, imageAnalysis)
        // The analyzer runs on the main executor, so each frame is analysed on the main thread.
        imageAnalysis.setAnalyzer(mainExecutor, analyzer)
        try {
          // Unbinding first clears the use cases this provider bound earlier, so a repeated run
          // ends with one preview and one analysis bound to lifecycleOwner. Any failure is only
          // logged, and the job still returns Unit.
          cameraProvider.unbindAll()
          cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector, preview, imageAnalysis)
        } catch (e: Exception) {
          Log.e("CameraPreview", "Error linking camera", e)
        }
        return Unit
      }
    }
  }
}
