/*
 * Gathers top-level helpers for a Compose Android screen set: hand-written composables that drive
 * the composer directly, checks over an AppConfigModel that decide whether to block the app or
 * show a warning, walkers over slot-table readers and writers and over the semantics tree, a
 * channel factory, a pointer-event wait, and argument/state guards. Every composable follows one
 * sequence: begin a group with impl.c0, build dirty bits from impl.f/e/g/h/c/d, skip the body
 * through impl.U() when nothing changed and impl.D() allows it, otherwise emit layout nodes, and
 * finally store an object holding its arguments on the scope from impl.t(). shouldBlockApp
 * combines the three config checks, NumberGrid draws NumberBall cells, and LocationAlertContent
 * measures paddings through resourceDimensionToDp.
 */
package app.ui.compose3

import s6.*
import app.dispatch.b0_2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.foundation.layout.LayoutWeightElement
import compositionlocals.AndroidCompositionLocals_androidKt
import app.sheet.b4_2
import app.sheet.u7_2
import app.codec.n0_2
import app.ui.compose.b1_2
import app.ui.compose.e0_2
import app.ui.compose.t0_2
import es.valrelor.juegosonce.mobile.R
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.AppConfigModel
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Day
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.ForceUpdate
import es.valrelor.juegosonce.mobile.core.presentation.appConfig.domain.remoteModel.Warning
import f2.e1_2
import f2.j2_2
import f2.k1_2
import f2.n2_2
import f2.o_2
import f2.q_2
import f2.u_2
import f2.v_2
import f2.x_2
import g1.g1_2
import g1.l1_2
import app.header.a0_2
import jk.d1_2
import jk.k0_2
import jk.n_2
import q2.h_2
import q3.s0_2
import r2.t_2
import app.dispatch4.i1_2
import app.home.ui.r0_2
import app.home.ui.v1_2
import x3.i_2
import app.util3.g_2
import y2.h0_2
import y2.r_2
import app.layout2.j
import app.layout2.p_2
import app.layout2.s_2
import java.lang.ref.WeakReference
import java.security.MessageDigest
import f2.D
import f2.O
import f2.S
import f2.T
import f2.U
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

/**
 * Turns a dimension resource into the density-independent value used by the layout calls, reading
 * both the density and the Resources object from composition locals of the given composer.
 */
fun resourceDimensionToDp(composer: o_2, resId: Int): Float {
    val densityLocal = i1_2.h
    val impl = composer as u_2
    val density = impl.j(densityLocal) as o4.c_2
    // getDimension yields pixels, and dividing by density.b() converts them; for example 48 px
    // with density.b() of 3 gives 16.
    return (impl.j(AndroidCompositionLocals_androidKt.c) as Resources).getDimension(resId) / density.b()
}

/**
 * Searches the groups in [start, end) depth first, in pre-order, and returns the index of the
 * first group whose key is 206, whose p() value is v_2.e and whose slot 0 is a q_2 with field a
 * equal to content; returns null when no group in the range matches.
 */
fun findAnchorPlaceholderIndex(reader: j2_2, content: x_2, start: Int, end: Int): Int? {
    var i = start
    val groups = reader.b

    while (i < end) {
        // Each group takes five ints in reader.b, and the int at offset 3 is added to i to reach
        // the group just past this one's subtree, which bounds both the recursion and the next
        // sibling.
        val nodeEnd = i + groups[i * 5 + 3]

        if (reader.j(i)) {
            // Only groups for which reader.j(i) is true are examined; the key and the p() value
            // must both match before slot 0 is read.
            if (reader.i(i) == 206 && reader.p(i, groups) == v_2.e) {
                val placeholder = reader.h(i, 0) as? q_2

                if (placeholder != null && placeholder.a == content) {
                    return i
                }
            }
        }

        // Recurse into subtree
        reader.d(i).let {
            if (it) {
                val result = findAnchorPlaceholderIndex(reader, content, i + 1, nodeEnd)
                // The first match found inside a child subtree is returned at once, so an earlier
                // subtree always wins over later siblings.
                result.takeIf { result != null }?.let { return it }
            }
        }

        // Jumping to nodeEnd skips the subtree already searched by the recursion, so no group is
        // visited twice.
        i = nodeEnd
    }

    return null
}

/**
 * Hashes the string's bytes (Kotlin's toByteArray uses UTF-8) with SHA-256 and returns lowercase
 * hex.
 */
fun sha256Hex(input: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val bytes = digest.digest(input.toByteArray())
    // Java formatting of a Byte with %02x adds 256 to negative values, so each byte gives exactly
    // two digits and the result is always 64 characters.
    return bytes.fold("") { str, it -> str + "%02x".format(it)  }
}

fun hasNoGetter(property: k0_2): Boolean {
    return property.getGetter() == null
}

/**
 * All three checks are placed in the list before contains runs, so each check is evaluated even
 * when an earlier one already returned true.
 */
fun shouldBlockApp(model: AppConfigModel): Boolean {
    return listOf(
            findBlockingCloseDay(model) != null,
            isMaintenanceActive(model),
            isForceUpdateRequired(model)
        ).contains(true)
}

/**
 * Returns the warning text (warning.a) only when re.b_2.h accepts the warning's c, b, e and d
 * fields; otherwise null.
 */
fun getWarningMessage(model: AppConfigModel): String? {
    val warning: Warning? = model.h
    val start = warning?.c
    val end   = warning?.b
    val endTime = warning?.d
    // re.b_2.h is called before the null test, so when there is no warning it still runs with all
    // four arguments null, and the result is null either way.
    return if (re.b_2.h(start, end, warning?.e, endTime) && warning != null) warning.a else null
}

/**
 * Looks the type up in the map sk.o_2.d first and falls back to jk.o_2.f(type) when the map has no
 * entry or holds null.
 */
fun findMappedType(type: d1_2): n_2 {
    val mapped = sk.o_2.d.get(type) as n_2?
    return mapped ?: jk.o_2.f(type)
}

/**
 * Climbs from the group at index to the root using reader.q for parents and adds one entry per
 * group to the collector, pairing each group's reader.a.i value with either data (for the starting
 * group) or the anchor of the group below it.
 */
fun collectAncestorValues(
    reader: j2_2,
    index: Int,
    data: Int?,
): ArrayList<*> {
    var value: Any? = data
    val collector: cl.c_2 = h_2(reader)
    // parent and anchor run one step ahead of group, so when the loop moves up, the anchor just
    // read belongs to the child being left.
    var parent = reader.q(index)
    var anchor: f2.a_2 = reader.a(index)
    var group = index
    // Trace with index 5, q(5) = 2, q(2) = -1: it records (i(5), data), then (i(2), anchor of 5),
    // and stops once group becomes -1.
    while (group >= 0) {
        collector.c(reader.a.i(group), value)
        // each ancestor is recorded with the anchor of the group below it
        value = anchor
        group = parent
        if (parent >= 0) {
            anchor = reader.a(parent)
            parent = reader.q(parent)
        }
    }
    return collector.a
}

