@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tasks

/* Left out of the build (Compose foundation/material and toolbar-compose internals): imports of kinds 0, 1, 2 and 4 only
import androidx.compose.ui.text.TextRange
*/
import app.background.ResumeSuspendLambda
/* Left out of the build (Compose foundation/material and toolbar-compose internals): imports of kinds 0, 1, 2 and 4 only
import app.clip.ClipEntries
import app.clipboard.PlatformClipboard
*/
import app.datastore.PreferenceEditing
/* Left out of the build (Compose foundation/material and toolbar-compose internals): imports of kinds 0, 1, 2 and 4 only
import app.dispatch3.ColorSpec
*/
import app.flows.StreamCollector
/* Left out of the build (Compose foundation/material and toolbar-compose internals): imports of kinds 0, 1, 2 and 4 only
import app.paging.ComposeHolderInner
*/
import app.preferences.PreferenceKeys
import app.preferences.PreferencesStore
import app.scroll.ComposeHolder
import app.scroll.scrollToItem
import app.settings.SetPreferenceLambda
/* Left out of the build (Compose foundation/material and toolbar-compose internals): imports of kinds 0, 1, 2 and 4 only
import app.sync.SyncHolder
import app.sync.SyncJob
import app.textfield.HandleVisibility
import app.textvalue.TextValues
import app.toolbar.ToolbarHolder
*/
import es.valrelor.juegosonce.mobile.features.header.HeaderViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
/* Left out of the build (Compose foundation/material and toolbar-compose internals): imports of kinds 0, 1, 2 and 4 only
import kotlinx.coroutines.delay
*/

