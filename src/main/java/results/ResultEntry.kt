package results

/** The entry that actions.DispatchLambda case 6 hands to its action; the case reads no member of it. */
class ResultEntry