/**
 * Walks the semantics tree below root and reports each visible, non-empty node that has the
 * y3.k_2.e action and a y3.u_2.u range whose b() value is above zero, passing it to block wrapped
 * in i_2 together with its depth, bounds and coordinator.
 */
fun traverseSemanticsTree(root: p_2, depth: Int, block: kh.c_2) {
    // An explicit stack (initial capacity 16) holds nodes still to visit; the root's children seed
    // it, and nodes are taken from the end, so the walk is depth first.
    val stack = h2.e_2<p_2>(arrayOfNulls(16))
    stack.d(stack.c, root.i(false, false))

    while (stack.c != 0) {
        // The loop ends only when stack.c reaches zero, so taking the top entry must also shrink
        // the stack.
        val node = stack.k(stack.c - 1) as p_2
        val hidden = s_2.e(node)
        val config = node.d
        val properties = config.a
        // Nodes that s_2.e reports, or whose properties contain y3.u_2.i, are dropped together
        // with their whole subtree, because their children are never pushed.
        if (hidden || properties.c(y3.u_2.i)) continue

        val coordinator = node.d()
            ?: throw g4.o_2.e("Expected semantics node to have a coordinator.")
        val bounds = vn.l_2.N(o3.i1_2.g(coordinator))
        // Bounds need left below right and top below bottom; a zero-area node such as (10, 10, 10,
        // 40) is skipped with its subtree.
        if (!(bounds.a < bounds.c && bounds.b < bounds.d)) continue

        val scrollAction = config.a.g(y3.k_2.e) as tj.n_2?
        val scrollRange = properties.g(y3.u_2.u) as j?
        if (scrollAction != null && scrollRange != null && (scrollRange.b.invoke() as Number).toFloat() > 0.0f) {
            // A matching node's subtree is walked by a recursive call at depth + 1 instead of on
            // this stack, so every node reported below it gets a greater depth.
            val childDepth = depth + 1
            block.invoke(i_2(node, childDepth, bounds, coordinator))
            traverseSemanticsTree(node, childDepth, block)
        } else {
            // A node that does not match adds its children to the same stack, so they keep the
            // current depth.
            stack.d(stack.c, node.i(false, false))
        }
    }
}

/**
 * Draws a card with 6f rounded corners and elevation 2f whose content, built by jf.b_2, shows
 * title and body.
 */
fun InfoCard(modifier: t_2, title: String, body: String, composer: o_2, changed: Int) {
    val impl = composer as u_2
    impl.c0(1732873598)
    // Each parameter adds a "differs" bit (4, 32, 256) or a "same" bit (2, 16, 128); the modifier
    // bit is computed only when the caller left bits 0xe of changed at zero.
    val dirty = (if ((changed and 0xe) == 0) changed or (if (impl.f(modifier)) 4 else 2) else changed) or
        (if (impl.f(title)) 32 else 16) or (if (impl.f(body)) 256 else 128)
    // 146 is 2 | 16 | 128, the value reached when all three arguments compare equal, so the card
    // is skipped only then and only if impl.D() permits it.
    if ((dirty and 0x2db) == 146 && impl.D()) {
        impl.U()
    } else {
        cb.a_2.b(modifier, o1.f_2.a(6f), 0L, 2f, n2.c_2.b(impl, -1488483167, jf.b_2(title, body)), impl,
            (dirty and 0xe) or 0x1b0000, 28)
    }
    // impl.t() may return null; when it does not, the scope receives the arguments so the same
    // call can run again with them.
    val scope = impl.t()
    if (scope != null) {
        scope.d = eh.e_2(changed, 10, modifier, title, body)
    }
}

// Builds a channel for the given capacity and overflow strategy; bit 1 and 2 of defaults select the default arguments.
fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: um.a_2): um.e_2 {
    // Worked example: capacity 5 with DROP_LATEST and no default bits set falls to the else branch
    // and yields um.o_2(5, DROP_LATEST).
    var size = capacity
    var overflow = onBufferOverflow
    if ((defaults and 1) != 0) {
        size = 0
    }
    if ((defaults and 2) != 0) {
        overflow = um.a_2.SUSPEND
    }
    // Negative sizes are treated as markers: -2 and -1 are handled on their own branches, and
    // Int.MAX_VALUE has a branch of its own too.
    when (size) {
        -2 -> {
            if (overflow == um.a_2.SUSPEND) {
                return um.e_2(um.h_2.b)
            }
            // With -2 and a non-suspending overflow, a buffer of one element is built with that
            // overflow strategy.
            return um.o_2(1, overflow)
        }
        -1 -> {
            if (overflow != um.a_2.SUSPEND) {
                throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
            }
            // -1 accepts only SUSPEND and then builds a one-element buffer that drops the oldest
            // element, so any other overflow value is rejected with the exception above.
            return um.o_2(1, um.a_2.DROP_OLDEST)
        }
        0 -> {
            if (overflow == um.a_2.SUSPEND) {
                return um.e_2(0)
            }
            return um.o_2(1, overflow)
        }
        // Int.MAX_VALUE returns um.e_2(Int.MAX_VALUE) whatever the overflow strategy is.
        Int.MAX_VALUE -> return um.e_2(Int.MAX_VALUE)
        else -> {
            if (overflow == um.a_2.SUSPEND) {
                return um.e_2(size)
            }
            // Other sizes keep SUSPEND in um.e_2(size); any other overflow strategy goes through
            // um.o_2 with the same size.
            return um.o_2(size, overflow)
        }
    }
}

/**
 * Draws number as text inside a circular ball of 24f with a background colour and a 1f border,
 * with calls to on.a_2.i using the spacing before and after the text.
 */
