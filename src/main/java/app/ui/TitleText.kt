/*
 * Collects unrelated static helpers in one object. They cover UI drawing functions, host-name and
 * IPv6 canonicalization, HTTP header merging, Camera2 capture-request building, stream copying and
 * a few small lookups. The drawing functions take an o_2 that is cast to u_2. Each one ends by
 * storing, in the object u_.t() returns, a lambda that calls the same function again with the
 * original arguments. canonicalizeHost relies on parseIpv6Address, mergeHeaders on
 * isEndToEndHeader and readAllBytes on copyStream. createCaptureRequest and createTemplateRequest
 * both run applyCaptureIntent before applyCameraParameters. The only shared mutable state is the
 * static z1.b_2.h written by getOrCreateTextStyleCache.
 */
package app.ui

import s6.*
import app.callbacks.z_2
import ak.h0_2
import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.Surface
import compositionlocals.AndroidCompositionLocals_androidKt
import app.appconfig.AppConfigRules
import app.sheet.s6_2
import app.codec.e0_2
import app.codec.n0_2
import buttons.AppButtons
import c0.j0_2
import c0.j1_2
import c0.p1_2
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Game
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.LTGame
import f2.b_2
import f2.e1_2
import f2.n1_2
import f2.n_2
import f2.o_2
import f2.u_2
import f2.z0_2
import g1.g0_2
import g1.p_2
import app.lottery2.GameListModel
import app.lottery2.GameModel
import infotable.InfoTable
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.TreeMap
import jk.e_2
import jk.p0_2
import ll.f_2
import pl.d_2
import q3.j
import r2.q_2
import r2.t_2
import app.dispatch4.i1_2
import settings.PreferenceStates
import sm.c0_2
import ui.theme.AppColors
import theme.AppTypography
import app.layout2.l_2
import app.layout2.w_2
import zl.v_2
import f2.A
import f2.D
import f2.O
import f2.R
import f2.S
import f2.T
import f2.U
import f2.W
import f2.a0
import f2.b0
import f2.c
import f2.c0
import f2.d
import f2.e
import f2.e0
import f2.f
import f2.g
import f2.h
import f2.i
import f2.j
import f2.k
import f2.l
import f2.l0
import f2.o0
import f2.p
import f2.q
import f2.t

object TitleText {
    /**
     * Returns true at once when v_.t0().a() is non-null, passes f_2.b, and d_2.g of it differs
     * from gk.n_2.g. Otherwise the answer depends only on that same value being a p0_2 whose
     * a.a_2.t0 result is itself accessible. The recursion stops at the first value that satisfies
     * the direct test or is not a p0_2.
     */
    @JvmStatic
    fun isAccessibleFromOuter(v_: v_2): Boolean {
        val g_ = v_.t0().a()
        if (g_ == null || !f_2.b(g_) || d_2.g(g_ as e_2) == gk.n_2.g) {
            val g_1 = v_.t0().a()
            val p0_: p0_2? = g_1 as? p0_2
            if (p0_ == null || !isAccessibleFromOuter(a.a_2.t0(p0_))) {
                return false
            }
        }
        return true
    }

    /**
     * Returns a lowercase canonical host or null. Input containing ':' is treated as an IPv6
     * literal, with or without brackets. Any other input goes through IDN.toASCII and a character
     * check.
     */
    @JvmStatic
    fun canonicalizeHost(s: String): String? {
        var i2 = 0
        val b0 = km.n_2.b0(s, ":", false)
        var i3 = -1
        if (b0) {
            // Brackets are stripped only when both are present; "[::1" is parsed whole and fails
            // because '[' is not a hex digit.
            val address: InetAddress? = if (km.u_2.X(s, "[", false) && km.u_2.P(s, "]", false)) {
                parseIpv6Address(1, s.length - 1, s)
            } else {
                parseIpv6Address(0, s.length, s)
            }
            if (address != null) {
                val address1 = address.address
                if (address1.size == 16) {
                    // Find the longest run of zero groups (at least two) to write as "::"
                    var i4 = 0
                    var i5: Int
                    var i6 = 0
                    while (i6 < address1.size) {
                        i5 = i6
                        // The inner loop steps over whole 16-bit groups. It reads address1[i5 + 1]
                        // only while i5 < 16, and i5 stays even, so the highest index read is 15.
                        while (i5 < 16 && address1[i5].toInt() == 0 && address1[i5 + 1].toInt() == 0) {
                            i5 += 2
                        }
                        val i7 = i5 - i6
                        if (i7 > i4 && i7 >= 4) {
                            i3 = i6
                            i4 = i7
                        }
                        i6 = i5 + 2
                    }
                    // Example: for bytes 2001 0db8 0000 0000 0000 0000 0000 0001, the zero run
                    // starts at byte 4 and spans 10 bytes, so i3 = 4 and i4 = 10. A single zero
                    // group is 2 bytes, below the 4-byte minimum, and is written out in full.
                    val h_ = bo.h_2()
                    while (i2 < address1.size) {
                        // At the start of the zero run one ':' is written and i2 jumps past the
                        // run. The ':' that normally precedes the next group then makes the pair;
                        // in the example, i2 goes from 4 to 14.
                        if (i2 == i3) {
                            h_.b0(58)
                            i2 += i4
                            // When the run reaches the end of the address, no further group
                            // follows to supply the second ':', so it is written here and the loop
                            // exits.
                            if (i2 == 16) {
                                h_.b0(58)
                            }
                            continue
                        }
                        if (i2 > 0) {
                            h_.b0(58)
                        }
                        val b1 = address1[i2]
                        h_.d0(((b1.toInt() and 0xff) shl 8 or (address1[i2 + 1].toInt() and 0xff)).toLong())
                        i2 += 2
                    }
                    return h_.P()
                }
                if (address1.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$s'")
                }
                return address.hostAddress
            }
        } else {
            // IDN.toASCII throws IllegalArgumentException for labels it cannot convert; that is
            // caught and the method falls through to return null.
            try {
                val s1 = IDN.toASCII(s)
                val locale = Locale.US
                val s2 = s1.lowercase(locale)
                if (s2.isNotEmpty()) {
                    for (charAt in s2) {
                        // Rejects control characters, anything at or above 127, and the listed
                        // URL-delimiter characters; an empty result also returns null.
                        if (charAt.code <= 31 || charAt.code >= 127 || " #%/:?@[\\]".indexOf(charAt) != -1) {
                            return null
                        }
                    }
                    return s2
                }
            } catch (e: IllegalArgumentException) {
            }
        }
        return null
    }

