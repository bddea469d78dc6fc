/*
 * Turns a raw API response or flow value into the value a caller wants, using one of sixteen
 * mappings picked by the index fixed at construction. Each branch casts the payload to the one
 * type it expects, so an index paired with the wrong payload fails with a ClassCastException. Most
 * branches copy response fields into a model, while some return the payload itself or a single
 * field. Two return a Boolean test on a Compose Recomposer state or a SharingCommand. The
 * barcode-scan branch does the most work: it classifies the award, parses a prize string into a
 * number and maps the server's code to a ScanStatus.
 */
package app.tickets.recharge

import androidx.compose.runtime.Recomposer
import app.balance.Balance
import app.chart.ChartData
import app.lottery.model.SelfEvaluationModel
import app.velnolio.model.VelnolioBannerModel
import app.velnolio.model.VelnolioResult
import app.recharge.PaymentsLockedStatus
import app.recharge.RechargePaypalData
import app.recharge.RechargeRedsysData
import app.resources.ImageResources
import app.scan.ScanResult
import app.game.AwardType
import app.game.GameType
import app.game.ScanStatus
import es.valrelor.juegosonce.mobile.core.data.user.GetBalanceResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetRechargeLimitResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetWeeklyExpenseLimitResponse
import es.valrelor.juegosonce.mobile.core.data.user.GetWeeklyExpenseResponse
import es.valrelor.juegosonce.mobile.features.checkout.data.PurchasePassiveResponse
import es.valrelor.juegosonce.mobile.features.home.data.GameDataResponse
import es.valrelor.juegosonce.mobile.features.home.data.SelfEvaluationResponse
import es.valrelor.juegosonce.mobile.features.passive.data.PassiveBookingResponse
import es.valrelor.juegosonce.mobile.features.velnolio.data.VelnolioResponse
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalConfirmResponse
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargePaypalResponse
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.RechargeRedsysResponse
import es.valrelor.juegosonce.mobile.features.recharge.data.apimodels.UserPaymentsLockedResponse
import es.valrelor.juegosonce.mobile.features.scanner.data.ScannedBarcodeResponse
import kotlinx.coroutines.flow.SharingCommand

/**
 * Maps a response or flow value to its result; [caseIndex] selects which mapping applies.
 */