fun NumberBall(
    number: String,
    backgroundColor: Long,
    contentColor: Long,
    modifier: t_2,
    enabled: Boolean,
    padding: Float,
    style: n0_2?,
    spacing: Float,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as u_2
    impl.c0(-1021557533)
    // Each parameter owns three bits of dirty in order, starting at bit 1 for number; a bit is
    // computed only when the caller left that parameter's slot of changed at zero.
    var dirty = if ((changed and 0xe) == 0) (if (impl.f(number)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.e(backgroundColor)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.e(contentColor)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 2048 else 1024)
    }
    // Bits 0x10, 0x20, 0x40 and 0x80 of defaults mark enabled, padding, style and spacing as
    // omitted; an omitted parameter gets both of its low flag bits set (0x6000 for enabled)
    // instead of a comparison.
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.g(enabled)) 16384 else 8192)
    }
    val paddingDefault = defaults and 0x20
    if (paddingDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (impl.c(padding)) 131072 else 65536)
    }
    val styleDefault = defaults and 0x40
    var textStyle = style
    if (styleDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.f(style)) 1048576 else 524288)
    }
    val spacingDefault = defaults and 0x80
    if (spacingDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (impl.c(spacing)) 8388608 else 4194304)
    }
    var isEnabled = enabled
    var innerPadding = padding
    var ballSpacing = spacing
    // 4793490 is the value where every slot holds its "same" bit; only then, and only if impl.D()
    // allows it, is the whole body skipped.
    if ((dirty and 0x16db6db) == 4793490 && impl.D()) {
        impl.U()
    } else {
        // The default values (true, 2f, yd.e_2.m, 3f) are applied only inside the executed branch,
        // so a skipped call records the raw arguments.
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (paddingDefault != 0) {
            innerPadding = 2f
        }
        textStyle = if (styleDefault != 0) yd.e_2.m else textStyle
        if (spacingDefault != 0) {
            ballSpacing = 3f
        }
        // Spacing occupies bits 22 to 24 of dirty; shifting by 21 and masking with 0xe moves them
        // to the first-parameter position expected by on.a_2.i.
        val spacingFlags = (dirty shr 21) and 0xe
        on.a_2.i(ballSpacing, impl, spacingFlags)
        val minSize = 24f
        // The ball is sized 24f by 24f, then filled with backgroundColor in the circle shape
        // before the border is added, so fill and border share the same shape.
        val sized = androidx.compose.foundation.layout.d_2.a(modifier, minSize, minSize)
        val circle = o1.f_2.a
        val filled = androidx.compose.foundation.a_2.a(sized, backgroundColor, circle)
        // A disabled ball draws its border in r_2.i instead of contentColor; the text itself
        // always uses contentColor.
        val stroke: b0_2 = cb.a_2.a(if (isEnabled) contentColor else r_2.i, 1f)
        val bordered = bh.k_2.o(filled, stroke.a, stroke.b, circle)
        u7_2.b(
            number,
            androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.d_2.s(
                    androidx.compose.ui.layout.a_2.b(bordered, g_2.d), r2.d_2.e, 2
                ),
                innerPadding
            ),
            contentColor, 0L, null, null, 0L, null, m4.k_2(3), 0L, 0, false, 1, 0, null,
            textStyle, impl, dirty and 0x38e, (dirty and 0x380000) or 0xc00, 56824
        )
        // The same call with the same spacing follows the text, mirroring the one before it.
        on.a_2.i(ballSpacing, impl, spacingFlags)
    }
    // isEnabled, innerPadding, textStyle and ballSpacing are recorded after defaults are resolved,
    // so a repeat call passes the concrete values.
    val scope = impl.t()
    if (scope != null) {
        scope.d = vd.f_2(number, backgroundColor, contentColor, modifier, isEnabled, innerPadding, textStyle,
            ballSpacing, changed, defaults)
    }
}

/**
 * Builds a scrollable column with 14f rounded top corners showing a resource title, a bold
 * heading, a description, a 100f icon row and, when showSettingsButton is true, a button that runs
 * the settings action.
 */
fun LocationAlertContent(
    modifier: t_2,
    heading: String,
    description: String,
    showSettingsButton: Boolean,
    onGoToSettings: tj.a_2?,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as u_2
    impl.c0(467543417)
    // Bits are computed for modifier, heading and description without first looking at changed;
    // showSettingsButton gets no bit of its own.
    val baseDirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.f(heading)) 32 else 16) or
        (if (impl.f(description)) 256 else 128)
    val actionDefault = defaults and 0x10
    var onClick = onGoToSettings
    // Bit 0x10 of defaults means onGoToSettings was omitted; its slot then holds 0x6000 instead of
    // the result of impl.h.
    val dirty = if (actionDefault != 0) {
        baseDirty or 0x6000
    } else {
        baseDirty or (if (impl.h(onGoToSettings)) 16384 else 8192)
    }
    // 9362 is the all-"same" pattern for the four tracked slots under mask 0xb6db.
    if ((0xb6db and dirty) == 9362 && impl.D()) {
        impl.U()
    } else {
        // An omitted action is replaced by rh.a_2.a, so the button always has a non-null handler
        // when defaults bit 0x10 is set.
        val action = if (actionDefault != 0) rh.a_2.a else onClick
        val scrollable = vn.l_2.O(
            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), vn.l_2.J(0, 1, impl), true
        )
        val background = r_2.e
        val corner = 14f
        // Padding comes from R.dimen.padding_medium through resourceDimensionToDp, so it follows
        // the device's resource values, not a fixed number.
        val container = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.a(scrollable, background, o1.f_2.b(corner, corner, 0.0f, 0.0f, 12)),
            resourceDimensionToDp(impl, R.dimen.padding_medium)
        )
        val columnPolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, impl, 0)
        val columnHash = impl.T.hashCode()
        val columnLocals = impl.l()
        val columnModifier = r2.a_2.c(impl, container)
        val factory = q3.j.b
        // Node emission: impl.e0 opens the node, a new one is built from factory when impl.S is
        // true and the existing one is reused through impl.o0 otherwise; the policy, locals, hash
        // and modifier are then applied in this order.
        impl.e0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.o0()
        }
        val setPolicy = q3.j.g
        f2.b_2.B(impl, columnPolicy, setPolicy)
        val setLocals = q3.j.f
        f2.b_2.B(impl, columnLocals, setLocals)
        val setHash = q3.j.j
        // The hash setter runs only while inserting or when the hash held by the node differs from
        // the current one, which avoids rewriting an unchanged value.
        if (impl.S || impl.O() != columnHash) {
            x0.a_2.i(columnHash, impl, columnHash, setHash)
        }
        val setModifier = q3.j.d
        f2.b_2.B(impl, columnModifier, setModifier)
        // The title is read from R.string.alert_location_title, while heading and description come
        // from the caller.
        val title = p6.c_2.B(impl, R.string.alert_location_title)
        val titleStyle = yd.e_2.j
        val noPadding = 0f
        val mediumPadding = resourceDimensionToDp(impl, R.dimen.padding_medium)
        val base = r2.q_2.a
        u7_2.b(title, y3.n_2.b(androidx.compose.foundation.layout.a_2.l(base, noPadding, mediumPadding), false, rh.b_2.b),
            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65532)
        val bodyStyle = yd.e_2.C
        val bold = f4.r_2.o
        // (dirty shr 3) and 0xe hands heading's bits to the text call as its first-parameter
        // flags; the description call below uses shr 6 for the same purpose.
        u7_2.b(heading,
            androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 0.0f, resourceDimensionToDp(impl, R.dimen.padding_medium), 7),
            0L, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl,
            ((dirty shr 3) and 0xe) or 0x30000, 0, 65500)
        u7_2.b(description,
            androidx.compose.foundation.layout.a_2.o(base, 0.0f, 0.0f, 0.0f, resourceDimensionToDp(impl, R.dimen.padding_medium), 7),
            0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, impl, (dirty shr 6) and 0xe, 0, 65532)
        val rowContainer = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.n(base, noPadding, resourceDimensionToDp(impl, R.dimen.padding_big),
                noPadding, resourceDimensionToDp(impl, R.dimen.padding_xbig)),
            1.0f
        )
        // The row is padded with padding_big and padding_xbig and fills the width before the icon
        // is drawn in it.
        val rowPolicy = l1_2.a(g1.k_2.e, r2.d_2.p, impl, 54)
        val rowHash = impl.T.hashCode()
        val rowLocals = impl.l()
        val rowModifier = r2.a_2.c(impl, rowContainer)
        impl.e0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.o0()
        }
        f2.b_2.B(impl, rowPolicy, setPolicy)
        f2.b_2.B(impl, rowLocals, setLocals)
        if (impl.S || impl.O() != rowHash) {
            x0.a_2.i(rowHash, impl, rowHash, setHash)
        }
        f2.b_2.B(impl, rowModifier, setModifier)
        // The icon fills the width at a size of 100f and is tinted with r_2.i.
        b2.z2_2.a(p3.e_2.D(R.drawable.ic_share_location_error, 0, impl), null,
            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.m(base, 100f), 1.0f),
            r_2.i, impl, 3512, 0)
        impl.p(true)
        impl.b0(-1380918000)
        // The button group is opened whether or not the button is shown, so the group structure
        // stays the same across both cases.
        if (showSettingsButton) {
            val buttonText = p6.c_2.B(impl, R.string.button_goToSettings)
            impl.b0(989577268)
            // The click wrapper is rebuilt only when the action's slot reports a change (16384) or
            // nothing has been remembered yet; otherwise the stored wrapper is reused.
            val actionChanged = (dirty and 0xe000) == 16384
            var remembered = impl.O()
            if (actionChanged || remembered === f2.n_2.a) {
                remembered = e0_2(26, action)
                impl.l0(remembered)
            }
            val onButtonClick = remembered as tj.a_2
            impl.p(false)
            v1_2.c(null, buttonText, 0L, 0L, false, null, null, 0L, false, false, onButtonClick, impl, 0, 0, 1021)
        }
        impl.p(false)
        impl.p(true)
        // Writing the resolved action back into onClick makes the scope below record the default
        // handler, not null, when the argument was omitted.
        onClick = action
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = ji.e_2(modifier, heading, description, showSettingsButton, onClick, changed, defaults)
    }
}

