/*
 * Short-named read-only properties over two response models, each returning one field, so code
 * reading fields by these names gets the typed values. Several names on the product model return
 * the same field.
 */
package lottery.results

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel
import es.valrelor.juegosonce.mobile.features.results.data.model.NextGamePrizeResponse

// The shrinker's getter names of the two models, in field order, as the result factory reads them.
val NextGamePrizeResponse.a: String? get() = fxProduct
val NextGamePrizeResponse.b: String? get() = typeProduct
val NextGamePrizeResponse.c: String? get() = text
val NextGamePrizeResponse.d: String? get() = pot
val NextGamePrizeResponse.e: String? get() = numSequence
val NextGamePrizeResponse.f: String? get() = jetLagInfo

/**
 * On ResultProductApiModel, the properties a, drawDate and date all return fxProduct.
 */
val ResultProductApiModel.a: String? get() = fxProduct
val ResultProductApiModel.b: String? get() = typeProduct

// The draw date (yyyyMMdd) under the name the result classes read: its month picks the extra draw.
val ResultProductApiModel.drawDate: String? get() = fxProduct

// The product's type ("X" for the extraordinary draws) and draw date under the names the results
// view model reads.
val ResultProductApiModel.gameCode: String get() = typeProduct ?: ""
/**
 * date stays nullable, unlike gameCode, which turns a missing type into an empty string.
 */
val ResultProductApiModel.date: String? get() = fxProduct