    /**
     * Wraps each pair's second value with rh.e_2(24, …) and its first value into a y3.d_2, then
     * hands the whole list to y3.k_2.w in one call. The input order is kept.
     */
    @JvmStatic
    fun applyStyleOverrides(l_: l_2, list: List<gj.l_2<String, tj.a_2>>) {
        val list1 = list.map { l_1 -> y3.d_2(l_1.a, rh.e_2(24, l_1.b)) }
        w_2.a
        val w2 = y3.k_2.w
        w2.a(l_, list1)
    }

    /**
     * Builds the game list in a fixed order with nine entries. The third GameModel argument is the
     * negation of each active check, so it is true when a game is not active.
     */
    @JvmStatic
    fun buildGameEntries(model: AppConfigModel): GameListModel {
        val list = ArrayList<GameModel>()
        list.add(GameModel("LT2", "CALVORO", !AppConfigRules.isCalvoroActive(model)))
        list.add(GameModel("LT4", "MI DIA", !AppConfigRules.isMiDiaActive(model)))
        list.add(GameModel("LT3", "TRIPLEX", !AppConfigRules.isTriplexActive(model)))
        list.add(GameModel("VIE", "CUPONAZO", !AppConfigRules.isCuponazoActive(model)))
        list.add(GameModel("ORD", "CUPON DIARIO", !AppConfigRules.isCuponDiarioActive(model)))
        list.add(GameModel("EXT", "EXTRAORDINARIO", !AppConfigRules.isExtraordinarioActive(model)))
        val c1: Game? = model.game
        var z9 = false
        if (c1 != null) {
            val i2: LTGame? = c1.siete
            // Because && binds tighter than ||, the game counts as active when siete is enabled
            // and within its period, or when isSieteActive is true. Either way a non-null game and
            // siete are required; if either is null, the entry is always marked inactive.
            if (i2 != null && (i2.enabled == true && AppConfigRules.isWithinPeriod(i2.startDate, i2.startTime, i2.endDate, i2.endTime) || AppConfigRules.isSieteActive(model))) {
                z9 = true
            }
        }
        list.add(GameModel("LT1", "SIETE", !z9))
        list.add(GameModel("DOM", "SUELDAZO", !AppConfigRules.isSueldazoActive(model)))
        list.add(GameModel("SUP", "SUPERONCE", !AppConfigRules.isSuperonceActive(model)))
        return GameListModel(list)
    }

    /**
     * Rounds half up to one decimal place and returns Float.toString of the result. NaN and the
     * infinities are returned as fixed words before any arithmetic.
     */
    @JvmStatic
    fun formatFloatRounded(f1: Float): String {
        if (f1.isNaN()) {
            return "NaN"
        }
        if (f1.isInfinite()) {
            if (f1 < 0.0f) {
                return "-Infinity"
            }
            return "Infinity"
        }
        // max is always 1, so f3 is 10 and the max > 0 branch is the one taken.
        val max = Math.max(1, 0)
        val f3 = Math.pow(10.0, max.toDouble()).toFloat()
        val f5 = f1 * f3
        val i2 = f5.toInt()
        // Example: 1.25f becomes 12.5, toInt gives 12, the fraction 0.5 rounds up to 13, and the
        // result is "1.3". For -1.25f, toInt gives -12 and the fraction is -0.5, so the result is
        // "-1.2". Negative halves therefore round toward zero.
        val f6 = (if (f5 - i2 >= 0.5f) i2 + 1 else i2) / f3
        if (max > 0) {
            return f6.toString()
        }
        return f6.toInt().toString()
    }