/**
 * Supplies three composition-local values derived from entry (one from o6.a_2.a plus the lifecycle
 * owner and saved-state registry owner locals), then runs the ri.n_2 content that wraps
 * stateHolder and content under them.
 */
fun ProvideLifecycleOwners(
    entry: s6.l_2,
    stateHolder: o2.c_2,
    content: n2.b_2,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as u_2
    impl.c0(-1579360880)
    // All three values are provided in one call, so the content sees them together.
    f2.b_2.b(
        arrayOf<androidx.appcompat.widget.w_2>(
            o6.a_2.a.a(entry),
            AndroidCompositionLocals_androidKt.getLocalLifecycleOwner().a(entry),
            AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner().a(entry),
        ),
        n2.c_2.b(impl, -52928304, ri.n_2(stateHolder, content, changed, 19)), impl, 56
    )
    // Without a scope the function returns and nothing is recorded.
    val scope = impl.t() ?: return
    scope.d = te.t_2(entry, stateHolder, content, changed, 5)
}

/**
 * Draws a full-width banner 52f high containing a text column and a 40f register button that calls
 * onRegister.
 */
fun RegisterBanner(modifier: t_2, onRegister: tj.a_2, composer: o_2, changed: Int) {
    val impl = composer as u_2
    impl.c0(1647494350)
    val dirty = changed or (if (impl.f(modifier)) 4 else 2) or (if (impl.h(onRegister)) 32 else 16)
    if ((dirty and 0x5b) == 18 && impl.D()) {
        impl.U()
    } else {
        // The banner fills the width, is fixed at 52f, and is given background yd.a_2.b in shape
        // h0_2.a before the box is emitted.
        val container = androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 52f),
            yd.a_2.b, h0_2.a
        )
        // Box, row and column are emitted with the same sequence; each is closed later by one
        // impl.p(true).
        val boxPolicy = g1.p_2.d(r2.d_2.a, false)
        val boxHash = impl.T.hashCode()
        val boxLocals = impl.l()
        val boxModifier = r2.a_2.c(impl, container)
        val factory = q3.j.b
        impl.e0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.o0()
        }
        val setPolicy = q3.j.g
        f2.b_2.B(impl, boxPolicy, setPolicy)
        val setLocals = q3.j.f
        f2.b_2.B(impl, boxLocals, setLocals)
        val setHash = q3.j.j
        if (impl.S || impl.O() != boxHash) {
            x0.a_2.i(boxHash, impl, boxHash, setHash)
        }
        val setModifier = q3.j.d
        f2.b_2.B(impl, boxModifier, setModifier)
        val base = r2.q_2.a
        // The row padding is applied first, then the modifier from
        // androidx.compose.foundation.layout.d_2.c.
        val rowContainer = androidx.compose.foundation.layout.a_2.m(base, 8f, 0.0f, 2)
            .l(androidx.compose.foundation.layout.d_2.c)
        val centerVertically = r2.d_2.p
        val rowPolicy = l1_2.a(g1.k_2.a, centerVertically, impl, 48)
        val rowHash = impl.T.hashCode()
        val rowLocals = impl.l()
        val rowModifier = r2.a_2.c(impl, rowContainer)
        impl.e0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.o0()
        }
        f2.b_2.B(impl, rowPolicy, setPolicy)
        f2.b_2.B(impl, rowLocals, setLocals)
        if (impl.S || impl.O() != rowHash) {
            x0.a_2.i(rowHash, impl, rowHash, setHash)
        }
        f2.b_2.B(impl, rowModifier, setModifier)
        // The weight is the constant 1.0f, so this guard never triggers here.
        if (!(1.0f > 0.0)) {
            h1.a_2.a("invalid weight; must be greater than zero")
        }
        // A weight of 1f with fill true gives the text column all row width left beside the
        // button.
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, impl, 0)
        val columnHash = impl.T.hashCode()
        val columnLocals = impl.l()
        val columnModifier = r2.a_2.c(impl, weight)
        impl.e0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.o0()
        }
        f2.b_2.B(impl, columnPolicy, setPolicy)
        f2.b_2.B(impl, columnLocals, setLocals)
        if (impl.S || impl.O() != columnHash) {
            x0.a_2.i(columnHash, impl, columnHash, setHash)
        }
        f2.b_2.B(impl, columnModifier, setModifier)
        val noAccount = p6.c_2.B(impl, R.string.login_noAccount)
        val noAccountStyle = yd.e_2.p
        val textColor = r_2.e
        u7_2.b(noAccount, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noAccountStyle,
            impl, 384, 1572864, 65530)
        u7_2.b(p6.c_2.B(impl, R.string.login_registerNow), null, textColor, 0L, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, yd.e_2.q, impl, 384, 1572864, 65530)
        impl.p(true)
        val buttonModifier = androidx.compose.foundation.layout.d_2.g(base, 40f)
        // (dirty shr 3) and 0xe passes the onRegister slot to the button as one of its flags.
        p.s_2.b(p6.c_2.B(impl, R.string.login_button_register), buttonModifier, 10f, 0.0f, yd.a_2.o, yd.a_2.c,
            false, false, false, 0L, onRegister, impl, 221616, (dirty shr 3) and 0xe, 968)
        // Together with the one above the button, these close the column, the row and then the
        // box, innermost first.
        impl.p(true)
        impl.p(true)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = rh.d_2(modifier, onRegister, changed, 1)
    }
}

