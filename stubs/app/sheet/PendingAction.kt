// Facade for kotlinx.coroutines.Deferred under the invented name app.sheet.PendingAction (the code awaits it).
package app.sheet

import kotlinx.coroutines.Deferred

typealias PendingAction = Deferred<*>
