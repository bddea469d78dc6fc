package support

import java.text.Normalizer
import java.util.Locale

/**
 * The analytics form of a product or game name: accents dropped, lower case, every run of other
 * characters turned into one underscore ("Cupón Diario" gives "cupon_diario").
 */
fun String.toSlug(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(Regex("\\p{M}+"), "")
        .lowercase(Locale.ROOT)
        .replace(Regex("[^a-z0-9]+"), "_")
        .trim('_')
