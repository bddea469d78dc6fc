/*
 * Runs one request for each collection as a hand-built coroutine state machine. invoke clones the
 * block through create, passing the collector, and invokeSuspend starts emitRequest at label 0 and
 * hands back its outcome at label 1. emitRequest chooses the call by kind, maps the response
 * through handleResponse with HttpErrorMapper, and emits the single result.
 */
package app.dispatch

import app.balance.ConfigResult
import app.balance.ConfigSuccess
import app.callbacks.ApiDependencies
import app.betting.Series
import app.errors.HttpErrorMapper
import app.network.handleResponse
import app.session.PurchaseActive
import app.session.WalletCall
import app.session.WalletSessionManager
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveRequest
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseRequest
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchaseResponse
import es.valrelor.juegosonce.mobile.features.login.data.PasswordTemporalRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import session.connectivity.SessionDependencies

/**
 * A suspend lambda: the base of this package's merged lambda class (MultiStateSuspendLambda), and the
 * request flows that the new-password and purchase screens collect (through BlockFlow or
 * FlowOperator, so the flow's collector is the lambda's receiver). Each request emits one
 * ConfigResult:
 * - kind 18: the new password [second] for the signed-in user's provisional one, through the
 *   forgotten-password repository [first];
 * - kind 19: the purchase of the active products of the cart list [first], through the purchase
 *   repository [second]; its result is the last ticket's electronic reference, or the first refusal;
 * - kind 20: the passive subscription [second], through the purchase repository [first].
 * The requests carry the session's user code and token, renewed once when it has expired.
 */
@Suppress("UNCHECKED_CAST")
open class SuspendBlock : mj.SuspendLambda, Function2<Any?, Any?, Any?> {
    private val kind: Int
    private val first: Any?
    private val second: Any?
    private var collector: Any? = null
    /**
     * Stays 0 until the body starts and becomes 1 after that; any other value makes invokeSuspend
     * throw.
     */
    private var label = 0

    /**
     * The arity form captures nothing and has kind -1, which emitRequest sends to its else branch.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = -1
        first = null
        second = null
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Each collection gets a fresh block with the same kind and captured values, so the original
     * holds no collector or label and can be collected again.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val block = SuspendBlock(first, second, completion as Continuation<Any?>, kind)
        block.collector = value
        return block as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendBlock).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure passed in before the start is rethrown instead of running the body.
                result.getOrThrow()
                label = 1
                val body: suspend () -> Any? = { emitRequest(collector as FlowCollector<Any?>) }
                // The body runs on the current thread; if it suspends, COROUTINE_SUSPENDED is
                // returned, and this block is later resumed at label 1 with the body's outcome.
                return body.startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private suspend fun emitRequest(collector: FlowCollector<Any?>) {
        // Passes the response body on unchanged as the success data.
        val keep: suspend (Any?) -> Any? = { it }
        val result: ConfigResult = when (kind) {
            18 -> {
                val repository = first as ApiDependencies
                val password = second as String
                // The same password fills both fields of the request, and the user code and token
                // come from the session handed to the call.
                val response = (repository.sessionRepository as WalletSessionManager).refreshAndRetry(WalletCall { api, session ->
                    api.passwordTemporal(PasswordTemporalRequest(password, password, session.code, session.token))
                })
                handleResponse(response, keep, HttpErrorMapper.INSTANCE)
            }
            19 -> {
                // Each product is bought on its own request, in the cart's order; the first refusal ends
                // the purchase with its failure, otherwise the last ticket's reference is the result.
                var bought: ConfigResult? = null
                // Entries that are not Series are skipped; with no Series at all, bought stays
                // null and the !! below throws NullPointerException.
                for (series in (first as List<*>).filterIsInstance<Series>()) {
                    val active = (series.request as PurchaseActive).request.activePurchase
                    // Each item's userId is replaced by the session's user code in a copy, so the
                    // cart's own object is left unchanged.
                    val response = (second as SessionDependencies).sessionRepository.refreshAndRetry(WalletCall { api, session ->
                        api.purchase(PurchaseRequest(active.copy(userId = session.code), session.token))
                    })
                    val reference: suspend (Any?) -> Any? = { (it as PurchaseResponse).electronicReferenceId ?: "" }
                    bought = handleResponse(response, reference, HttpErrorMapper.INSTANCE)
                    // Example: with three products and the second refused, the third is never
                    // requested and the second's failure becomes the result.
                    if (bought !is ConfigSuccess) break
                }
                bought!!
            }
            else -> {
                val request = second as PurchasePassiveRequest
                // The call writes the session's code and token into the passed request object
                // itself, so the caller's request still holds them afterwards.
                val response = (first as SessionDependencies).sessionRepository.refreshAndRetry(WalletCall { api, session ->
                    request.userCode = session.code
                    request.token = session.token
                    api.purchasePassive(request)
                })
                handleResponse(response, keep, HttpErrorMapper.INSTANCE)
            }
        }
        // Exactly one value is emitted per collection, after the request has finished.
        collector.emit(result)
    }
}
