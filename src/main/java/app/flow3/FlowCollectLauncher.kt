package app.flow3

import app.callbacks.Results
import app.dispatch.CollectorLambda
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.FlowCollector

/**
 * Case 0 runs the owner's transform for one value. Case 1 collects the owner's upstream flow
 * within a given scope.
 */
class FlowCollectLauncher : SuspendLambda, Function2 {
    @JvmField
    var label: Int = 0

    @JvmField
    val caseIndex: Int

    @JvmField
    val owner: TransformLatestFlow

    @JvmField
    val observer: FlowCollector

    @JvmField
    var state: Any? = null

    constructor(owner: TransformLatestFlow, observer: FlowCollector, state: Any?, completion: Continuation?) : super(2, completion) {
        this.caseIndex = 0
        this.owner = owner
        this.observer = observer
        this.state = state
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (caseIndex) {
            0 -> {
                val observer = this.observer
                val currentState = this.state
                // Case 0 ignores the value passed to invoke, and state stays the value given at
                // construction.
                return FlowCollectLauncher(owner, observer, currentState, completion)
            }
            else -> {
                // Case 1 keeps the CoroutineScope passed to invoke as its state, which its body
                // later reads back.
                val launcher = FlowCollectLauncher(owner, this.observer, completion)
                launcher.state = value
                return launcher
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val index = caseIndex
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation?
        when (index) {
            0 -> return (create(scope, completion) as FlowCollectLauncher).invokeSuspend(Unit.INSTANCE)
            else -> return (create(scope, completion) as FlowCollectLauncher).invokeSuspend(Unit.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val transform = this.owner.transform
                    val value = this.state
                    this.label = 1
                    // The transform is called with the observer, then the value, then this as the
                    // continuation. Label 1 resumes only to return Unit.
                    if ((transform as Function3).invoke(this.observer, value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val scope = this.state as CoroutineScope
                    val ref = kotlin.jvm.internal.y()
                    // owner is used as a ContextualFlow here, so its upstream flow is the one
                    // collected.
                    val flowOwner: ContextualFlow = this.owner
                    val upstream = flowOwner.flow
                    // Each upstream value goes to the CollectorLambda together with the scope,
                    // this owner and the observer.
                    val collector = CollectorLambda(ref, scope, flowOwner, this.observer, 2)
                    this.label = 1
                    if (upstream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit.INSTANCE
            }
        }
    }

    constructor(owner: TransformLatestFlow, observer: FlowCollector, completion: Continuation?) : super(2, completion) {
        this.caseIndex = 1
        this.owner = owner
        this.observer = observer
    }
}
