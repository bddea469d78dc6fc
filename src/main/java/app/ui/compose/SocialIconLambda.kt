package app.ui.compose

import app.util3.CompatUtils
import es.valrelor.juegosonce.mobile.R
import kotlin.jvm.internal.Lambda
import app.navigation.CustomTabsLauncher
import f2.D
import f2.U

/**
 * Holds two-argument composable bodies: p0 is the composer and p1 is the changed bit mask.
 */
class SocialIconLambda(
    arity: Int,
    val caseId: Int
) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    // Always a two-argument lambda, whatever arity is passed
    constructor(arity: Int, caseId: Int, flag: Boolean) : this(2, caseId)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p0 as f2.o_2
                // When the masked bits equal 0x2 and the composer reports it can skip, the icon is
                // not drawn again; U() skips the group instead.
                if (((p1 as Number).toInt() and 0xB) != 0x2 || !(composer as f2.u_2).D()) {
                    val painter = p3.e_2.D(R.drawable.ic_facebook, 0, composer)
                    // The trailing 56 and 124 are passed through unchanged as the changed and
                    // default masks for this call.
                    vj.a_2.u(painter, null, null, null, null, 0.0f, composer, 56, 124)
                } else (composer as f2.u_2).U()
            }
            1 -> {
                val composer = p0 as f2.o_2
                if (((p1 as Number).toInt() and 0xB) != 0x2 || !(composer as f2.u_2).D()) {
                    val painter = p3.e_2.D(R.drawable.ic_twitter, 0, composer)
                    vj.a_2.u(painter, null, null, null, null, 0.0f, composer, 56, 124)
                } else (composer as f2.u_2).U()
            }
            2 -> {
                val composer = p0 as f2.o_2
                if (((p1 as Number).toInt() and 0xB) != 0x2 || !(composer as f2.u_2).D()) {
                    val painter = p3.e_2.D(R.drawable.ic_youtube, 0, composer)
                    vj.a_2.u(painter, null, null, null, null, 0.0f, composer, 56, 124)
                } else (composer as f2.u_2).U()
            }
            3 -> {
                val composer = p0 as f2.o_2
                if (((p1 as Number).toInt() and 0xB) != 0x2 || !(composer as f2.u_2).D()) {
                    val painter = p3.e_2.D(R.drawable.ic_instagram, 0, composer)
                    vj.a_2.u(painter, null, null, null, null, 0.0f, composer, 56, 124)
                } else (composer as f2.u_2).U()
            }
/* Left out of the build (cases 4 and 5, restarts of two screens: constructed nowhere in the tree (the companion makes cases 0 to 3, the four social icons); call CompatUtils.Content and CustomTabsLauncher.Content, which stand nowhere in the tree):
            4 -> {
                val composer = p0 as f2.o_2
                // The mask for the child is made from 1, and p1 is not read.
                val changed = f2.b_2.E(1)
                CompatUtils.Content(composer, changed)
                return Unit
            }
            else -> {
                val composer = p0 as f2.o_2
                val changed = f2.b_2.E(1)
                CustomTabsLauncher.Content(composer, changed)
                return Unit
            }
*/
        }
        return Unit
    }

    /**
     * These are shared stateless instances for the four icons; each caseId fixes which drawable is
     * shown.
     */
    companion object {
        @JvmField
        val facebookIcon = SocialIconLambda(2, 0)

        @JvmField
        val twitterIcon = SocialIconLambda(2, 1)

        @JvmField
        val youtubeIcon = SocialIconLambda(2, 2)

        @JvmField
        val instagramIcon = SocialIconLambda(2, 3)
    }
}