    /**
     * Draws text only when the rememberEnabled state read from the current Context is true;
     * otherwise nothing is emitted for this call.
     */
    @JvmStatic
    fun showCaptionText(text: String, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(876615698)
        // When bits 1–3 of i2 are clear, i3 gets 4 or 2 from u_.f(text). Example: i2 = 0 and u_.f
        // false gives i3 = 2, and (2 and 0xb) == 2, so the u_.U() branch runs whenever u_.D() is
        // true.
        val i3: Int = if ((i2 and 0xe) == 0) {
            i2 or (if (u_.f(text)) 4 else 2)
        } else {
            i2
        }
        if ((i3 and 0xb) == 2 && u_.D()) {
            u_.U()
        } else if (PreferenceStates.rememberEnabled(u_.j(AndroidCompositionLocals_androidKt.b) as Context, u_).value as Boolean) {
            val b1 = vd.a_2.b
            b2.u7_2.b(
                text, androidx.compose.foundation.layout.d_2.g(y3.n_2.b(q_2.a, false, b1), 5f), y2.r_2.h, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, u_, i3 and 0xe or 0x180, 0, 131064
            )
        }
        // The stored lambda calls this function again with the original i2, not the derived i3, so
        // the bits are recomputed each time.
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showCaptionText(text, o, i2) }
        }
    }

    /**
     * Always draws; there is no u_.D() check. The order is an access button, a spacer, then a
     * register button, all inside one container opened by u_.e0() and closed by u_.p(true).
     */
    @JvmStatic
    fun showAccessButtons(t_: t_2, float1: Float, modifiers: List<t_2>, a_: tj.a_2, onClickRegister: tj.a_2, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(855396495)
        val m1_ = g1.l1_2.a(g1.k_2.a, r2.d_2.o, u_, 0)
        // The steps from here to b_2.B(u_, t_1, j.d) are the same container setup that recurs in
        // showInfoContent, showWithAvailableProviders and showTitle. They read u_.T's hash, call
        // u_.e0(), then either u_.k(j.b) when u_.S is true or u_.o0() otherwise. Changing one copy
        // without the others gives those containers different behaviour.
        val hashCode = java.lang.Long.hashCode(u_.T)
        val u1_ = u_.l()
        val t_1 = r2.a_2.c(u_, t_)
        u_.e0()
        if (u_.S) {
            u_.k(j.b)
        } else {
            u_.o0()
        }
        b_2.B(u_, m1_, j.g)
        b_2.B(u_, u1_, j.f)
        // x0.a_2.i runs when u_.S is set or when the value from u_.O() no longer equals this hash;
        // otherwise it is skipped.
        if (u_.S || u_.O() != hashCode) {
            x0.a_2.i(hashCode, u_, hashCode, j.j)
        }
        b_2.B(u_, t_1, j.d)
        val s = p6.c_2.B(u_, R.string.commons_access)
        val t_3 = om.i_2.u(2, modifiers)
        val a1 = g1.o1_2.a
        // Both buttons size their modifier from the modifiers list through om.i_2.u, using index 2
        // for this one and 3 for the register one, with the same 4.0f weight argument and float1
        // height argument.
        AppButtons.PrimaryButton(androidx.compose.foundation.layout.d_2.g(a1.b(t_3, 4.0f), float1), s, false, false, false, a_, u_, 0, 28)
        g1.e_2.d(u_, a1.b(q_2.a, 0.5f))
        val s1 = p6.c_2.B(u_, R.string.commons_register)
        AppButtons.SecondaryButton(
            androidx.compose.foundation.layout.d_2.g(a1.b(om.i_2.u(3, modifiers), 4.0f), float1), s1, false,
            onClickRegister, u_, 0
        )
        u_.p(true)
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showAccessButtons(t_, float1, modifiers, a_, onClickRegister, o, i2) }
        }
    }

    /**
     * Draws list items through s6_2.a. i2 is passed as its first argument, and l2 and l3 are
     * passed as colours to the lambdas and call.
     */
    @JvmStatic
    fun showPagerItems(list: ArrayList<*>, i2: Int, e_: d.e_2, l2: Long, l3: Long, o_: o_2, i3: Int) {
        val u_ = o_ as u_2
        u_.c0(-838699364)
        val e = y2.r_2.e
        val c_ = u_.j(i1_2.h) as o4.c_2
        u_.b0(1012191464)
        var o = u_.O()
        // The p2.o_2 list is created only while u_.O() still returns the n_2.a marker, with one
        // o4.f_2(0) per element of list at that moment. Later calls reuse the stored list, so its
        // size stays as it was on the first call even if list changes.
        if (o == n_2.a) {
            val o_1 = p2.o_2()
            o = o_1
            val size = list.size
            for (i4 in 0 until size) {
                o_1.add(o4.f_2(0))
            }
            u_.l0(o)
        }
        val o_1 = o as p2.o_2
        u_.p(false)
        // The two lambdas get separate keys from n2.c_2.b. The second captures list, e_, c_ and
        // the stored list, so item drawing sees the same per-item objects on every call.
        s6_2.a(i2, null, l3, e, 0, n2.c_2.b(u_, -1724994116, pi.y(i2, o_1, l2)), pi.j.a,
            n2.c_2.b(u_, 629357500, pi.a0_2(list, i2, e_, c_, o_1, 0)), u_, 14377344)
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showPagerItems(list, i2, e_, l2, l3, o, i3) }
        }
    }

    /**
     * Draws a date element from the four strings; t_ is used only on the u_.U() path and otherwise
     * replaced by q_2.a.
     */
    @JvmStatic
    fun showDrawDate(day: String, month: String, year: String, number: String, t_: t_2, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(777684481)
        // Each string sets one of two bits per slot: day 4/2, month 32/16, year 256/128, number
        // 2048/1024, plus 0x6000. Example: i2 = 0 with every u_.f false gives 0x6492.
        val i3 = i2 or (if (u_.f(day)) 4 else 2) or (if (u_.f(month)) 32 else 16) or (if (u_.f(year)) 256 else 128) or
            (if (u_.f(number)) 2048 else 1024) or 0x6000
        var t_1: t_2
        // 0x6492 masked with 0xb6db is 0x2492, which is 9362, so with all u_.f false the u_.U()
        // branch runs when u_.D() is true. A single u_.f true, say for day, changes the low bit
        // pattern and forces a redraw.
        if ((0xb6db and i3) == 9362 && u_.D()) {
            u_.U()
            t_1 = t_
        } else {
            val e = pi.a_2.e
            val a1 = q_2.a
            val t_3 = y3.n_2.a(a1, e)
            u_.b0(-270267587)
            u_.b0(-3687241)
            // Three objects are created once and then kept: a t4.s_2, a t4.o_2 and b_2.x(false).
            // Each block uses the same create-if-marker-then-l0 steps, so later calls get the
            // stored instances instead of new ones.
            var o = u_.O()
            val a3 = n_2.a
            if (o == a3) {
                o = t4.s_2()
                u_.l0(o)
            }
            u_.p(false)
            val s_ = o as t4.s_2
            u_.b0(-3687241)
            var o2 = u_.O()
            if (o2 == a3) {
                o2 = t4.o_2()
                u_.l0(o2)
            }
            u_.p(false)
            val o_1 = o2 as t4.o_2
            u_.b0(-3687241)
            var o5 = u_.O()
            if (o5 == a3) {
                o5 = b_2.x(false)
                u_.l0(o5)
            }
            u_.p(false)
            // pf.a_2.y returns a pair; its first part becomes the layout argument of o3.i1_2.a and
            // its second part is passed into the content lambda together with the four strings and
            // i3.
            val l_ = pf.a_2.y(o_1, o5 as e1_2, s_, u_)
            val a4 = l_.a as o3.p0_2
            val b1 = l_.b as tj.a_2
            o3.i1_2.a(
                y3.n_2.b(t_3, false, bg.h_2(s_, 5)),
                n2.c_2.b(u_, -819894182, hd.q_2(o_1, b1, number, i3, day, month, year)), a4, u_, 48
            )
            u_.p(false)
            // The drawing branch built its modifier from q_2.a and did not read t_, so the restart
            // lambda passes q_2.a from now on.
            t_1 = a1
        }
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showDrawDate(day, month, year, number, t_1, o, i2) }
        }
    }

    /**
     * Draws a fixed informational screen with hard-coded headings, paragraphs and a combination
     * table; only i2 == 0 together with a true u_.D() skips it.
     */
    @JvmStatic
    fun showInfoContent(o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(-1679183981)
        if (i2 == 0 && u_.D()) {
            u_.U()
        } else {
            val a1 = g1.k_2.a
            val i_ = g1.k_2.i(p5.f_2.A(u_, R.dimen.padding_medium))
            val f1 = 0f
            val f3 = p5.f_2.A(u_, R.dimen.padding_big)
            val a3 = q_2.a
            // Only the fourth padding value is non-zero; it comes from R.dimen.padding_big, and
            // the item spacing comes from R.dimen.padding_medium.
            val t_ = androidx.compose.foundation.layout.a_2.n(a3, f1, f1, f1, f3)
            val r1 = r2.d_2.r
            val w_ = g1.v_2.a(i_, r1, u_, 0)
            val hashCode = java.lang.Long.hashCode(u_.T)
            val u1_ = u_.l()
            val t_1 = r2.a_2.c(u_, t_)
            u_.e0()
            if (u_.S) {
                u_.k(j.b)
            } else {
                u_.o0()
            }
            val g = j.g
            b_2.B(u_, w_, g)
            val f5 = j.f
            b_2.B(u_, u1_, f5)
            val j2 = j.j
            if (u_.S || u_.O() != hashCode) {
                x0.a_2.i(hashCode, u_, hashCode, j2)
            }
            val d1 = j.d
            b_2.B(u_, t_1, d1)
            val m1 = AppTypography.heading
            // Headings use AppTypography.heading with no colour argument, while paragraphs use
            // AppTypography.body with AppColors.text; the changed-bit arguments 6 and 390 differ
            // accordingly.
            b2.u7_2.b(
                "Millonario por los siglos de los siglos", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, m1, u_, 6, 1572864, 65534
            )
            val w2 = AppTypography.body
            val f6 = AppColors.text
            b2.u7_2.b(
                "El juego de \"Calvoro\" es un mega sorteo europeo que se comercializa simult\u00e1neamente en Espa\u00f1a y en otros 17 pa\u00edses del espacio econ\u00f3mico europeo. Y consiste en acertar 5 n\u00fameros de 50 n\u00fameros posibles y dos soles de entre 12 soles.",
                null, f6, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w2, u_, 390, 1572864, 65530
            )
            b2.u7_2.b(
                "El sorteo de Calvoro se celebra todos los martes y viernes en Helsinki, ofreciendo grandes botes cada semana, teniendo un bote m\u00ednimo garantizado de 10.000.000 \u20ac que crece de semana en semana en el caso de que no haya acertantes de primera categor\u00eda. ",
                null, f6, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w2, u_, 390, 1572864, 65530
            )
            b2.u7_2.b(
                "Compra sencilla", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m1, u_, 6,
                1572864, 65534
            )
            b2.u7_2.b(
                "Para realizar una compra sencilla, selecciona una combinaci\u00f3n de 5 n\u00fameros, entre el 1 y el 50, y 2 soles entre el 1 y 12. Puedes realizar hasta 5 combinaciones en cada una de las jugadas. El precio unitario de la combinaci\u00f3n es de 2 \u20ac.",
                null, f6, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w2, u_, 390, 1572864, 65530
            )
            b2.u7_2.b(
                "Compras m\u00faltiples", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, m1, u_,
                6, 1572864, 65534
            )
            b2.u7_2.b(
                "Para realizar una compra m\u00faltiple, selecciona una combinaci\u00f3n de 5, 6, 7, 8, 9 o 10 n\u00fameros, y 2, 3, 4 o 5 soles. El precio del boleto ser\u00e1 de 2 \u20ac por cada una de las combinaciones que se hayan realizado.",
                null, f6, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w2, u_, 390, 1572864, 65530
            )
            b2.u7_2.b(
                "Las combinaciones resultantes de todas las posibles uniones entre los n\u00fameros y los soles son las que figuran en la siguiente tabla:",
                null, f6, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w2, u_, 390, 1572864, 65530
            )
            u_.p(true)
            // A second container is opened for the table with the same setup steps as the first.
            // It reuses the g, f5, j2 and d1 values read above.
            val t_3 = androidx.compose.foundation.a_2.g(a3, true, 2)
            val w_1 = g1.v_2.a(g1.k_2.c, r1, u_, 0)
            val hashCode1 = java.lang.Long.hashCode(u_.T)
            val u1_1 = u_.l()
            val t_4 = r2.a_2.c(u_, t_3)
            u_.e0()
            if (u_.S) {
                u_.k(j.b)
            } else {
                u_.o0()
            }
            b_2.B(u_, w_1, g)
            b_2.B(u_, u1_1, f5)
            if (u_.S || u_.O() != hashCode1) {
                x0.a_2.i(hashCode1, u_, hashCode1, j2)
            }
            b_2.B(u_, t_4, d1)
            // The first row is flagged true and the rest false. Each data cell equals C(numbers,
            // 5) × C(soles, 2); for example, 7 numbers with 4 soles gives 21 × 6 = 126. The values
            // are literals, so a rule change needs this table edited by hand.
            InfoTable.TableRow("N\u00fam.", "2 soles", "3 soles", "4 soles", "5 soles", true, u_, 224694)
            InfoTable.TableRow("5", "1", "3", "6", "10", false, u_, 224694)
            InfoTable.TableRow("6", "6", "18", "36", "60", false, u_, 224694)
            InfoTable.TableRow("7", "21", "63", "126", "210", false, u_, 224694)
            InfoTable.TableRow("8", "56", "168", "336", "560", false, u_, 224694)
            InfoTable.TableRow("9", "126", "378", "756", "1.260", false, u_, 224694)
            InfoTable.TableRow("10", "252", "756", "1.512", "2.520", false, u_, 224694)
            u_.p(true)
        }
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showInfoContent(o, i2) }
        }
    }

    /**
     * Wraps content b_ in two values it creates. Slot 0 is built with w1.g_2.b.a and slot 1 with
     * w1.g_2.a.a; both are passed to b_2.b together with the u1.n_2 content lambda.
     */
    @JvmStatic
    fun showWithHeader(t_: t_2, b_: n2.b_2, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(790527681)
        // Bits 1–2 describe t_ (4 or 2) and bits 4–5 describe b_ (32 or 16). Each is filled only
        // when the caller left that field zero.
        var i3 = if ((i2 and 6) == 0) {
            (if (u_.f(t_)) 4 else 2) or i2
        } else {
            i2
        }
        if ((i2 and 0x30) == 0) {
            i3 = i3 or (if (u_.h(b_)) 32 else 16)
        }
        // Example: i2 = 0, u_.f(t_) true and u_.h(b_) false give i3 = 20. Since 20 and 0x13 is 16,
        // not 18, the second argument to u_.R is true.
        if (u_.R(i3 and 1, (i3 and 0x13) != 18)) {
            // e1_ and the i1.m_2 value built from it are created once and then kept. The a_ passed
            // to om.i_2.A is therefore the same instance on every call.
            var o = u_.O()
            val a1 = n_2.a
            if (o == a1) {
                val c1 = z0_2.c
                val n1_ = n1_2(null, c1)
                u_.l0(n1_)
                o = n1_
            }
            val e1_ = o as e1_2
            var o2 = u_.O()
            if (o2 == a1) {
                o2 = i1.m_2(e1_, 6)
                u_.l0(o2)
            }
            val w_s = arrayOfNulls<androidx.appcompat.widget.w_2>(2)
            val a_ = o2 as tj.a_2
            val a3 = u1.k_2.a
            val c_ = p.b0_2.n(u1.i_2.b, u_, 6)
            val f_ = om.i_2.A(a_, u_, 2)
            w_s[0] = w1.g_2.b.a(f_)
            w_s[1] = w1.g_2.a.a(c_)
            b_2.b(w_s, n2.c_2.e(1070596993, u1.n_2(t_, e1_, b_, c_, a_), u_), u_, 56)
        } else {
            u_.U()
        }
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showWithHeader(t_, b_, o, i2) }
        }
    }

    /**
     * Chooses among four paths from whether u_.j returns non-null for w1.g_2.a and for w1.g_2.b.
     * Each path uses its own a0 key, so switching paths is seen as a different group.
     */
    @JvmStatic
    fun showWithAvailableProviders(t_: t_2, b_: n2.b_2, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(155925518)
        var i3 = if ((i2 and 6) == 0) {
            (if (u_.f(t_)) 4 else 2) or i2
        } else {
            i2
        }
        if ((i2 and 0x30) == 0) {
            i3 = i3 or (if (u_.h(b_)) 32 else 16)
        }
        if (u_.R(i3 and 1, (i3 and 0x13) != 18)) {
            val i4 = if (u_.j(w1.g_2.a) != null) 1 else 0
            val i5 = if (u_.j(w1.g_2.b) != null) 1 else 0
            // Both locals already provided: plain box; otherwise provide whichever is missing
            if (i4 != 0 && i5 != 0) {
                u_.a0(-1977156178)
                val p0_ = p_2.d(r2.d_2.a, true)
                val hashCode = java.lang.Long.hashCode(u_.T)
                val u1_ = u_.l()
                val t_1 = r2.a_2.c(u_, t_)
                u_.e0()
                if (u_.S) {
                    u_.k(j.b)
                } else {
                    u_.o0()
                }
                b_2.B(u_, p0_, j.g)
                b_2.B(u_, u1_, j.f)
                val j2 = j.j
                if (u_.S || u_.O() != hashCode) {
                    x0.a_2.i(hashCode, u_, hashCode, j2)
                }
                b_2.B(u_, t_1, j.d)
                // Example: i3 = 20 gives (20 shr 3) and 0xe = 2, which moves b_'s bits down to the
                // position b_ expects for its own argument.
                b_.invoke(u_, Integer.valueOf(i3 shr 3 and 0xe))
                u_.p(true)
                u_.p(false)
            } else if (i4 != 0) {
                u_.a0(-1976965962)
                om.i_2.e(t_, b_, u_, i3 and 0x7e)
                u_.p(false)
            } else if (i5 != 0) {
                u_.a0(-1976815178)
                u1.k_2.d(t_, b_, u_, i3 and 0x7e)
                u_.p(false)
            } else {
                u_.a0(-1976684761)
                // i3 and 0x7e keeps the t_ and b_ bits but clears bit 0. When neither value is
                // present, showWithHeader supplies both.
                showWithHeader(t_, b_, u_, i3 and 0x7e)
                u_.p(false)
            }
        } else {
            u_.U()
        }
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showWithAvailableProviders(t_, b_, o, i2) }
        }
    }

    /**
     * Passes the value from pagerState.f() on as the selected index. A c0_2 from b_2.n(u_) is
     * created once and kept, then bundled with k_ and pagerState into d.e_2.
     */
    @JvmStatic
    fun showPagerScreen(pagerState: l1.x_2, list: ArrayList<*>, k_: tj.k_2, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(-702740905)
        val f1 = pagerState.f()
        var o = u_.O()
        if (o == n_2.a) {
            o = b_2.n(u_)
            u_.l0(o)
        }
        val c0_ = o as c0_2
        showPagerItems(list, f1, d.e_2(k_, c0_, pagerState), AppColors.primary, y2.r_2.e, u_, 221192)
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o2, i -> showPagerScreen(pagerState, list, k_, o2, i2) }
        }
    }

    /**
     * Example: i2 = 0 and u_.c(f1) false give 2, and 2 and 0xb is 2, so the spacer is skipped when
     * u_.D() is true; otherwise a spacer sized by f1 is drawn.
     */
    @JvmStatic
    fun showVerticalSpacer(f1: Float, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(-1169162469)
        if ((((if ((i2 and 0xe) == 0) (if (u_.c(f1)) 4 else 2) or i2 else i2)) and 0xb) == 2 && u_.D()) {
            u_.U()
        } else {
            g1.e_2.d(u_, androidx.compose.foundation.layout.d_2.p(q_2.a, f1))
        }
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showVerticalSpacer(f1, o, i2) }
        }
    }

    /**
     * Draws s with AppTypography.label inside one container; as in showDrawDate, the drawing
     * branch builds its modifier from q_2.a and ignores t_.
     */
    @JvmStatic
    fun showTitle(s: String, t_: t_2, o_: o_2, i2: Int) {
        val u_ = o_ as u_2
        u_.c0(402496522)
        // Example: i2 = 0 and u_.f(s) false give 2 or 0x30 = 50, and 50 and 0x5b is 18, so that
        // case can be skipped.
        val i3 = (if ((i2 and 0xe) == 0) i2 or (if (u_.f(s)) 4 else 2) else i2) or 0x30
        var t_1: t_2
        if ((i3 and 0x5b) == 18 && u_.D()) {
            u_.U()
            t_1 = t_
        } else {
            val i4 = AppColors.background
            val f1 = 4f
            val e_ = o1.f_2.a(f1)
            val a1 = q_2.a
            // Applies AppColors.background with a 4f argument, then 1f with AppColors.text, then
            // 8f and 0f, then 30f. The nesting order fixes which step applies to which.
            val t_3 = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.a_2.m(
                    bh.k_2.n(androidx.compose.foundation.a_2.a(a1, i4, e_), 1f, AppColors.text, o1.f_2.a(f1)), 8f, 0.0f, 2
                ), 30f
            )
            val p0_ = p_2.d(r2.d_2.e, false)
            val hashCode = java.lang.Long.hashCode(u_.T)
            val u1_ = u_.l()
            val t_4 = r2.a_2.c(u_, t_3)
            u_.e0()
            if (u_.S) {
                u_.k(j.b)
            } else {
                u_.o0()
            }
            b_2.B(u_, p0_, j.g)
            b_2.B(u_, u1_, j.f)
            val j2 = j.j
            if (u_.S || u_.O() != hashCode) {
                x0.a_2.i(hashCode, u_, hashCode, j2)
            }
            b_2.B(u_, t_4, j.d)
            b2.u7_2.b(s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.label, u_, i3 and 0xe, 1572864, 65534)
            u_.p(true)
            t_1 = a1
        }
        val y1_ = u_.t()
        if (y1_ != null) {
            y1_.d = { o, i -> showTitle(s, t_1, o, i2) }
        }
    }

    /**
     * Copies every key of the options obtained through z_2.c(j1_).b() onto the builder. A key the
     * device rejects is logged and skipped, so one unsupported key does not stop the rest.
     */
    @JvmStatic
    fun applyCameraParameters(builder: CaptureRequest.Builder, j1_: j1_2) {
        val q1_ = z_2.c(j1_).b()
        for (c_ in q1_.c()) {
            val c1 = c_.c as CaptureRequest.Key<Any>
            try {
                builder.set(c1, q1_.g(c_))
            } catch (e: IllegalArgumentException) {
                h0_2.A("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $c1")
            }
        }
    }

    /**
     * Sets only CONTROL_CAPTURE_INTENT, and only in two cases. Template 3 (TEMPLATE_RECORD) with
     * g0_.a gets intent 1 (PREVIEW). Template 4 (TEMPLATE_VIDEO_SNAPSHOT) with g0_.b gets intent 2
     * (STILL_CAPTURE). Every other case sets nothing.
     */
    @JvmStatic
    fun applyCaptureIntent(builder: CaptureRequest.Builder, i2: Int, g0_: g0_2) {
        val map: Map<*, *>
        if (i2 == 3 && g0_.a) {
            val map1 = HashMap<CaptureRequest.Key<*>, Any>()
            map1[CaptureRequest.CONTROL_CAPTURE_INTENT] = 1
            map = Collections.unmodifiableMap(map1)
        } else if (i2 == 4) {
            map = if (g0_.b) {
                val map1 = HashMap<CaptureRequest.Key<*>, Any>()
                map1[CaptureRequest.CONTROL_CAPTURE_INTENT] = 2
                Collections.unmodifiableMap(map1)
            } else {
                Collections.EMPTY_MAP
            }
        } else {
            map = Collections.EMPTY_MAP
        }
        for (entry in map.entries) {
            builder.set(entry.key as CaptureRequest.Key<Any>, entry.value)
        }
    }

    /**
     * Returns null when device is null or when j0_.a lists no surfaces. Otherwise the request is
     * built in this order: template, intent, FPS range, stabilization, JPEG options, remaining
     * options, targets, tag.
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun createCaptureRequest(j0_: j0_2, device: CameraDevice?, map: HashMap<*, *>, z3: Boolean, g0_: g0_2): CaptureRequest? {
        if (device != null) {
            val a1 = j0_.a
            val b1 = j0_.b
            val c1 = j0_.c
            val map1: TreeMap<*, *> = b1.G
            val list = Collections.unmodifiableList(a1)
            val list1 = ArrayList<Surface>()
            // Every surface listed in j0_.a must be a key of map. A missing one throws
            // IllegalArgumentException before any request is created.
            for (o0_ in list) {
                val surface = map[o0_] as Surface?
                    ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                list1.add(surface)
            }
            if (!list1.isEmpty()) {
                val g = j0_.g
                val builder: CaptureRequest.Builder
                // Template 5 (TEMPLATE_ZERO_SHUTTER_LAG) with a TotalCaptureResult from g becomes
                // a reprocess request. Without one, it falls back to template 1 (PREVIEW) or 2
                // (STILL_CAPTURE), depending on z3.
                if (c1 == 5 && g != null && g.h() is TotalCaptureResult) {
                    h0_2.z("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
                    builder = device.createReprocessCaptureRequest(g.h() as TotalCaptureResult)
                } else {
                    h0_2.z("Camera2CaptureRequestBuilder", "createCaptureRequest")
                    builder = if (c1 == 5) {
                        device.createCaptureRequest(if (z3) 1 else 2)
                    } else {
                        device.createCaptureRequest(c1)
                    }
                }
                applyCaptureIntent(builder, c1, g0_)
                val j2 = j0_2.j
                // The lookup starts at the c0.i_2.f default, and an IllegalArgumentException from
                // b1.g leaves that default in place. The FPS range is set only when the value
                // found is not equal to that default.
                var f1: Any? = c0.i_2.f
                try {
                    f1 = b1.g(j2)
                } catch (e: IllegalArgumentException) {
                }
                val range = f1 as Range<*>
                Objects.requireNonNull(range)
                var f3: Any? = c0.i_2.f
                if (range != f3) {
                    val key = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
                    val j3 = j0_2.j
                    try {
                        f3 = b1.g(j3)
                    } catch (e: IllegalArgumentException) {
                    }
                    val range1 = f3 as Range<Int>
                    Objects.requireNonNull(range1)
                    builder.set(key, range1)
                }
                // A value of 1 from either j0_.a() or j0_.b() forces mode 0 (OFF). Otherwise a()
                // == 2 selects mode 2 (PREVIEW_STABILIZATION) and b() == 2 selects mode 1 (ON).
                // Any other combination leaves the key untouched.
                if (j0_.a() != 1 && j0_.b() != 1) {
                    if (j0_.a() == 2) {
                        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
                    } else if (j0_.b() == 2) {
                        builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
                    }
                } else {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
                }
                val h1 = j0_2.h
                // JPEG orientation and quality are set only when their keys are present in b1.G.
                // Quality is narrowed to a byte, as the CaptureRequest key requires.
                if (map1.containsKey(h1)) {
                    builder.set(CaptureRequest.JPEG_ORIENTATION, b1.g(h1) as Int)
                }
                val i2 = j0_2.i
                if (map1.containsKey(i2)) {
                    builder.set(CaptureRequest.JPEG_QUALITY, (b1.g(i2) as Int).toByte())
                }
                // Runs after the explicit settings above, so a key it also carries overwrites the
                // value set earlier.
                applyCameraParameters(builder, b1)
                for (surface in list1) {
                    builder.addTarget(surface)
                }
                builder.setTag(j0_.f)
                return builder.build()
            }
        }
        return null
    }

    /**
     * Builds a request from the template and options only. It adds no targets, FPS range,
     * stabilization, JPEG settings or tag, and returns null when device is null.
     */
    @JvmStatic
    @Throws(CameraAccessException::class)
    fun createTemplateRequest(j0_: j0_2, device: CameraDevice?, g0_: g0_2): CaptureRequest? {
        if (device == null) {
            return null
        }
        val c1 = j0_.c
        h0_2.z("Camera2CaptureRequestBuilder", "template type = $c1")
        val builder = device.createCaptureRequest(c1)
        applyCaptureIntent(builder, c1, g0_)
        applyCameraParameters(builder, j0_.b)
        return builder.build()
    }

    /**
     * Builds a new header list from n_ and n_1, returned by p1_.g(). Example: a Cache-Control
     * entry in both keeps only n_1's value, a Content-Type entry is always taken from n_, and a
     * Connection entry is kept only from n_.
     */
    @JvmStatic
    fun mergeHeaders(n_: nn.n_2, n_1: nn.n_2): nn.n_2 {
        var i2 = 0
        val p1_ = p1_2(3, false)
        val size = n_.size
        // Cached headers, except 1xx warnings and end-to-end headers the new response replaces
        for (i3 in 0 until size) {
            val s = n_.b(i3)
            val s1 = n_.g(i3)
            if ((!"Warning".equals(s, ignoreCase = true) || !km.u_2.X(s1, "1", false)) && ("Content-Length".equals(s, ignoreCase = true)
                    || "Content-Encoding".equals(s, ignoreCase = true) || "Content-Type".equals(s, ignoreCase = true) || !isEndToEndHeader(s)
                    || n_1.a(s) == null)) {
                p1_.e(s, s1)
            }
        }
        // From n_1 only names that pass isEndToEndHeader and are not one of the three Content
        // headers are added, so its hop-by-hop and Content entries never reach the result.
        val size1 = n_1.size
        while (i2 < size1) {
            val s = n_1.b(i2)
            if (!"Content-Length".equals(s, ignoreCase = true) && !"Content-Encoding".equals(s, ignoreCase = true)
                && !"Content-Type".equals(s, ignoreCase = true) && isEndToEndHeader(s)) {
                p1_.e(s, n_1.g(i2))
            }
            i2++
        }
        return p1_.g()
    }

    /**
     * Copies through an 8 KiB buffer until read returns a negative value and returns the total
     * byte count. Neither stream is closed or flushed here.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyStream(stream: InputStream, stream1: OutputStream): Long {
        val bs = ByteArray(8192)
        var read = stream.read(bs)
        var l2 = 0L
        // A read of 0 bytes writes nothing and loops again; only a negative result ends the copy.
        while (read >= 0) {
            stream1.write(bs, 0, read)
            l2 += read.toLong()
            read = stream.read(bs)
        }
        return l2
    }

    /**
     * Parses s from i2Start up to, but not including, i3 into 16 bytes, returning null on any
     * syntax error.
     */
    @JvmStatic
    fun parseIpv6Address(i2Start: Int, i3: Int, s: String): InetAddress? {
        var i2 = i2Start
        try {
            // i4 is the next byte to write, i5 the byte position just after "::" (-1 if none), and
            // i6 the start of the group being read.
            val bs = ByteArray(16)
            var i4 = 0
            var i5 = -1
            var i6 = -1
            while (i2 < i3) {
                // A ninth group, seen when 16 bytes are already filled, makes the input invalid.
                if (i4 == 16) {
                    return null
                }
                val i7 = i2 + 2
                // "::" also advances i4 by 2, standing for at least one zero group. A second "::"
                // returns null; if "::" ends the input, parsing stops there.
                if (i7 <= i3 && km.u_2.W(i2, s, "::", false)) {
                    if (i5 != -1) {
                        return null
                    }
                    i4 += 2
                    i5 = i4
                    if (i7 == i3) {
                        break
                    }
                    i6 = i7
                } else {
                    // Before the first group no separator is expected. After it, a ':' is skipped;
                    // a '.' switches to dotted IPv4 parsing; any other character returns null.
                    if (i4 != 0) {
                        if (!km.u_2.W(i2, s, ":", false)) {
                            // Trailing dotted IPv4 part
                            if (km.u_2.W(i2, s, ".", false)) {
                                // Rewinds to the group just read (i6) and rewrites its two bytes
                                // as the first octet. Success needs exactly four octets, leaving
                                // i8 at i4 + 2, after which i4 is advanced by 2.
                                var i8 = i4 - 2
                                val i9 = i8
                                var i10: Int
                                while (i6 < i3) {
                                    if (i8 == 16) {
                                        return null
                                    }
                                    if (i8 != i9) {
                                        if (s[i6] != '.') {
                                            return null
                                        }
                                        i6++
                                    }
                                    var i11 = 0
                                    i10 = i6
                                    while (i10 < i3) {
                                        val charAt = s[i10]
                                        if (charAt < '0' || charAt > '9') {
                                            break
                                        }
                                        // A digit after a leading 0 returns null, so "01" and "00"
                                        // are rejected while a lone "0" is accepted. A value over
                                        // 255 also returns null.
                                        if (i11 == 0 && i6 != i10) {
                                            return null
                                        }
                                        i11 = i11 * 10 + (charAt - '0')
                                        if (i11 > 255) {
                                            return null
                                        }
                                        i10++
                                    }
                                    if (i10 - i6 == 0) {
                                        return null
                                    }
                                    bs[i8] = i11.toByte()
                                    i8++
                                    i6 = i10
                                }
                                if (i8 == i4 + 2) {
                                    i4 += 2
                                    break
                                }
                            }
                            return null
                        }
                        i2++
                    }
                    i6 = i2
                }
                // Reads up to four hex digits using on.c_2.q, stopping at the first character for
                // which it returns -1. An empty group or one longer than four digits returns null.
                var i8 = 0
                i2 = i6
                while (i2 < i3) {
                    val q1 = on.c_2.q(s[i2])
                    if (q1 == -1) {
                        break
                    }
                    i8 = (i8 shl 4) + q1
                    i2++
                }
                val i9 = i2 - i6
                if (i9 == 0 || i9 > 4) {
                    return null
                }
                val i10 = i4 + 1
                bs[i4] = (0xff and (i8 ushr 8)).toByte()
                i4 += 2
                bs[i10] = (i8 and 0xff).toByte()
            }
            // Short addresses need a "::". Example: for "1::2", bytes 4–5 move to 14–15, bytes
            // 4–13 are zeroed, and the address has the value 1:0:0:0:0:0:0:2.
            if (i4 != 16) {
                if (i5 == -1) {
                    return null
                }
                val i7 = i4 - i5
                System.arraycopy(bs, i5, bs, 16 - i7, i7)
                Arrays.fill(bs, i5, 16 - i4 + i5, 0.toByte())
            }
            return InetAddress.getByAddress(bs)
        } catch (undeclared: Throwable) {
            // rethrow throws the caught throwable unchanged, so callers see the original exception
            // type.
            throw rethrow(undeclared)
        }
    }

    /**
     * Returns b_ when it still matches m_, the e0_2.h value, c_.b() and h_. Otherwise it returns
     * the static z1.b_2.h if that matches instead. Otherwise it builds a new entry and overwrites
     * z1.b_2.h, which holds a single shared entry for all callers.
     */
    @JvmStatic
    fun getOrCreateTextStyleCache(b_: z1.b_2?, m_: o4.m_2, n0_: n0_2, c_: o4.c_2, h_: f4.h_2): z1.b_2 {
        if (b_ != null && m_ === b_.a && e0_2.h(n0_, m_) == b_.b && c_.b() == b_.c.a && h_ === b_.d) {
            return b_
        }
        val h1 = z1.b_2.h
        if (h1 != null && m_ === h1.a && e0_2.h(n0_, m_) == h1.b && c_.b() == h1.c.a && h_ === h1.d) {
            return h1
        }
        val n0_1 = e0_2.h(n0_, m_)
        val b1 = c_.b()
        val j0 = c_.j0()
        val d_ = o4.d_2(b1, j0)
        z1.b_2.h = z1.b_2(m_, n0_1, d_, h_)
        return z1.b_2.h
    }

    @JvmStatic
    fun getClassIdAt(f_: fl.f_2, i2: Int): il.b_2 {
        return il.b_2.e(f_.X(i2), f_.E(i2))
    }

    @JvmStatic
    fun getNameAt(f_: fl.f_2, i2: Int): il.f_2 {
        return il.f_2.d(f_.getString(i2))
    }

    /**
     * Returns true when the name is in sk.g_2.d, d_2.c of the descriptor is in sk.g_2.c, and B()
     * is empty. Otherwise it requires gk.h_2.z and searches the members from h() recursively,
     * returning true on the first match and false for an empty collection.
     */
    @JvmStatic
    fun isBuiltinSpecialMember(callableMemberDescriptor: jk.c_2): Boolean {
        if (sk.g_2.d.contains(callableMemberDescriptor.name)) {
            if (!hj.p_2.o0(sk.g_2.c, d_2.c(callableMemberDescriptor))
                || callableMemberDescriptor.B().isNotEmpty()) {
                if (!gk.h_2.z(callableMemberDescriptor)) {
                    return false
                }
                val collection = callableMemberDescriptor.h()
                if (collection.isEmpty()) {
                    return false
                }
                for (c_ in collection) {
                    if (isBuiltinSpecialMember(c_ as jk.c_2)) {
                        return true
                    }
                }
                return false
            }
            return true
        }
        return false
    }

    /**
     * Maps a single-bit value from 1 to 256 to its bit index, so 16 gives 4. Zero, combined bits
     * such as 3, and larger powers all throw IllegalArgumentException.
     */
    @JvmStatic
    fun typeToIndex(i2: Int): Int {
        return when (i2) {
            1 -> 0
            2 -> 1
            4 -> 2
            8 -> 3
            16 -> 4
            32 -> 5
            64 -> 6
            128 -> 7
            256 -> 8
            else -> throw IllegalArgumentException(t.t_2.d(i2, "type needs to be >= FIRST and <= LAST, type="))
        }
    }

    /**
     * Returns false, case-insensitively, for the eight hop-by-hop header names listed here and
     * true for any other name.
     */
    @JvmStatic
    fun isEndToEndHeader(s: String): Boolean {
        return !"Connection".equals(s, ignoreCase = true) && !"Keep-Alive".equals(s, ignoreCase = true)
            && !"Proxy-Authenticate".equals(s, ignoreCase = true) && !"Proxy-Authorization".equals(s, ignoreCase = true)
            && !"TE".equals(s, ignoreCase = true) && !"Trailers".equals(s, ignoreCase = true)
            && !"Transfer-Encoding".equals(s, ignoreCase = true) && !"Upgrade".equals(s, ignoreCase = true)
    }

    /**
     * Each copy passes the fields in the order b, c, d to da.x_2. When nothing is copied the
     * result is null, not an empty list.
     */
    @JvmStatic
    fun copyRequestsOrNull(vararg x_s: da.x_2): ArrayList<da.x_2>? {
        val list = hj.m_2.p0(x_s)
        val list1 = ArrayList<da.x_2>()
        for (x_ in list) {
            val b1 = x_.b
            val d1 = x_.d
            val c1 = x_.c
            list1.add(da.x_2(b1, c1, d1))
        }
        if (list1.isNotEmpty()) {
            return list1
        }
        return null
    }

    /**
     * First keeps entries whose value is non-null with both b and c false, preserving map's
     * iteration order. Then it returns, in that order, the keys for which k_ returns true; k_ must
     * return a Boolean or the cast fails.
     */
    @JvmStatic
    fun filterMapKeys(map: Map<String, s6.g_2?>, k_: tj.k_2): ArrayList<String> {
        val map1 = LinkedHashMap<String, s6.g_2?>()
        for (entry in map.entries) {
            val value = entry.value
            if (value != null && !value.b && !value.c) {
                map1[entry.key] = entry.value
            }
        }
        val list = ArrayList<String>()
        for (o in map1.keys) {
            if (k_.invoke(o) as Boolean) {
                list.add(o)
            }
        }
        return list
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAllBytes(stream: InputStream): ByteArray {
        // available() is only an estimate, so it sets the initial capacity but not the final size;
        // the buffer still grows until the stream ends.
        val stream1 = ByteArrayOutputStream(Math.max(8192, stream.available()))
        copyStream(stream, stream1)
        val bs = stream1.toByteArray()
        return bs
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(e), but it always
     * throws its argument itself.
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }
}
