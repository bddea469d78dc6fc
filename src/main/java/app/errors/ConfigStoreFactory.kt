/*
 * Each call of instance builds a new default Moshi, so keeping a single copy is the caller's job.
 */
package app.errors

import com.squareup.moshi.Moshi

/**
 * Builds the Moshi that reads error bodies (the generated adapters of ErrorResponse and
 * ErrorCodeResponse); HttpErrorMapper creates it lazily, once.
 */
object ConfigStoreFactory {
    @JvmField
    val instance: () -> Moshi = { Moshi.Builder().build() }
}
