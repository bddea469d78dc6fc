/*
 * Item body for a lazy-list scope. It reads the padding_small dimension and hands g1.e_2.d the
 * base modifier r2.q_2.a transformed by layout.a_2.k with that value.
 */
package app.combination

import es.valrelor.juegosonce.mobile.R
import f2.A
import f2.D
import f2.U
import f2.d
import f2.k

object ItemSpacerContent : Function3<androidx.compose.foundation.lazy.a_2, f2.o_2, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.a_2,
        composer: f2.o_2,
        changed: Int,
    ) {
        // Mask 81 is binary 1010001. A changed of 16 or 18 masks to 16 and may skip when D() is
        // true; a changed of 17 does not.
        if ((changed and 81) == 16 && (composer as f2.u_2).D()) {
            (composer as f2.u_2).U()
        } else {
            val spacing = p5.f_2.A(composer, R.dimen.padding_small)
            g1.e_2.d(composer, androidx.compose.foundation.layout.a_2.k(r2.q_2.a, spacing))
        }
    }
}
