/*
 * Runs a callable for a Chucker Room database. It calls the callable directly when both checks on
 * the database pass. Otherwise it runs the callable through J on a dispatcher that is cached in
 * the database's map and built from the database executor the first time it is needed.
 */
package app.consent2

import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import sm.J
import sm.y
import sm.z0_2

object TransactionRunner {

    @JvmStatic
    suspend fun runInTransaction(
        database: ChuckerDatabase,
        callable: Callable<*>,
    ): Any? = run {
        when (database.h() && database.d.K().k()) {
            true -> {
                callable.call()
            }

            false -> {
                // Running inside an enclosing transaction element is rejected
                if (coroutineContext[TransactionElement] != null) {
                    throw ClassCastException()
                }
                // getOrPut builds the dispatcher only on the first call, so every later call
                // reuses the instance stored under this key.
                val transactionDispatcher = database.i.getOrPut("TransactionDispatcher") {
                    val transactionExecutor = database.c
                    z0_2(transactionExecutor)
                } as y
                J(transactionDispatcher) {
                    callable.call()
                }
            }
        }
    }
}
