package camera.capture;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import adapters.FunctionAdapter;

import androidx.fragment.app.SwitchRunnable;

import app.callbacks.RuntimeUtils;
import app.ime.EasingCurve;
import app.threading.SimpleExecutor;

import camera2.ComboCaptureCallback;
import camera2.RequestListener;

import com.google.common.util.concurrent.ListenableFuture;

import futureutils.CombinedFuture;
import futureutils.DoneFuture;
import futureutils.FutureUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * A monitoring tool for managing and tracking the status of multiple
 * {@link CameraCaptureSession.CaptureCallback} futures. This class allows for the creation of
 * monitored callbacks and provides methods to check the completion status of all associated
 * futures, cancel them, and log their state for debugging purposes.
 */
public final class RequestMonitor {

  /**
   * The list holding the futures of all created callbacks.
   */
  public final List futures;

  /**
   * Enable or disable the monitoring tools
   */
  public final boolean enabled;

  /**
   * Constructs a new RequestMonitor with the specified enabled state.
   *
   * @param enabled a boolean indicating whether the monitoring tools are enabled or disabled.
   */
  public RequestMonitor(final boolean enabled) {
    // Synchronized because monitor may add while other threads copy the list. The copies below
    // rely on the wrapper's locked toArray.
    this.futures = Collections.synchronizedList(new ArrayList());
    this.enabled = enabled;
  }

  /**
   * Wraps a {@link
   * android.hardware.camera2.CameraCaptureSession.CaptureCallback} in a monitored
   * callback and adds its corresponding future to the internal list.
   *
   * @param callback the callback to wrap and monitor.
   * @return the monitored {@link CameraCaptureSession.CaptureCallback}.
   */
  public CameraCaptureSession.CaptureCallback monitor(
      final CameraCaptureSession.CaptureCallback callback) {
    // When disabled, the callback is returned unchanged and nothing is tracked. allComplete then
    // returns a done future.
    if (enabled) {
      final RequestListener listener = new RequestListener(2);
      final ListenableFuture future = (ListenableFuture) listener.future;

      futures.add(future);

      Log.d("RequestMonitor", "RequestListener " + listener + " monitoring " + this);

      final SwitchRunnable runnable = new SwitchRunnable(this, 17, listener, future);
      final SimpleExecutor executor = RuntimeUtils.directExecutor();

      // The future is recorded before the listener is attached. The direct executor runs the
      // runnable on whichever thread completes the future.
      future.addListener(runnable, executor);

      // Both callbacks receive every event: the monitoring listener and the caller's callback.
      final List children = Arrays.asList(new CameraCaptureSession.CaptureCallback[]{listener, callback});
      final ComboCaptureCallback parent = new ComboCaptureCallback(children);

      return parent;
    }

    return callback;
  }

  /**
   * Returns a future that will be completed when all captures managed by this RequestMonitor have
   * been completed.
   *
   * @return a ListenableFuture representing the combined completion of all tracked futures.
   */
  public ListenableFuture allComplete() {
    // With no tracked futures this returns an already completed future instead of combining an
    // empty list.
    if (futures.isEmpty()) {
      return DoneFuture.NULL_FUTURE;
    }

    // This is a snapshot, so futures added later are not part of the returned result.
    final List futuresCopy = new ArrayList(futures);
    final CombinedFuture parent = new CombinedFuture(new ArrayList(futuresCopy), false, RuntimeUtils.directExecutor());

    final EasingCurve easing = new EasingCurve(6);
    final SimpleExecutor executor = RuntimeUtils.directExecutor();

    ListenableFuture result = FutureUtils.transform(parent, new FunctionAdapter(easing, 4), executor);
    result = FutureUtils.nonCancellationPropagating(result);

    return result;
  }

  /**
   * Cancels all futures that have yet to complete. This method attempts to cancel each future in
   * the list, while completed futures will remain unaffected.
   */
  public void cancelAll() {
    // Iterating a copy avoids holding the list lock while cancelling. Futures stay in the list
    // afterwards.
    final LinkedList futuresCopy = new LinkedList(futures);

    while (!futuresCopy.isEmpty()) {
      final ListenableFuture future = ((ListenableFuture) futuresCopy.poll());

      // A null entry throws here and leaves the remaining futures uncancelled. Cancelling an
      // already completed future has no effect.
      Objects.requireNonNull(future);
      future.cancel(true);
    }
  }

  /**
   * Constructs a RequestMonitor around an existing list of futures.
   */
  public RequestMonitor(final List futures, final boolean enabled) {
    // The given list is used as is, neither copied nor wrapped. The caller owns its thread safety.
    this.futures = futures;
    this.enabled = enabled;
  }
}
