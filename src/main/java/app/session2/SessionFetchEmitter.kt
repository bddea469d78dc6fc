/*
 * Emits one wallet result into a flow collector, choosing the request and the response mapping by
 * caseIndex. Each branch calls refreshAndRetry on the data source's session manager, maps the
 * response through mapResponse alongside observeWallet, and emits exactly once. Index 3 yields
 * order entities, 2 yields juegosOnce configs and 1 yields juegosValoratividad configs. Any other
 * index yields a session built from the command response.
 */
package app.session2

import app.session.WalletCommand
import app.session.WalletEvent
import app.session.WalletQuery
import app.session.WalletRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Implementing the suspend function type lets an instance stand wherever a suspend block taking a
 * FlowCollector is expected.
 */
class SessionFetchEmitter(
    private val repository: SessionDataSource,
    private val caseIndex: Int
) : suspend (FlowCollector<Any?>) -> Unit {
    /** The form the Java callers build it in, with the unused continuation slot in the middle. */
    constructor(repository: SessionDataSource, completion: Any?, caseIndex: Int) : this(repository, caseIndex)

    /** Run as FlowOperator's block: emits into the flow's collector. */
    override suspend fun invoke(collector: FlowCollector<Any?>) = emit(collector)

    suspend fun emit(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            3 -> {
                collector.emit(
                    repository.sessionRepository.refreshAndRetry(WalletRequest)
                        .mapResponse(
                            { response -> response.orders.map { it.toOrderEntity() } },
                            repository.sessionRepository.observeWallet()
                        )
                )
            }
            // Same request and mapping as SessionDataSource.sessionFlow, but without its
            // error-handling wrapper.
            2 -> {
                val sessionRepository = repository.sessionRepository
                collector.emit(
                    sessionRepository.refreshAndRetry(WalletEvent).mapResponse(
                        { response ->
                            response.juegosOnce.map { raw -> raw.toConfigEntity() }
                        },
                        sessionRepository.observeWallet()
                    )
                )
            }
            1 -> {
                collector.emit(
                    repository.sessionRepository.refreshAndRetry(WalletQuery)
                        .mapResponse(
                            { response -> response.juegosValoratividad.map { it.toConfigEntity() } },
                            repository.sessionRepository.observeWallet()
                        )
                )
            }
            else -> {
                // Catches 0 and every unlisted index, negative ones included, so the when always
                // emits something.
                val sessionRepository = repository.sessionRepository
                collector.emit(
                    sessionRepository.refreshAndRetry(WalletCommand).mapResponse(
                        { response -> buildSession(response) },
                        sessionRepository.observeWallet()
                    )
                )
            }
        }
    }
}
