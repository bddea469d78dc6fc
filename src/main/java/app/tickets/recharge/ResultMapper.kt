package app.tickets.recharge

/**
 * The recharge tasks name [ResponseMappingLambda] (a response's mapping to its result) this way.
 */
typealias ResultMapper = ResponseMappingLambda
