/*
 * Reads the signed-in user's wallet figures. One token request is sent to three sequential API
 * calls. The results are combined into WalletFigures, or the first failing call's error becomes an
 * exception.
 */
package app.user

import app.session2.SessionDataSource
import es.valrelor.juegosonce.mobile.core.data.user.GetWalletRequest
import payment.WalletFigures

/**
 * The cart's wallet access (the wiring hands it to CartViewModel as its WalletRepository, with the
 * user's data source set after construction): the figures that decide whether a purchase of a given
 * amount goes to checkout, to a recharge, or is stopped by the weekly spending limit.
 */
open class UserSessionDependencies {

    /**
     * Must be set before walletFigures runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionDataSource: SessionDataSource

    /** Total balance, weekly expense and weekly expense limit of the signed-in user, read fresh. */
    suspend fun walletFigures(): WalletFigures {
        val api = sessionDataSource.apiService
        val session = sessionDataSource.sessionRepository
        // Both tokens are read once, and the same request goes to all three calls.
        val request = GetWalletRequest(session.getAccessToken(), session.getRefreshToken())
        val balance = api.getBalance(request)
        val expense = api.getWeeklyExpense(request)
        val limit = api.getWeeklyExpenseLimit(request)
        val balanceBody = balance.body()
        val expenseBody = expense.body()
        val limitBody = limit.body()
        if (balanceBody == null || expenseBody == null || limitBody == null) {
            // A null body guarantees a match, checked in balance, expense, limit order. The error
            // body's text, or the HTTP code as text, becomes the message.
            val failed = listOf(balance, expense, limit).first { !it.isSuccessful || it.body() == null }
            throw IllegalStateException(failed.errorBody()?.string() ?: failed.code().toString())
        }
        return WalletFigures(balanceBody.totalBalance, expenseBody.weeklyExpense, limitBody.weeklyExpenseLimit)
    }
}

