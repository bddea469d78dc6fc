package app.session

/**
 * The logout's run as ViewModelSuspendLambda 10 reads it: [store] is the session it clears (the
 * session manager: tokens, user and counters), after which the flow emits ConfigSuccess(Unit).
 */
class ClearSessionUseCase(val store: WalletSessionManager)
