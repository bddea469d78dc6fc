package app.register

import app.network.NetworkResult

/** The outcome of the registration request that the second step's state keeps (null before one). */
typealias RegisterStepTwoResult = NetworkResult<Result<Unit>>
