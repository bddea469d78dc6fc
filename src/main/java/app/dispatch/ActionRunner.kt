/*
 * Packs twenty small actions, numbered 0 to 19, plus a fallback, into one no-argument function
 * object. The integer kind, fixed at construction, picks the branch that invoke runs. Each branch
 * casts the captured values first and second to the types it needs, then either changes state held
 * by those objects or builds and returns a new value. The runner keeps no mutable state of its
 * own, so invoke can run many times and each run reads the captured objects as they are at that
 * moment. A kind paired with first or second values of the wrong type fails with a
 * ClassCastException at the branch's cast.
 */
package app.dispatch

import app.dispatch.s_2
import app.dispatch.t0_2
import app.dispatch.w_2
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.sheet.r5_2
import app.sheet.v2_2
import f2.j2_2
import f2.k2_2
import f2.m2_2
import f2.y1_2
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import f2.A
import f2.O
import f2.c
import f2.d
import f2.e
import f2.f
import f2.g
import f2.h
import f2.i
import f2.j
import f2.l
import f2.p

/**
 * The kind must match the types of first and second. Any kind outside 0 to 19 goes to the fallback
 * branch, which passes second to first.
 */
class ActionRunner(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : () -> Any? {

    /**
     * Builds a kind 14 runner. The state argument is not stored; only the annotation and the URI
     * handler are captured.
     */
    constructor(state: p1.s1_2?, annotation: b4.e_2, uriHandler: r3.t0_2) : this(14, annotation, uriHandler)

    /**
     * Builds a kind 2 runner, casting the block up front so a block of the wrong type fails here
     * rather than at invoke.
     */
    constructor(scope: sm.c0_2, block: Function1<*, *>) : this(2, scope, block as mj.i_2)

    override operator fun invoke(): Any? {
        // Only kind 15 sets this, to the group and slot where the captured value was found.
        var result: q2.g_2? = null
        val unit = Unit
        val capturedValue = second
        val argument = first
        when (kind) {
            // Recomputes node.z from node.u, using the layout node's current layout direction, on
            // every call.
            0 -> {
                val node = argument as s_2
                val layoutNode = capturedValue as q3.j0_2
                node.z = node.u.a(layoutNode.a.h(), layoutNode.layoutDirection, layoutNode)
                return unit
            }
            1 -> {
                (argument as kotlin.jvm.internal.y).a = q3.f_2.i(capturedValue as t0_2, o3.z0_2.a)
                return unit
            }
            // Starts a coroutine in the captured scope that runs the block, and returns without
            // waiting for it.
            2 -> {
                val scope = argument as sm.c0_2
                val block = capturedValue as mj.i_2
                sm.e0_2.A(scope, null, a2.p1_2(block as (Any?) -> Any?, null, 0), 1)
                return unit
            }
            3 -> {
                val manager = argument as a2.l1_2
                val magnifierSize = ((capturedValue as f2.e1_2).value as o4.l_2).a
                val handlePosition = manager.i()
                // Both packed coordinates are NaN until a position is found.
                var offset = 9205357640488583168L
                if (handlePosition != null) {
                    val position = handlePosition.a
                    val text = manager.l()
                    if (text != null && text.b.length != 0) {
                        val handle = manager.q.value as p1.i0_2?
                        val ordinal = if (handle == null) -1 else a2.n1_2.`$SwitchMap$p1$i0_2`[handle.ordinal]
                        if (ordinal != -1) {
                            val packed: Long
                            // Mapped values 1 and 2 take the high 32 bits of manager.m().b, and 3
                            // takes the low 32 bits. Any other mapped value throws.
                            if (ordinal != 1 && ordinal != 2) {
                                if (ordinal != 3) {
                                    throw androidx.datastore.preferences.protobuf.i1_2(0)
                                }
                                packed = manager.m().b and 0xffffffffL
                            } else {
                                packed = manager.m().b shr 32
                            }
                            val textOffset = packed.toInt()
                            val state = manager.d
                            if (state != null) {
                                val layoutResult = state.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val annotated = currentState.a.a
                                        if (annotated != null) {
                                            // The transformed offset is kept within 0 to the
                                            // annotated text length, so the line lookup below
                                            // always gets a valid index.
                                            val transformed = p6.c_2.p(manager.b.r(textOffset), 0, annotated.b.length)
                                            val x = Float.fromBits((layoutResult.d(position) shr 32).toInt())
                                            val layout = layoutResult.a
                                            val paragraph = layout.b
                                            val line = paragraph.d(transformed)
                                            val lineLeft = layout.d(line)
                                            val lineRight = layout.e(line)
                                            // x is clamped between the line's two edge values,
                                            // whichever order they come in, so right-to-left lines
                                            // also work.
                                            val clampedX = p6.c_2.o(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The position is kept when the magnifier size is
                                            // zero, or when x lies within half the width of the
                                            // clamped point. For example, with width 100, x 250
                                            // and clampedX 200, the gap is 50, which is not more
                                            // than 50, so the position is kept. With x 260 the gap
                                            // is 60 and offset stays unset.
                                            if (o4.l_2.a(magnifierSize, 0L)
                                                || !(Math.abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2)) {
                                                val top = paragraph.f(line)
                                                // Takes the midpoint between the two line values;
                                                // for 10 and 30 this gives 20.
                                                val centerY = (paragraph.b(line) - top) / 2 + top
                                                // Packs the raw float bits of clampedX into the high
                                                // half and centerY into the low half of one Long.
                                                offset = (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return x2.a_2(offset)
            }
            4 -> {
                val value = argument as r5_2
                val holder = capturedValue as v2_2
                // When value already equals holder.a nothing happens. Otherwise the update is
                // posted and the scope's composition, if any, is invalidated.
                if (value != holder.a) {
                    hj.v_2.j0(holder.b, w_2(value, 6))
                    val scope: y1_2? = holder.c
                    if (scope != null) {
                        val composition = scope.a
                        composition?.s(scope, null)
                    }
                }
                return unit
            }
            5 -> {
                val name = argument as String
                val serializer = capturedValue as en.f_2
                // Builds a descriptor named by the captured string, with no element descriptors,
                // and passes a lambda that captures the serializer.
                return i3.c_2.y(name, gn.c_2.c, arrayOf<SerialDescriptor>(), en.e_2(serializer, 0))
            }
            6 -> {
                val set = argument as v0.g0_2
                val composition = capturedValue as f2.a0_2
                val elements = set.b
                val metadata = set.a
                // A metadata array of size 1 or less gives -1 here, so nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Walks the metadata words and handles every occupied slot.
                    while (true) {
                        var slot = metadata[group]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every word before the last gives 8 slots. For example, group 0 with
                            // lastIndex 2 gives a difference of -2; its inverse is 1, and shifting
                            // right by 31 gives 0, so count is 8. When group equals lastIndex the
                            // difference is 0 and its inverse is -1, so the shift gives 1 and
                            // count is 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (i in 0 until count) {
                                // The low byte of the word belongs to slot i, and the word is
                                // shifted right by 8 after each check. Slot i of word group maps
                                // to element (group shl 3) + i, so group 2 with i 5 gives 21.
                                if ((0xffL and slot) < 128L) {
                                    composition.A(elements[(group shl 3) + i])
                                }
                                slot = slot shr 8
                            }
                            // A partial word can only be the last one, so the walk ends there.
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == lastIndex) {
                            return unit
                        }
                        group++
                    }
                }
                return unit
            }
            7 -> {
                val serializer = argument as `in`.z_2
                val serialName = capturedValue as String
                // A descriptor already held by the serializer is reused. Otherwise a new one is
                // built with one element per entry of a_3, each added with false.
                var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
                if (descriptor == null) {
                    val values = serializer.a_3
                    val length = values.size
                    descriptor = `in`.y(serialName, length)
                    for (e in values) {
                        descriptor.j(e.name, false)
                    }
                }
                return descriptor
            }
            8 -> {
                val state = argument as f2.i0_2
                val scope = capturedValue as j1.y
                // Both the state value and the range are read at call time, so each call builds
                // the key map from the latest values.
                val value = state.value as j1.h_2
                val range = scope.d.f.value as zj.g_2
                val keyIndexMap = a2.l_2(range, value)
                return j1.i_2(scope, value, keyIndexMap)
            }
            9 -> {
                return k1.s0_2(argument as o2.g_2, emptyMap(), capturedValue as o2.c_2)
            }
            10 -> {
                val descriptor = argument as SerialDescriptor
                val json = capturedValue as jn.c_2
                val map = LinkedHashMap<String, Int>()
                // The JSON configuration is checked against the descriptor before any names are
                // collected.
                kn.m_2.n(json, descriptor)
                val count = descriptor.d()
                for (i in 0 until count) {
                    val annotations = descriptor.f(i) as Iterable<*>
                    val candidates = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is jn.p_2) {
                            candidates.add(annotation)
                        }
                    }
                    val jsonNames = hj.p_2.Q0(candidates) as jn.p_2?
                    if (jsonNames != null) {
                        val aliases: Array<String>? = jsonNames.names
                        if (aliases != null) {
                            for (alias in aliases) {
                                // Elements of an enum descriptor are called enum values in the
                                // message; all other elements are called properties.
                                val kindName = if (descriptor.kind == gn.j.b) "enum value" else "property"
                                // An alias already taken by an earlier element throws, and the
                                // message names both elements. Each alias maps to exactly one
                                // element index.
                                if (map.containsKey(alias)) {
                                    val message = "The suggested name '" + alias + "' for " + kindName + " " +
                                        descriptor.e(i) + " is already one of the names for " + kindName + " " +
                                        descriptor.e((hj.e0_2.N(map, alias) as Number).toInt()) + " in " +
                                        descriptor
                                    throw en.k_2(message)
                                }
                                map[alias] = i
                            }
                        }
                    }
                }
                // A descriptor with no alternative names gives the shared empty map instead of the
                // empty LinkedHashMap.
                return if (!map.isEmpty()) map else emptyMap<String, Int>()
            }
            11 -> {
                val state = argument as f2.i0_2
                val scope = capturedValue as l1.x_2
                val value = state.value as l1.l_2
                // Mirrors kind 8, except the range comes from scope.d.f cast to k1.c0_2 before
                // reading its value.
                val range = (scope.d.f as k1.c0_2).value as zj.g_2
                val keyIndexMap = a2.l_2(range, value)
                return l1.m_2(scope, value, keyIndexMap)
            }
            12 -> {
                val newValue = argument as g4.x_2
                val state = capturedValue as f2.e1_2
                // Writes only when the b fields fail the comparison or the c fields differ. An
                // equal value therefore triggers no state write.
                if (!b4.m0_2.b(newValue.b, (state.value as g4.x_2).b)
                    || newValue.c != (state.value as g4.x_2).c) {
                    state.value = newValue
                }
                return unit
            }
            13 -> {
                val textState = argument as p1.s1_2?
                var text = capturedValue as b4.g_2
                if (textState != null) {
                    val transforms = textState.c
                    val transformed: b4.g_2?
                    if (transforms.isEmpty()) {
                        transformed = textState.b
                    } else {
                        // Transforms run in list order on one builder seeded with the current
                        // text, and the result is stored back into the state.
                        val builder = p1.z0_2(textState.b)
                        val size = transforms.size
                        for (i in 0 until size) {
                            (transforms[i] as (Any?) -> Any?).invoke(builder)
                        }
                        transformed = builder.b
                    }
                    textState.b = transformed
                    // A null result keeps the captured text as the return value.
                    if (transformed != null) {
                        text = transformed
                    }
                }
                return text
            }
            14 -> {
                val range = argument as b4.e_2
                val uriHandler = capturedValue as r3.t0_2
                val link = range.a as b4.m_2
                // Only links of type b4.l_2 are opened; every other link kind is a no-op.
                if (link is b4.l_2) {
                    try {
                        val url = link.a
                        try {
                            val context = uriHandler.a
                            val uri = Uri.parse(url)
                            context.startActivity(Intent("android.intent.action.VIEW", uri))
                        } catch (e: ActivityNotFoundException) {
                            val message = g4.o_2.g('.', "Can't open ", url)
                            throw IllegalArgumentException(message, e)
                        }
                    } catch (e: IllegalArgumentException) {
                        // A link that cannot be opened is ignored.
                    }
                }
                return unit
            }
            15 -> {
                val composer: f2.u_2 = (argument as q2.b_2).a_3
                val slotTable: k2_2 = composer.c
                val inserting = composer.C
                var found: Any? = emptyList<Any?>()
                // When composer.C is false, the empty list is returned without reading the slot
                // table.
                if (inserting) {
                    val reader: j2_2 = slotTable.e()
                    var group = 0
                    try {
                        // Finds the group, or the slot within it, that holds the captured value.
                        search@ while (group < slotTable.b) {
                            // Each group's node is checked before the group's own slots.
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === capturedValue || (node as? f2.f2_2)?.a === capturedValue) {
                                    result = q2.g_2(group, null)
                                    break@search
                                }
                            }
                            val groups = reader.b
                            val slotsStart = m2_2.c(group, groups)
                            val next = group + 1
                            // The slot count is the next group's start, read from field 4 of its
                            // five-int record, minus this group's start. The last group uses
                            // reader.e as its end. For example, a start of 10 and a next start of
                            // 14 give 4 slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotsStart
                            var slot = 0
                            while (slot < slotCount) {
                                val data = reader.h(group, slot)
                                if (data === capturedValue || (data as? f2.f2_2)?.a === capturedValue) {
                                    result = q2.g_2(group, slot)
                                    break@search
                                }
                                slot++
                            }
                            group = next
                        }
                    } finally {
                        // The reader is closed even when the search throws or breaks out early.
                        reader.c()
                    }
                    if (result != null) {
                        val groupIndex = result.a
                        val slotIndex = result.b
                        if (composer.C) {
                            val slotReader: j2_2 = slotTable.e()
                            try {
                                // A second reader reads the found position, and it is also closed
                                // in a finally block.
                                found = p5.f_2.H(slotReader, groupIndex, slotIndex)
                            } finally {
                                slotReader.c()
                            }
                        }
                        // The result of composer.H() is appended after the found entries.
                        found = hj.p_2.K0(found as Collection<Any?>, composer.H() as Iterable<Any?>)
                    }
                }
                return found
            }
            16 -> {
                (argument as kotlin.jvm.internal.y).a = (capturedValue as () -> Any?).invoke()
                return unit
            }
            17 -> {
                // The captured function is called on each invoke, so the size follows its current
                // result.
                val size = vn.d_2.O((argument as w1.e_2).v((capturedValue as () -> Any?).invoke() as o3.x_2))
                return o4.j(size)
            }
            18 -> {
                val modifier = argument as s1.d_2
                val scope = capturedValue as w1.b_2
                modifier.d.invoke(scope)
                return unit
            }
            19 -> {
                val context = argument as Context
                val classification = capturedValue as TextClassification
                val text = classification.text
                // The request code comes from the text's hash, or is 0 when there is no text, so
                // different texts get different pending intents.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // On API 34 and above the intent is sent with options, and a cancellation is only
                // logged. Below 34, send has no catch, so PendingIntent.CanceledException reaches
                // the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(c4.a_2.f(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e)
                    }
                } else {
                    pendingIntent.send()
                }
                return unit
            }
            else -> {
                (argument as um.i_2).f(capturedValue)
                return unit
            }
        }
    }
}
