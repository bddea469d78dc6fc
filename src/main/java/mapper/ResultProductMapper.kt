/*
 * Normalises a feed product before the result factory reads it. Each string field goes through
 * clean, which trims it and maps blank to null.
 */
package mapper

import es.valrelor.juegosonce.mobile.features.feed.data.model.ResultProductApiModel

/**
 * The feed's result product as the result factory reads it: every field trimmed, and a blank
 * field counts as missing (null), so the factory's defaults apply to it.
 */
fun ResultProductApiModel.toProductDVO(): ResultProductApiModel = ResultProductApiModel(
    fxProduct = fxProduct.clean(),
    typeProduct = typeProduct.clean(),
    combination = combination.clean(),
    numSequence = numSequence.clean(),
    url = url.clean()
)

/**
 * "  LT3 " becomes "LT3". Both "   " and "" become null, and null stays null.
 */
private fun String?.clean(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
