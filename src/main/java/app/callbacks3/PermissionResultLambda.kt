/*
 * Handles a permission request's result by recording it in granted. When it is granted, a
 * CoroutineBody built from the launcher, context, permission and pending state is launched in
 * scope; when it is denied, onDenied runs instead.
 */
package app.callbacks3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.tasks.CoroutineBody
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m1.b_2

class PermissionResultLambda(
    val scope: CoroutineScope,
    val onDenied: Function0<Any?>,
    val granted: MutableState<Boolean>,
    val launcher: b_2<String>,
    val context: Context,
    val permission: String,
    val pending: MutableState<Boolean>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a Boolean throws ClassCastException here.
        val granted = p1 as Boolean
        if (granted) {
            this.granted.value = true
            // granted is already true before this coroutine is launched.
            scope.launch(
                block = CoroutineBody(launcher, context, permission, pending, null, 11) as suspend CoroutineScope.() -> Unit
            )
        } else {
            this.granted.value = false
            onDenied.invoke()
        }
        return Unit
    }

}