/**
 * Splits list into rowCount rows of equal length and draws each cell as a disabled NumberBall of
 * equal width, with a 6f spacer between consecutive rows.
 */
fun NumberGrid(
    list: List<*>,
    rowCount: Int,
    padding: Float,
    style: n0_2?,
    spacing: Float,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as u_2
    impl.c0(-1577477835)
    var cellPadding = padding
    // Bits 4, 8 and 0x10 of defaults select the padding 2f, the style yd.e_2.m and the spacing 3f,
    // matching NumberBall's own defaults.
    if ((defaults and 4) != 0) {
        cellPadding = 2f
    }
    val textStyle = if ((defaults and 8) != 0) yd.e_2.m else style
    var cellSpacing = spacing
    if ((defaults and 0x10) != 0) {
        cellSpacing = 3f
    }
    val columnPolicy = g1.v_2.a(g1.k_2.c, r2.d_2.r, impl, 0)
    val columnHash = impl.T.hashCode()
    val columnLocals = impl.l()
    val base = r2.q_2.a
    val columnModifier = r2.a_2.c(impl, base)
    val factory = q3.j.b
    impl.e0()
    if (impl.S) {
        impl.k(factory)
    } else {
        impl.o0()
    }
    f2.b_2.B(impl, columnPolicy, q3.j.g)
    f2.b_2.B(impl, columnLocals, q3.j.f)
    val setHash = q3.j.j
    if (impl.S || impl.O() != columnHash) {
        x0.a_2.i(columnHash, impl, columnHash, setHash)
    }
    f2.b_2.B(impl, columnModifier, q3.j.d)
    // pad with empty cells so that the list splits evenly into the rows
    val remainder = list.size % rowCount
    // Example: 7 items with rowCount 3 leaves remainder 1, so 2 empty strings are added for 9
    // cells.
    val missing = if (remainder == 0) 0 else rowCount - remainder
    val cells = list.toMutableList()
    cells.addAll((1..missing).map { "" })
    // rowSize is the number of columns: 9 cells over 3 rows gives 3 per row; rowCount must be
    // non-zero, and the list non-empty, because windowed needs a positive size.
    val rowSize = cells.size / rowCount
    // With step equal to size the windows never overlap, and since the cell count is an exact
    // multiple, none is partial.
    val rows = cells.windowed(rowSize, rowSize)
    impl.b0(-1336135789)
    for ((index, row) in rows.withIndex()) {
        val rowPolicy = l1_2.a(g1.k_2.a, r2.d_2.o, impl, 0)
        val rowHash = impl.T.hashCode()
        val rowLocals = impl.l()
        val rowModifier = r2.a_2.c(impl, base)
        val rowFactory = q3.j.b
        impl.e0()
        if (impl.S) {
            impl.k(rowFactory)
        } else {
            impl.o0()
        }
        f2.b_2.B(impl, rowPolicy, q3.j.g)
        f2.b_2.B(impl, rowLocals, q3.j.f)
        val rowSetHash = q3.j.j
        if (impl.S || impl.O() != rowHash) {
            x0.a_2.i(rowHash, impl, rowHash, rowSetHash)
        }
        f2.b_2.B(impl, rowModifier, q3.j.d)
        impl.b0(-632416873)
        @Suppress("UNCHECKED_CAST")
        for (cell in row as List<String>) {
            // Padding cells are empty strings, so they get ball colour r_2.i instead of yd.a_2.i.
            val ballColor = if (cell.length > 0) yd.a_2.i else r_2.i
            val textColor = yd.a_2.c
            if (!(1.0f > 0.0)) {
                h1.a_2.a("invalid weight; must be greater than zero")
            }
            // Each ball gets weight 1f, so the cells of a row share its width equally.
            val cellModifier = y3.n_2.a(LayoutWeightElement(1.0f, true), pi.a_2.p)
            // Shifting by 9 moves this function's padding and spacing slots onto NumberBall's
            // padding (0x70000) and spacing (0x1c00000) slots; 0x6180 fills in the flags for the
            // other arguments.
            val shifted = changed shl 9
            NumberBall(cell, ballColor, textColor, cellModifier, false, cellPadding, textStyle, cellSpacing, impl,
                (shifted and 0x1c00000) or ((0x70000 and shifted) or 0x6180), 0)
        }
        impl.p(false)
        impl.p(true)
        impl.b0(-632416223)
        // The spacer is emitted only between rows, never after the last one.
        if (index < rows.lastIndex) {
            g1.e_2.d(impl, androidx.compose.foundation.layout.d_2.m(base, 6f))
        }
        impl.p(false)
    }
    impl.p(false)
    impl.p(true)
    val scope = impl.t()
    if (scope != null) {
        scope.d = pi.p_2(list, rowCount, cellPadding, textStyle, cellSpacing, changed, defaults)
    }
}

/**
 * Draws a card whose t0_2 content gets the prize-disclaimer title, a remembered focus requester,
 * node, a remembered expanded state starting at false, and padding built from yd.b_2 values.
 */
