// Facade: app.support.ActionCallback is androidx.activity's ActivityResultCallback (of an ActivityResult) under the shrunk code's name.
package app.support

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

typealias ActionCallback = ActivityResultCallback<ActivityResult>

/** ActivityResultCallback.onActivityResult. */
fun ActionCallback.onResult(result: ActivityResult) = onActivityResult(result)
