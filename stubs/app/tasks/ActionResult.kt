// Facade: app.tasks.ActionResult is androidx.activity's ActivityResult under the shrunk code's name.
package app.tasks

typealias ActionResult = androidx.activity.result.ActivityResult