fun PrizeDisclaimerCard(node: s0_2, composer: o_2, changed: Int) {
    val impl = composer as u_2
    impl.c0(-667014560)
    if ((((if (impl.h(node)) 4 else 2) or changed) and 0xb) == 2 && impl.D()) {
        impl.U()
    } else {
        impl.b0(-440471873)
        val remembered = impl.O()
        val empty = f2.n_2.a
        // A stored focus requester is reused; only the first composition creates one through
        // g4.o_2.l.
        val focusRequester = (if (remembered === empty) g4.o_2.l(impl) else remembered) as w2.q_2
        var rememberedExpanded = com.google.android.gms.internal.mlkit_common.a_2.g(impl, false, -440471817)
        if (rememberedExpanded === empty) {
            // The expanded flag is created as false only when nothing is stored, so later
            // compositions keep the user's toggled value.
            rememberedExpanded = f2.b_2.x(false)
            impl.l0(rememberedExpanded)
        }
        val expanded = rememberedExpanded as e1_2
        impl.p(false)
        val title = xd.l_2.u(p6.c_2.B(impl, R.string.scanner_result_active_prizeDisclaimer_title))
        val horizontalPadding = yd.b_2.F
        val bottomPadding = yd.b_2.e
        val contentPadding = g1_2(horizontalPadding, 0f, horizontalPadding, bottomPadding)
        val verticalPadding = yd.b_2.D
        // The card has vertical padding yd.b_2.D and takes the content lambda built above.
        p.b0_2.c(androidx.compose.foundation.layout.a_2.m(r2.q_2.a, 0.0f, verticalPadding, 1), 0L, 0L, 0.0f, 0L, false,
            n2.c_2.b(impl, -1362180265, t0_2(title, focusRequester, node, expanded, contentPadding, 10)), impl,
            12582912, 126)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = yi.b_2(node, changed)
    }
}

/**
 * Draws a card with top padding yd.b_2.D around the fixed content xi.b_2.a.
 */
fun ResultContentCard(composer: o_2, changed: Int) {
    val impl = composer as u_2
    impl.c0(792459529)
    // The function takes no arguments of its own, so it is skipped whenever changed is zero and
    // impl.D() permits it.
    if (changed == 0 && impl.D()) {
        impl.U()
    } else {
        val topPadding = yd.b_2.D
        p.b0_2.c(androidx.compose.foundation.layout.a_2.o(r2.q_2.a, 0.0f, topPadding, 0.0f, 0.0f, 13), 0L, 0L, 0.0f,
            0L, false, xi.b_2.a, impl, 12582912, 126)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = xi.a_2(changed, 1)
    }
}

/**
 * Draws a spacer of height yd.b_2.D and then a full-width image 140f high with 8f rounded corners,
 * carrying semantics built from a string resource.
 */
fun SocialBanner(composer: o_2, changed: Int) {
    val impl = composer as u_2
    impl.c0(1505416624)
    if (changed == 0 && impl.D()) {
        impl.U()
    } else {
        val topSpacing = yd.b_2.D
        val base = r2.q_2.a
        // The spacer comes first, so the image always sits yd.b_2.D below the previous content.
        g1.e_2.d(impl, androidx.compose.foundation.layout.d_2.g(base, topSpacing))
        val description = p6.c_2.B(impl, R.string.scanner_result_socialbanner)
        val clipped = pi.b_2.z(
            androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 140f),
            o1.f_2.a(8f)
        )
        impl.b0(-1711434733)
        val descriptionChanged = impl.f(description)
        var remembered = impl.O()
        // The semantics object is rebuilt only when the description string differs from the
        // remembered one or nothing is stored yet.
        if (descriptionChanged || remembered === f2.n_2.a) {
            remembered = wd.f_2(description, 1)
            impl.l0(remembered)
        }
        val semantics = remembered as tj.k_2
        impl.p(false)
        val bannerModifier = y3.n_2.b(clipped, false, semantics)
        // The image takes the painter from R.drawable.img_social_scan_result and a second string
        // from R.string.personalArea_socialWork, along with the clipped modifier that carries the
        // semantics.
        vj.a_2.u(p3.e_2.D(R.drawable.img_social_scan_result, 0, impl), p6.c_2.B(impl, R.string.personalArea_socialWork),
            bannerModifier, null, o3.i_2.d, 0.0f, impl, 24584, 104)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = xi.a_2(changed, 2)
    }
}

/**
 * Lays out a full-size collapsing scaffold in ExitUntilCollapsed mode, passing a body lambda built
 * from the state, callbacks and toolbar heights and a toolbar lambda built from target.
 */
fun ToolbarScaffold(
    initialValue: ti.a_2,
    toolbarScaffoldState: mn.j,
    updateToolbarSize: tj.k_2,
    onAction: dh.k_2,
    onCoachMarkEvent: df.m_2,
    accessibilityExpanded: Boolean,
    initialFocusRequester: w2.q_2,
    target: n2.b_2,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as u_2
    impl.c0(-2120599931)
    // The fixed argument 0 checked through impl.d fills the slot at bits 16 to 18.
    val dirty = changed or (if (impl.f(initialValue)) 4 else 2) or (if (impl.f(toolbarScaffoldState)) 32 else 16) or
        (if (impl.h(onAction)) 2048 else 1024) or (if (impl.h(onCoachMarkEvent)) 16384 else 8192) or
        (if (impl.d(0)) 131072 else 65536) or (if (impl.g(accessibilityExpanded)) 1048576 else 524288)
    if ((0xb6db6db and dirty) == 38347922 && impl.D()) {
        impl.U()
    } else {
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        var toolbarHeight = xd.c_2.Q(context)
        val collapsedHeight = 40f
        impl.b0(-1547018307)
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; landscape keeps the height from
        // xd.c_2.Q(context), while other orientations use 30f.
        if ((impl.j(AndroidCompositionLocals_androidKt.a) as Configuration).orientation == 2) {
            impl.b0(-1819542980)
            impl.b0(-1988110310)
            impl.p(false)
            impl.p(false)
        } else {
            impl.b0(-1819542928)
            impl.b0(-1539994725)
            toolbarHeight = 30f
            impl.p(false)
            impl.p(false)
        }
        impl.p(false)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        // The body receives both toolbarHeight and the fixed collapsedHeight of 40f.
        val body = n2.c_2.b(impl, -1366729945,
            zi.c_2(toolbarScaffoldState, initialValue, updateToolbarSize, toolbarHeight, initialFocusRequester,
                onAction, accessibilityExpanded, onCoachMarkEvent, collapsedHeight, context))
        val toolbar = n2.c_2.b(impl, -1629108923, a0_2(target, 7))
        // (dirty and 0x70) forwards the flags of toolbarScaffoldState so the scaffold sees when
        // that state object changes.
        a0.f_2.G(fillMaxSize, toolbarScaffoldState, mn.e0_2.ExitUntilCollapsed, false, null, false, false, zi.a_2.a,
            body, toolbar, impl, 0x36000186 or (dirty and 0x70), 248)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = ji.o_2(initialValue, toolbarScaffoldState, updateToolbarSize, onAction, onCoachMarkEvent,
            accessibilityExpanded, initialFocusRequester, target, changed)
    }
}

/**
 * Logs result.b and then shows a bottom sheet that starts Hidden, with 30f rounded top corners,
 * around result content that shares remembered toolbar size, focus requester, coroutine scope and
 * sheet state.
 */
