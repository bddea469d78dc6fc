package app.tasks;

/* Left out of the build (imports only the left-out CameraX method h uses):
import app.callbacks.x1_2;
*/

/* Left out of the build (imports only the left-out Firebase, CameraX and window-insets methods use):
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;
*/

/* Left out of the build (imports only the left-out Firebase methods use):
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
*/
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
/* Left out of the build (imports only the left-out Firebase methods use):
import com.google.android.gms.tasks.SuccessContinuation;
*/
import com.google.android.gms.tasks.Task;
/* Left out of the build (imports only the left-out Firebase methods use):
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
*/
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import com.google.firebase.ktx.Firebase;
/* Left out of the build (imports only the left-out Firebase methods use):
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
*/

import es.valrelor.juegosonce.mobile.core.presentation.MainActivity;

/**
 * Multi callback delegate.
 */
public final class MultiCallback implements /* Left out of the build (Firebase internals): LibraryVersionComponent.VersionExtractor, Transformer, Continuation, SuccessContinuation, */ OnCanceledListener, OnFailureListener, /* Left out of the build (another version's window-insets listener q5.u_2; CameraX and Compose ui text internals a0.i1_2, g4.f0_2): q5.u_2, a0.i1_2, g4.f0_2, */ OnCompleteListener {
    public final int kind;

    public MultiCallback(int i) {
        this.kind = i;
    }

    /* Left out of the build (Compose ui text internals: VisualTransformation.None's filter, the text with the identity offset mapping):
    @Override
    public g4.d0_2 a(b4.g_2 text) {
        return new g4.d0_2(text, g4.q_2.a);
    }
    */

    /* Left out of the build (Firebase internals: the datatransport Transformer of Performance, Crashlytics and Messaging payloads):
    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            default:
                return ((PerfMetric) object).toByteArray();
            case 10:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) object);
            case 13:
                return ((MessagingClientEventExtension) object).toByteArray();
        }
    }
    */

    /* Left out of the build (Firebase internals: Firebase common's library version extractors):
    @Override
    public String extract(Object object) {
        int n = this.kind;
        Context applicationContext = (Context) object;
        switch (n) {
            default:
                return FirebaseCommonRegistrar.a(applicationContext);
            case 6:
                return FirebaseCommonRegistrar.c(applicationContext);
            case 7:
                return FirebaseCommonRegistrar.b(applicationContext);
            case 8:
                return FirebaseCommonRegistrar.d(applicationContext);
        }
    }
    */

    /* Left out of the build (CameraX internals: a SurfaceProvider serving a detached SurfaceTexture):
    @Override
    public void h(x1_2 request) {
        // The texture is created on name 0 and then detached, so no GL context stays attached
        // while the Surface is handed to the request.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        request.a(surface, a0.f_2.l0(), new g0.d_2(0, surface, surfaceTexture));
    }
    */

    /* Left out of the build (another version's case: a window-insets listener padding a view by system bars and cutout; constructed nowhere in the tree; names q5.u_2, q5.n1_2, h5.c_2 that stand nowhere in the tree):
    @Override
    public q5.n1_2 onApplyWindowInsets(View view, q5.n1_2 insets) {
        // Padding comes from the insets for type mask 135, and the returned constant marks the
        // insets as consumed, so children receive none.
        h5.c_2 padding = insets.a.g(135);
        view.setPadding(padding.a, padding.b, padding.c, padding.d);
        return q5.n1_2.b;
    }
    */

    @Override
    public void onCanceled() {
        com.melvarel.sdk.r0_2 sdk = com.melvarel.sdk.r0_2.k;
    }

    @Override
    public void onComplete(Task task) {
        int n = MainActivity.INITIAL_STATE;
        kotlin.Unit unit;
        if (task != null) {
            if (!task.isSuccessful()) {
                FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE)
                        .recordException(new Exception("Debugging Error obtaining fcm token"));
                ho.d_2.a.s0("Debugging Error obtaining fcm token " + task.getException());
                return;
            }
            // The result is only read after isSuccessful is true, so getResult is not called on a
            // failed task.
            String string = (String) task.getResult();
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE)
                    .recordException(new Exception("Success obtaining fcm token"));
            com.melvarel.sdk.r0_2 sdk = com.melvarel.sdk.r0_2.k;
            // If token registration throws, the exception is swallowed and the received-token
            // message is still logged.
            try {
                screens.ScreenNames.registerPushToken(sdk.a, string);
            } catch (Exception exception) {
                // A failed token registration is ignored.
            }
            ho.d_2.a.s0("Debugging device token received");
            unit = gj.Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            ho.d_2.a.s0("Debugging Error obtaining fcm token: task null");
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE)
                    .recordException(new Exception("Error obtaining fcm token: task null"));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        com.melvarel.sdk.r0_2 sdk = com.melvarel.sdk.r0_2.k;
    }

    /* Left out of the build (Firebase internals: Remote Config's fetch and activate continuations):
    @Override
    public Task then(Object object) {
        switch (this.kind) {
            default:
                return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) object);
            case 15:
                return FirebaseRemoteConfig.c((ConfigContainer) object);
            case 16:
                return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse) object);
        }
    }
    */

    /**
     * The activity is not stored; only kind 26 is kept.
     */
    public MultiCallback(MainActivity activity) {
        this.kind = 26;
    }

    /* Left out of the build (Firebase internals: Messaging's FcmBroadcastProcessor continuations):
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            default:
                return FcmBroadcastProcessor.c(task);
            case 11:
                return FcmBroadcastProcessor.d(task);
        }
    }
    */
}
