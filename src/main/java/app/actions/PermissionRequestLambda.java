/*
 * Coroutine body in three variants, each gated by the captured $granted flag and using three more
 * captures whose types depend on the variant. Variant 0 sets an int state to 3 and passes the
 * captured scope and a SheetTasksKt.y3_2 task on the sheet state to sm.e0_2.A. Variant 1 runs a
 * home-screen action unless POST_NOTIFICATIONS still needs requesting, and any other id does the
 * same for CAMERA. invoke re-creates the instance through create with the caller's continuation
 * and runs invokeSuspend once, which finishes without suspending.
 */
package app.actions;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;
import androidx.activity.result.ActivityResultLauncher;


import androidx.compose.runtime.MutableIntState;

import home.screen.HomeScreenActionsLambda;

public final class PermissionRequestLambda extends mj.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // selects which of the merged lambda bodies runs
    public final int $r8$classId;
    /**
     * Variant 1 is the only variant that still acts when this is false.
     */
    public final boolean $granted;
    // captured values; their types depend on $r8$classId
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    public PermissionRequestLambda(boolean z, Object first, Object second, Object third, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$granted = z;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each capture is cast back to the type its variant expects, so a capture of the wrong
        // type fails here with ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                PermissionRequestLambda permissionRequestLambda = new PermissionRequestLambda(this.$granted, (kotlinx.coroutines.CoroutineScope) this.firstCapture, (MutableIntState) this.secondCapture, (ModalBottomSheetState) this.thirdCapture, continuation, 0);
                return permissionRequestLambda;
            case 1:
                // Variant 1 stores the action first and the Context second, while variant 2 swaps
                // those two slots. Callers must pass them in the order that matches their variant
                // id.
                PermissionRequestLambda permissionRequestLambda2 = new PermissionRequestLambda(this.$granted, (HomeScreenActionsLambda) this.firstCapture, (Context) this.secondCapture, (ActivityResultLauncher) this.thirdCapture, continuation, 1);
                return permissionRequestLambda2;
            default:
                PermissionRequestLambda permissionRequestLambda3 = new PermissionRequestLambda(this.$granted, (Context) this.firstCapture, (HomeScreenActionsLambda) this.secondCapture, (ActivityResultLauncher) this.thirdCapture, continuation, 2);
                return permissionRequestLambda3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                PermissionRequestLambda permissionRequestLambda = (PermissionRequestLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = gj.c0_2.a;
                permissionRequestLambda.invokeSuspend(unit);
                return unit;
            case 1:
                PermissionRequestLambda permissionRequestLambda2 = (PermissionRequestLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit2 = gj.c0_2.a;
                permissionRequestLambda2.invokeSuspend(unit2);
                return unit2;
            default:
                PermissionRequestLambda permissionRequestLambda3 = (PermissionRequestLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit3 = gj.c0_2.a;
                permissionRequestLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Object coroutineSingletons = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                if (this.$granted) {
                    ((MutableIntState) this.secondCapture).setIntValue(3);
                    sm.e0_2.A((kotlinx.coroutines.CoroutineScope) this.firstCapture, null, b2.SheetTasksKt.y3_2((ModalBottomSheetState) this.thirdCapture, null, 4), 3);
                }
                return gj.c0_2.a;
            case 1:
                HomeScreenActionsLambda homeScreenActionsLambda = (HomeScreenActionsLambda) this.firstCapture;
                Object coroutineSingletons2 = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                // A false $granted runs the action with no permission check; the check and the
                // request happen only when it is true.
                if (!this.$granted) {
                    homeScreenActionsLambda.invoke();
                } else if (f5.a_2.checkSelfPermission((Context) this.secondCapture, "android.permission.POST_NOTIFICATIONS") == 0) {
                    homeScreenActionsLambda.invoke();
                } else {
                    ((ActivityResultLauncher) this.thirdCapture).launch("android.permission.POST_NOTIFICATIONS");
                }
                return gj.c0_2.a;
            default:
                Object coroutineSingletons3 = lj.a_2.COROUTINE_SUSPENDED;
                a0.f_2.H0(obj);
                // Unlike variant 1, a false $granted does nothing. When it is true, a 0 result for
                // CAMERA runs the action, and otherwise the launcher requests CAMERA.
                if (this.$granted) {
                    if (f5.a_2.checkSelfPermission((Context) this.firstCapture, "android.permission.CAMERA") == 0) {
                        ((HomeScreenActionsLambda) this.secondCapture).invoke();
                    } else {
                        ((ActivityResultLauncher) this.thirdCapture).launch("android.permission.CAMERA");
                    }
                }
                return gj.c0_2.a;
        }
    }
}