fun DebugResultContent(
    result: ti.a_2,
    onResultProcessed: dh.k_2,
    onNavigate: dh.m_2,
    onLotteryServiceEvent: dh.m_2,
    extra: Boolean,
    sheetConfig: ch.a_2,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as u_2
    impl.c0(-308963695)
    if (((changed or (if (impl.f(result)) 4 else 2) or (if (impl.h(onResultProcessed)) 32 else 16) or
            (if (impl.h(onNavigate)) 256 else 128) or (if (impl.h(onLotteryServiceEvent)) 2048 else 1024) or
            0x6000 or (if (impl.g(extra)) 131072 else 65536) or (if (impl.f(sheetConfig)) 1048576 else 524288))
            and 0x2db6db) == 599186 && impl.D()
    ) {
        impl.U()
    } else {
        // The log line is written on every composition that is not skipped.
        ho.d_2.a.s0("debugging result " + result.b)
        val collapsingState = a0.f_2.F0(impl)
        impl.b0(-1297497399)
        var rememberedSize = impl.O()
        val empty = f2.n_2.a
        // Toolbar size starts at 0f and is created only once; later compositions read the same
        // state object.
        if (rememberedSize === empty) {
            rememberedSize = f2.b_2.x(0.0f)
            impl.l0(rememberedSize)
        }
        val toolbarSize = rememberedSize as e1_2
        val rememberedFocus = com.google.android.gms.internal.mlkit_common.a_2.g(impl, false, -1297497342)
        val focusRequester = (if (rememberedFocus === empty) g4.o_2.l(impl) else rememberedFocus) as w2.q_2
        impl.p(false)
        var rememberedScope = impl.O()
        if (rememberedScope === empty) {
            rememberedScope = f2.b_2.n(impl)
            impl.l0(rememberedScope)
        }
        val coroutineScope = rememberedScope as sm.c0_2
        // The sheet state begins as b4_2.Hidden.
        val sheetState = androidx.compose.material.a_2.c(b4_2.Hidden, null, impl, 3078, 6)
        impl.b0(-1297497081)
        var rememberedEffect = impl.O()
        if (rememberedEffect === empty) {
            rememberedEffect = eg.q_2(focusRequester, null, 14)
            impl.l0(rememberedEffect)
        }
        val focusEffect = rememberedEffect as tj.n_2
        impl.p(false)
        // The effect's key is Unit, a constant, so the key never changes and the effect is not
        // restarted by later compositions.
        f2.b_2.f(impl, Unit, focusEffect)
        val corner = 30f
        // Only the top corners are rounded (30f); the bottom ones are 0.
        val sheetShape = o1.f_2.b(corner, corner, 0.0f, 0.0f, 12)
        r0_2.a(n2.c_2.b(impl, 1841669300, vi.d_2(sheetConfig, sheetState, 1)), null, null, sheetState, sheetShape,
            0L, 0L, 0L, false,
            n2.c_2.b(impl, 2117839515, xi.j(result, collapsingState, onResultProcessed, extra, focusRequester,
                toolbarSize, coroutineScope, sheetState, onNavigate, onLotteryServiceEvent)),
            impl, 805310470, 486)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = bi.d_2(result, onResultProcessed, onNavigate, onLotteryServiceEvent, extra, sheetConfig, changed)
    }
}

/**
 * Shows a card holding a pager over dates, with remembered states for the current page, the back
 * and forward flags, and the selected date, all passed to the ei.v_2 content together with
 * onDateSelected.
 */
fun DatePager(initialPage: Int, dates: nm.b_2, onDateSelected: tj.k_2, composer: o_2, changed: Int) {
    val impl = composer as u_2
    impl.c0(-953959087)
    if ((((if (impl.d(initialPage)) 4 else 2) or changed or (if (impl.f(dates)) 32 else 16) or
            (if (impl.h(onDateSelected)) 256 else 128)) and 0x2db) == 146 && impl.D()
    ) {
        impl.U()
    } else {
        val size = dates.size
        impl.b0(-879423873)
        var rememberedPage = impl.O()
        val empty = f2.n_2.a
        if (rememberedPage === empty) {
            // The page state is seeded from initialPage only on first composition; a later
            // initialPage is ignored by this state.
            rememberedPage = k1_2(initialPage)
            impl.l0(rememberedPage)
        }
        val page = rememberedPage as k1_2
        var rememberedBack = com.google.android.gms.internal.mlkit_common.a_2.g(impl, false, -879423788)
        if (rememberedBack === empty) {
            // Pages are 1-based: with 5 dates and initialPage 1, going back starts false and going
            // forward starts true.
            rememberedBack = f2.b_2.x(page.h() != 1)
            impl.l0(rememberedBack)
        }
        val canGoBack = rememberedBack as e1_2
        var rememberedForward = com.google.android.gms.internal.mlkit_common.a_2.g(impl, false, -879423690)
        if (rememberedForward === empty) {
            rememberedForward = f2.b_2.x(page.h() != size)
            impl.l0(rememberedForward)
        }
        val canGoForward = rememberedForward as e1_2
        var rememberedDate = com.google.android.gms.internal.mlkit_common.a_2.g(impl, false, -879423600)
        if (rememberedDate === empty) {
            // The date is read at page - 1, so initialPage must lie between 1 and dates.size or
            // this lookup fails.
            rememberedDate = f2.b_2.x(dates.get(page.h() - 1))
            impl.l0(rememberedDate)
        }
        val selectedDate = rememberedDate as e1_2
        impl.p(false)
        // These flags and the date are computed once here; this function never recomputes them
        // when the page changes.
        p.b0_2.c(null, 0L, 0L, 0.0f, 0L, false,
            n2.c_2.b(impl, 209677768,
                ei.v_2(initialPage, size, canGoBack, canGoForward, selectedDate, page, dates, onDateSelected)),
            impl, 12582912, 127)
    }
    val scope = impl.t()
    if (scope != null) {
        scope.d = b1_2(initialPage, dates, onDateSelected, changed)
    }
}

/**
 * Gets a u6.a_2 view model from the current view-model store owner, gives it a weak reference to
 * stateHolder, and lets stateHolder draw content with the model's b value.
 */
fun obtainViewModel(
    stateHolder: o2.c_2,
    content: n2.b_2,
    composer: o_2,
    changed: Int,
) {
    val impl = composer as u_2
    impl.c0(1211832233)
    impl.b0(1729797275)
    // A missing owner stops composition with the exception, so this must run under an owner.
    val owner = o6.a_2.a(impl)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Owners of type l_2 provide their own creation extras; all others use n6.a_2.b.
    val extras = if (owner is androidx.lifecycle.l_2) owner.defaultViewModelCreationExtras else n6.a_2.b
    val created = ak.h0_2.b0(u6.a_2::class.java, owner, null, extras, impl)
    impl.p(false)
    val viewModel = created as u6.a_2
    // The reference is set on every composition, so it always points to the latest holder; being
    // weak, it does not keep the holder alive.
    viewModel.c = WeakReference(stateHolder)
    // Only bits 0x70 of changed are forwarded, combined with 0x208.
    stateHolder.a(viewModel.b, content, impl, (changed and 0x70) or 0x208)
    val scope = impl.t() ?: return
    scope.d = b1_2(stateHolder, content, changed, 12)
}