class ResponseMappingLambda(
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /** The suspend lambda's own form (arity, completion, kind), as the recharge tasks build it. */
    constructor(arity: Int, completion: Any?, caseIndex: Int) : this(caseIndex)

    /**
     * Every index outside 0 to 14, negatives included, lands in the final branch, which expects a
     * VelnolioResponse.
     */
    override suspend fun invoke(payload: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val response = payload as UserPaymentsLockedResponse
                // A null paypal lock, card-terminal lock or token flag defaults to false, so a
                // missing field reads as not locked.
                PaymentsLockedStatus(response.paypalLocked ?: false, response.tpvLocked ?: false, response.token ?: false)
            }
            // Cases 1, 4 and 11 only check the payload's type and return it unchanged.
            1 -> {
                payload as RechargePaypalConfirmResponse
            }
            2 -> {
                val response = payload as RechargePaypalResponse
                RechargePaypalData(response.paypalRechargeToken, response.id)
            }
            3 -> {
                val response = payload as RechargeRedsysResponse
                RechargeRedsysData(response.signature, response.rechargeId, response.signatureVersion, response.merchantParameters, response.url, response.urlOk, response.urlKo)
            }
            4 -> {
                payload as PurchasePassiveResponse
            }
            // True only once the recomposer has reached ShutDown; every other state yields false.
            5 -> {
                (payload as Recomposer.State) == Recomposer.State.ShutDown
            }
            6 -> {
                val response = payload as PassiveBookingResponse
                // A missing draw date, number, draw type or locator becomes an empty string, while
                // series and error code pass through as they are.
                ChartData(response.drawDate ?: "", response.number ?: "", response.series, response.drawType ?: "", response.locator ?: "", response.errorCode)
            }
            7 -> {
                val response = payload as GetBalanceResponse
                Balance(response.weeklyReload, response.totalBalance)
            }
            // Cases 8, 9 and 10 return a single field of their response rather than a model.
            8 -> {
                val rechargeLimit = (payload as GetRechargeLimitResponse).rechargeLimit
                rechargeLimit
            }
            9 -> {
                val weeklyExpense = (payload as GetWeeklyExpenseResponse).weeklyExpense
                weeklyExpense
            }
            10 -> {
                val weeklyExpenseLimit = (payload as GetWeeklyExpenseLimitResponse).weeklyExpenseLimit
                weeklyExpenseLimit
            }
            11 -> {
                payload as GameDataResponse
            }
            12 -> {
                val response = payload as SelfEvaluationResponse
                SelfEvaluationModel(response.minutes, response.amount)
            }
            13 -> {
                val response = payload as ScannedBarcodeResponse
                val codeType = response.codeType
                val isAwarded = response.isAwarded
                val gameName = response.gameName
                val displayGameName = gameName ?: ""
                // Only the exact name "Velnolio" selects RASCA; a null or any other name falls back
                // to LOTTERY.
                val gameType = if (gameName == "Velnolio") GameType.RASCA else GameType.LOTTERY
                val highPrizeTitle = response.highPrizeTitle
                // A non-empty high-prize title makes the award MAJOR, and so does a non-empty
                // subtitle when the title is null or empty. With both null or empty, the code
                // ALREADY_PAID gives COLLECTED and any other code NORMAL.
                val awardType = if (highPrizeTitle == null || highPrizeTitle.length == 0) {
                    val highPrizeSubtitle = response.highPrizeSubtitle
                    if (highPrizeSubtitle == null || highPrizeSubtitle.length == 0) {
                        if (codeType == "ALREADY_PAID") AwardType.COLLECTED else AwardType.NORMAL
                    } else {
                        AwardType.MAJOR
                    }
                } else {
                    AwardType.MAJOR
                }
                val title = response.title
                val subtitle = response.subtitle
                val prize = response.prize
                var normalizedPrize: String
                try {
                    // Keeps only digits, dots and commas, then reads them in European style. For
                    // example, "1.234,50 €" filters to "1.234,50"; with both separators present,
                    // the dots are dropped and the comma becomes the decimal point, giving
                    // "1234.50". "12,5" becomes "12.5", while "1.000" keeps its dot and parses as
                    // 1.0.
                    val builder = StringBuilder()
                    val length = prize.length
                    for (i in 0 until length) {
                        val charAt = prize[i]
                        if (charAt.isDigit() || (charAt == '.' || charAt == ',')) {
                            builder.append(charAt)
                        }
                    }
                    normalizedPrize = builder.toString()
                    if (normalizedPrize.contains(",") && normalizedPrize.contains(".")) {
                        normalizedPrize = normalizedPrize.replace(".", "").replace(",", ".")
                    } else if (normalizedPrize.contains(",")) {
                        normalizedPrize = normalizedPrize.replace(",", ".")
                    }
                } catch (e: Exception) {
                    // On any exception the unfiltered prize string is what gets parsed.
                    e.printStackTrace()
                    normalizedPrize = prize
                }
                val parsedPrize: Float? = normalizedPrize.toFloatOrNull()
                // An empty or unparsable string, such as a prize with no digits, gives an amount
                // of 0.0.
                val prizeAmount = parsedPrize ?: 0.0f
                val resultCode = response.codeType
                val logo = response.logo
                // Only these two codes mark the scan as unrecognized; a null code does not.
                val isUnrecognized = listOf("UNKNOWN_BARCODE", "TURN_THE_TICKET").contains(codeType)
                // Expired, pending, not-winner and already-paid codes map to their status. A null
                // or unlisted code, including the two unrecognized ones, gives NONE.
                val status = if (codeType != null) when (codeType) {
                    "TICKET_COMPLETELY_EXPIRED" -> ScanStatus.EXPIRED
                    "TICKET_EXPIRED" -> ScanStatus.EXPIRED
                    "TICKET_TOO_OLD" -> ScanStatus.EXPIRED
                    "NOT_A_WINNER_PENDING_DRAWS" -> ScanStatus.PENDING
                    "DRAW_NOT_CLOSED_YET" -> ScanStatus.PENDING
                    "CANNOT_PAY_YET" -> ScanStatus.PENDING
                    "NOT_A_WINNER" -> ScanStatus.NOT_AWARDED
                    "DRAW_BREAK" -> ScanStatus.PENDING
                    "ALREADY_PAID" -> ScanStatus.PAID
                    else -> ScanStatus.NONE
                } else ScanStatus.NONE
                // Both the original prize text and its parsed amount are carried into the result.
                ScanResult(isAwarded, displayGameName, gameType, prize, prizeAmount, awardType, title, subtitle, resultCode, logo, isUnrecognized, status)
            }
            // True for every SharingCommand except START.
            14 -> {
                (payload as SharingCommand) != SharingCommand.START
            }
            else -> {
                val velnolioResponse = payload as VelnolioResponse
                val banners = velnolioResponse.banners
                // Presizes the list to the banner count when banners is a Collection, and to 10
                // otherwise.
                val list = ArrayList<VelnolioBannerModel>(if (banners is Collection<*>) banners.size else 10)
                for (response in banners) {
                    list.add(VelnolioBannerModel(response.img, response.url, response.desc))
                }
                // The three sections are converted independently, each through
                // ImageResources.toSectionPrize.
                val section1Prize = ImageResources.toSectionPrize(velnolioResponse.section1)
                val section2Prize = ImageResources.toSectionPrize(velnolioResponse.section2)
                val section3Prize = ImageResources.toSectionPrize(velnolioResponse.section3)
                VelnolioResult(list, section1Prize, section2Prize, section3Prize)
            }
        }
    }
}