// One suspend lambda class shared by several call sites; `kind` selects the body.
internal class SuspendTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    var resumeLabel: Int = 0
    val kind: Int
    val receiver: Any?
    var enabled: Boolean = false

    /* Left out of the build (Compose foundation internals): kind 0's constructor (the text field selection manager).
    constructor(dialog: DimmerDialog, enabled: Boolean, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 0
        this.receiver = dialog
        this.enabled = enabled
    }

    */
    constructor(vm: HeaderViewModel, completion: Continuation<*>?) : super(2, completion as Continuation<Any?>?) {
        this.kind = 3
        this.receiver = vm
    }

    constructor(enabled: Boolean, receiver: Any?, completion: Continuation<*>?, kind: Int) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        this.enabled = enabled
        this.receiver = receiver
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind) {
        /* Left out of the build (library internals, kinds 0, 1 and 2: Compose foundation internals and toolbar-compose's collapse).
        0 -> SuspendTaskLambda(receiver as DimmerDialog, enabled, completion)
        1 -> SuspendTaskLambda(enabled, receiver as SyncHolder, completion, 1)
        2 -> SuspendTaskLambda(enabled, receiver as ToolbarHolder, completion, 2)
        */
        // Kind 3 reads its flag from the invoke argument rather than from the copied field, so
        // each invocation of the same lambda can pass a different value.
        3 -> SuspendTaskLambda(receiver as HeaderViewModel, completion).apply { enabled = value as Boolean }
        /* Left out of the build (Compose material internals, kind 4: a sheet's settle).
        4 -> SuspendTaskLambda(enabled, receiver as ComposeHolderInner, completion, 4)
        */
        5 -> SuspendTaskLambda(enabled, receiver as ComposeHolder, completion, 5)
        else -> SuspendTaskLambda(enabled, receiver as PermissionsViewModel, completion, 6)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendTaskLambda).invokeSuspend(Result.success(Unit))

    /**
     * Each kind is a small state machine on resumeLabel: label 0 is the first entry, higher labels
     * are resume points after a suspending call. A label with no branch here means the lambda was
     * resumed before it was ever invoked.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val model = receiver
        when (kind) {
            /* Left out of the build (library internals): kind 0 copies a text field's selection to the clipboard and collapses it (Compose foundation's TextFieldSelectionManager); kind 1 runs a holder's job when enabled (SyncHolder and SyncJob are named nowhere else and no app code builds kind 1); kind 2 collapses a collapsing toolbar 100 ms after it is enabled (toolbar-compose).
            0 -> {
                val dialog = model as DimmerDialog
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // An empty selection has nothing to copy, and it also skips the collapse
                        // below.
                        if (dialog.textValue().selection.collapsed) {
                            return Unit
                        }
                        val clipboard = dialog.clipboard
                        if (clipboard != null) {
                            val clipEntry = ClipEntries.toClipEntry(TextValues.selectedText(dialog.textValue()))
                            // The label is advanced, yet setPrimaryClip does not suspend, so
                            // control always falls through to the enabled check on this same call.
                            resumeLabel = 1
                            (clipboard as PlatformClipboard).delegate.manager.setPrimaryClip(clipEntry.clipData)
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (enabled) {
                    // Collapse the selection to its end after copying
                    val end = dialog.textValue().selection.max
                    val newValue = DimmerDialog.createTextFieldValue(dialog.textValue().annotatedString, TextRange(end, end))
                    dialog.onValueChange(newValue)
                    // lastSelection is kept equal to the value passed to onValueChange, so later
                    // comparisons see this collapse as already applied.
                    dialog.lastSelection = newValue.selection
                    dialog.setHandleVisibility(HandleVisibility.None)
                }
                return Unit
            }
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        if (enabled) {
                            val job = (model as SyncHolder).job
                            // The label must be set before the call, because a suspended
                            // SyncJob.run resumes this object through invokeSuspend, which then
                            // has to land in branch 1.
                            resumeLabel = 1
                            if (SyncJob.run(job, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        if (!enabled) {
                            return Unit
                        }
                        resumeLabel = 1
                        // Wait 100 ms before collapsing
                        if (suspend { delay(100L) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ToolbarHolder.collapse(model as ToolbarHolder)
                return Unit
            }
            */
            3 -> {
                val headerModel = model as HeaderViewModel
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        val value = enabled
                        // The UI state is written before any collection starts, so the login
                        // flag shows even while userLogged has not yet emitted.
                        headerModel.uiState.value = headerModel.getUiState().copy(isUserLogged = value)
                        if (value) {
                            val flow = headerModel.sessionRepository.userLogged
                            resumeLabel = 1
                            // collect returns only when the flow completes. Until then this
                            // coroutine stays parked at label 1.
                            if (StreamCollector.collect(flow, ResumeSuspendLambda(headerModel, null, 26), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            /* Left out of the build (Compose material internals): kind 4 settles a sheet at its current height while not enabled.
            4 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        // Kind 4 settles only when the flag is false. When it is true it returns
                        // at once without touching the holder.
                        if (!enabled) {
                            val holder = model as ComposeHolderInner
                            val currentHeight = holder.height()
                            resumeLabel = 1
                            if (holder.settle(currentHeight, ColorSpec.defaultSpec(7, null), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            */
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        if (enabled) {
                            val holder = model as ComposeHolder
                            resumeLabel = 1
                            // Jumps to item 0 with scroll offset 0, which is the very top of the
                            // list.
                            if (holder.scrollToItem(0, 0, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                val permissionsModel = model as PermissionsViewModel
                when (resumeLabel) {
                    0 -> {
                        result.throwOnFailure()
                        if (enabled) {
                            val repository = permissionsModel.repository
                            // Labels 1 and 2 mark the two branches. Both resume into the shared
                            // timestamp write below.
                            resumeLabel = 1
                            val store = repository.preferences as PreferencesStore
                            val edited = PreferenceEditing.edit(
                                store.dataStore(store.context),
                                SetPreferenceLambda(PreferenceKeys.permissionFlag, 1, null, 13),
                                this
                            )
                            if (edited === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } else {
                            val repository = permissionsModel.repository
                            resumeLabel = 2
                            if ((repository.preferences as PreferencesStore).resetPermissions(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1, 2 -> result.throwOnFailure()
                    // Label 3 is the resume after the timestamp write, so there is nothing left to
                    // do.
                    3 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Always record when the permission step finished
                val repository = permissionsModel.repository
                // The time is read once, before the suspending edit, so the stored value is when
                // the step finished and not when the write completed.
                val currentTimeMillis = System.currentTimeMillis()
                resumeLabel = 3
                val store = repository.preferences as PreferencesStore
                val edited = PreferenceEditing.edit(
                    store.dataStore(store.context),
                    SetPreferenceLambda(PreferenceKeys.lastPermissionCheck, currentTimeMillis, null, 13),
                    this
                )
                if (edited === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }
    }
}