// Waits until an event arrives in which every change is pressed and unconsumed, and returns its first change.
suspend fun awaitPressedChange(scope: k3.h0_2): Any? {
    // Each pass suspends for the next event in the Main pass; events that fail the checks are
    // dropped and the wait continues.
    while (true) {
        val event = scope.a(k3.m_2.Main) as k3.l_2
        val changes = event.a as List<*>
        // Events whose d field shares no bit with 0x42 are ignored without looking at their
        // changes.
        if ((event.d and 0x42) != 0) {
            // A change counts only when b() is false, h is false and d is true; a single change
            // failing this makes the whole event fail.
            val allPressed = changes.all {
                val change = (it as k3.t_2)
                !(change.b() || change.h || !change.d)
            }
            if (allPressed) {
                return changes[0]
            }
        }
    }
}

/**
 * Maintenance is active when any entry in model.a.b satisfies re.b_2.h for its c, b and d fields
 * with null as the last argument.
 */
fun isMaintenanceActive(model: AppConfigModel): Boolean {
    // A missing maintenance object or day list means no maintenance.
    val days = model.a?.b ?: return false
    return days.any { day ->
        re.b_2.h(day?.c, day?.b, day?.d, null)
    }
}

/**
 * Compares the minimum version in model.g.a with the literal "4.0.2" part by part and returns true
 * only when the first differing part is higher in the minimum.
 */
fun isForceUpdateRequired(model: AppConfigModel): Boolean {
    val mf: ForceUpdate = model.g ?: return false
    val minVersion = mf.a
    // Anything after the first hyphen is dropped, so a suffix would not take part in the
    // comparison.
    val currentVersion = "4.0.2".split("-").getOrNull(0)

    // Parts that are not numbers are dropped, and a null minimum version returns false.
    val minParts = minVersion?.split(".")?.mapNotNull { it.toIntOrNull() } ?: return false
    val currentParts = currentVersion?.split(".")?.mapNotNull { it.toIntOrNull() } ?: emptyList()

    // Example: minimum "4.1.0" against 4.0.2 differs first at index 1 and 1 > 0 gives true; "4.0"
    // only compares 4 and 0, finds no difference and gives false.
    return minParts.zip(currentParts)
        .firstOrNull { it.first != it.second }
        ?.let { (min, current) -> min > current }
        ?: false
}

/**
 * Starting at group in a slot-table writer, records writer.N of each group up to the root, paired
 * with data or a computed slot position for the first and with the child's writer.b value for each
 * later one.
 */
fun collectNodeIds(
    writer: n2_2,
    data: Int?,
    group: Int,
    parentGroup: Int?,
): List<*> {
    var value: Any? = data
    // Returns an empty list when writer.w is true or writer.p() is zero.
    if (!writer.w && writer.p() != 0) {
        val collector: cl.c_2 = h_2(writer)
        var parent: Int
        // The parent comes from parentGroup, else writer.v, and only when that is negative is it
        // looked up through writer.D.
        if (parentGroup != null) {
            parent = parentGroup
        } else {
            parent = writer.v
            if (parent < 0) {
                parent = writer.D(group, writer.b)
            }
        }
        // Without data, the first value is the writer's current slot index minus the group's slot
        // start, plus the offset stored for group in writer.s, or plus 0 when there is none.
        if (data == null) {
            val slotIndex = writer.i - writer.M(writer.r(group), writer.b)
            val entry = writer.s?.b(group) as v0.b0_2?
            val offset = entry?.b ?: 0
            value = slotIndex + offset
        }
        var current = group
        // Trace with group 4, parent 1, and D(1) = -1: records (N(4), value), then (N(1), b(4)),
        // and then current becomes -1 and the loop ends.
        while (current >= 0) {
            collector.c(writer.N(current), value)
            value = writer.b(current)
            // Once parent is negative it stays negative, so the next assignment ends the walk at
            // the root.
            if (parent >= 0) {
                val next = writer.D(parent, writer.b)
                current = parent
                parent = next
                continue
            }
            current = parent
        }
        return collector.a
    }
    return emptyList<Any?>()
}

/**
 * Throws IllegalArgumentException without a message when expression is false.
 */
fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * A null message becomes the text "null", because toString on a nullable reference yields that
 * text.
 */
fun checkArgument(expression: Boolean, message: String?) {
    if (!expression) {
        throw IllegalArgumentException(message.toString())
    }
}

/**
 * Both bounds are inclusive; with value 11 in [0, 10] the message ends with "(too high)", and if
 * lower is above upper every value fails.
 */
fun checkArgumentInRange(value: Int, lower: Int, upper: Int, valueName: String?) {
    if (value < lower) {
        throw IllegalArgumentException("$valueName is out of range of [$lower, $upper] (too low)")
    }
    if (value > upper) {
        throw IllegalArgumentException("$valueName is out of range of [$lower, $upper] (too high)")
    }
}

/**
 * Zero passes; only negative values throw.
 */
fun checkArgumentNonnegative(value: Int) {
    if (value < 0) {
        throw IllegalArgumentException()
    }
}

/**
 * A null message again yields the exception text "null".
 */
fun checkNotNull(reference: Any?, message: String?) {
    if (reference == null) {
        throw NullPointerException(message.toString())
    }
}

/**
 * Unlike the other checks, the message is passed through as is, so a null message leaves the
 * exception without one.
 */
fun checkState(expression: Boolean, message: String?) {
    if (!expression) {
        throw IllegalStateException(message)
    }
}

/**
 * Reports whether map holds element's key mapped to an equal value, treating an absent key
 * differently from a key mapped to null.
 */
fun containsEntry(map: hj.h_2<Any?, Any?>, element: Map.Entry<*, *>): Boolean {
    val value = map.get(element.key)
    val matches: Boolean? = value?.equals(element.value)
    // A null lookup means the key is absent or maps to null; the entry matches only when its value
    // is null and containsKey confirms the key exists.
    if (matches == null) {
        return element.value == null && map.containsKey(element.key)
    }
    return matches
}

/**
 * Returns the first day in model.i.g whose g is exactly false (null does not count) and for which
 * re.b_2.g accepts b, c and d; null when the list is missing or no day qualifies.
 */
fun findBlockingCloseDay(model: AppConfigModel): Day? {
    return model.i?.g
        ?.find { day ->
            day.g == false &&
                    re.b_2.g(day.b, day.c, null, day.d)
        }
}
