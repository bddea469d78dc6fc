/*
 * Defines five composable lambdas for the cart and exposes them as JVM fields on the
 * CartComposables object: edit and bin icons in padded and unpadded forms, and an empty-cart
 * message. Each icon lambda builds a painter from its drawable with p3.e_2.D and passes it, a
 * null, a modifier chain and AppColors.iconTint to z2_2.a. The padded pair wraps the a_2.g
 * modifier in d_2.m with 20f and passes 3512 where the unpadded pair passes 440. The empty-cart
 * lambda builds its column step by step on the composer, then makes two u7_2.b text calls inside
 * it.
 */
package app.actions

import androidx.compose.runtime.Composer
import app.sheet.u7_2
import app.sheet.z2_2
import es.valrelor.juegosonce.mobile.R
import ui.theme.AppColors
import ui.theme.FontStyles
import f2.D
import f2.O
import f2.S
import f2.T
import f2.c
import f2.d
import f2.e0
import f2.g
import f2.i
import f2.k
import f2.l
import f2.o0
import f2.p

/**
 * The Int argument is ignored. This differs from editIcon only in the d_2.m 20f wrap and the flag
 * value.
 */
internal val CartComposables_editIconPadded: (Composer, Int) -> Unit = { composer, _ ->
    val painter = p3.e_2.D(R.drawable.ic_comb_edit, 0, composer)
    val iconTint = AppColors.iconTint

    z2_2.a(
        painter,
        null,
        androidx.compose.foundation.layout.d_2.m(
            androidx.compose.foundation.a_2.g(r2.q_2.a, true, 2),
            20f
        ),
        iconTint,
        composer,
        3512,
        0
    )
}

/**
 * This is the same as editIconPadded with the bin drawable, so keep the two in step when changing
 * padding or tint.
 */
internal val CartComposables_binIconPadded: (Composer, Int) -> Unit = { composer, _ ->
    val painter = p3.e_2.D(R.drawable.ic_comb_bin, 0, composer)
    val iconTint = AppColors.iconTint

    z2_2.a(
        painter,
        null,
        androidx.compose.foundation.layout.d_2.m(
            androidx.compose.foundation.a_2.g(r2.q_2.a, true, 2),
            20f
        ),
        iconTint,
        composer,
        3512,
        0
    )
}

/**
 * This is the unpadded edit icon, and its modifier is the a_2.g chain alone.
 */
internal val CartComposables_editIcon: (Composer, Int) -> Unit = { composer, _ ->
    val painter = p3.e_2.D(R.drawable.ic_comb_edit, 0, composer)
    val iconTint = AppColors.iconTint

    z2_2.a(
        painter,
        null,
        androidx.compose.foundation.a_2.g(r2.q_2.a, true, 2),
        iconTint,
        composer,
        440,
        0
    )
}

/**
 * This is the unpadded bin icon and mirrors editIcon.
 */
internal val CartComposables_binIcon: (Composer, Int) -> Unit = { composer, _ ->
    val painter = p3.e_2.D(R.drawable.ic_comb_bin, 0, composer)
    val iconTint = AppColors.iconTint

    z2_2.a(
        painter,
        null,
        androidx.compose.foundation.a_2.g(r2.q_2.a, true, 2),
        iconTint,
        composer,
        440,
        0
    )
}

/**
 * The Int argument is ignored. Keep the two text calls between composerImpl.e0() and the closing
 * composerImpl.p(true), because these calls are made as a pair around the column's content.
 */
internal val CartComposables_emptyCart: (Composer, Int) -> Unit = { composer, _ ->
    // Column padded by 15 holding the empty cart title and body
    val modifier = androidx.compose.foundation.layout.a_2.k(r2.q_2.a, 15f)
    val measurePolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
    val composerImpl = composer as f2.u_2
    val compositeKeyHash = composerImpl.T.hashCode()
    val localMap = composerImpl.l()
    val materialized = r2.a_2.c(composer, modifier)
    val factory = q3.j.b
    composerImpl.e0()
    if (composerImpl.S) {
        composerImpl.k(factory)
    } else {
        composerImpl.o0()
    }
    f2.b_2.B(composer, measurePolicy, q3.j.g)
    f2.b_2.B(composer, localMap, q3.j.f)
    val setCompositeKeyHash = q3.j.j
    if (composerImpl.S || composerImpl.O() != compositeKeyHash) {
        x0.a_2.i(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
    }
    f2.b_2.B(composer, materialized, q3.j.d)

    u7_2.b(
        p6.c_2.B(composer, R.string.cart_emptyCart_title), null, 0L, 0L, null, null, 0L, null, null,
        0L, 0, false, 0, 0, null, FontStyles.titleTextStyle, composer, 0, 0, 65534
    )
    val body = p6.c_2.B(composer, R.string.cart_emptyCart_body)
    u7_2.b(
        body, null, AppColors.iconTint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        FontStyles.bodyTextStyle, composer, 0, 0, 65530
    )
    composerImpl.p(true)
}

/**
 * The cart's composable lambdas under the names the Java holders read them by (`CartComposables.emptyCart` in
 * ConfigConstants, `editIconPadded`/`binIconPadded` in StatusKeys, `editIcon`/`binIcon` in MoreStatusKeys).
 */
object CartComposables {
    @JvmField
    val editIconPadded: (Composer, Int) -> Unit = CartComposables_editIconPadded

    @JvmField
    val binIconPadded: (Composer, Int) -> Unit = CartComposables_binIconPadded

    @JvmField
    val editIcon: (Composer, Int) -> Unit = CartComposables_editIcon

    @JvmField
    val binIcon: (Composer, Int) -> Unit = CartComposables_binIcon

    @JvmField
    val emptyCart: (Composer, Int) -> Unit = CartComposables_emptyCart
}
