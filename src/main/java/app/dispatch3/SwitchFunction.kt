/*
 * Implements one single-argument function whose behaviour is fixed by the integer given at
 * construction, so a single class can stand in for many small callbacks. Each call casts the
 * argument to the type its branch expects, so a wrong argument type throws ClassCastException, and
 * then returns a computed value, Unit or null. Branches 11 to 16 turn a state object into a pair
 * of distances measured from a position kept in the low 32 bits of its f field. Branches 25 and up
 * convert between numeric wrappers, branch 22 queries the package manager, and branch 20 is the
 * only one that takes a lock.
 */
package app.dispatch3

import app.tasks.a1_2
import android.content.Context
import android.content.Intent
import app.dispatch.IndexedLambda
import app.lambda.CapturingLambda
import app.codec.f0_2
import app.codec.k0_2
import app.codec.m0_2
import app.codec.m_2
import p1.k_2
import p1.n1_2
import p1.r0_2

/**
 * Single function object that runs one of several small lambdas, chosen by [kind].
 */
class SwitchFunction(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Because kind never changes, an instance always takes the same branch, and any kind
        // outside 0 to 28 falls to the else branch.
        when (kind) {
            // Kinds 0 and 1 require an Int but ignore its value; 0 returns hj.x_2.a and 1 always
            // returns -1.
            0 -> {
                p1 as Int
                return hj.x_2.a
            }
            1 -> {
                p1 as Int
                return -1
            }
            2 -> {
                val builder = p1 as gn.a_2
                // Registers five names on the builder in a fixed order, each wrapped around an
                // IndexedLambda with consecutive indexes 25 to 29.
                builder.a("JsonPrimitive", jn.k_2(IndexedLambda(25)))
                builder.a("JsonNull", jn.k_2(IndexedLambda(26)))
                builder.a("JsonLiteral", jn.k_2(IndexedLambda(27)))
                builder.a("JsonObject", jn.k_2(IndexedLambda(28)))
                builder.a("JsonArray", jn.k_2(IndexedLambda(29)))
                return Unit
            }
            3 -> {
                val entry = p1 as Map.Entry<String, kotlinx.serialization.json.b_2>
                val key = entry.key
                val value = entry.value
                val builder = StringBuilder()
                // The key is written through kn.z_2.a before the colon, so the result is that
                // encoded key, then ':', then the value's toString.
                kn.z_2.a(key, builder)
                return builder.append(':').append(value).toString()
            }
            4 -> {
                val list = p1 as List<Any?>
                // The list must hold an Int at index 0 and a Float at index 1, and the whole list
                // is also captured with index 2.
                return l1.b_2(
                    list.get(0) as Int,
                    list.get(1) as Float,
                    CapturingLambda(list, 2)
                )
            }
            5 -> {
                val scope = p1 as y3.l_2
                scope.g(y3.u_2.e, Unit)
                return Unit
            }
            6 -> return o2.e_2(p1 as Map<*, *>)
            // Identity branch that returns the argument unchanged.
            7 -> return p1
            8 -> {
                val result = p1 as k0_2
                val p = k_2.a
                return Unit
            }
            9 -> {
                val result = p1 as k0_2
                return Unit
            }
            10 -> return Unit
            11 -> {
                val state = p1 as a1_2
                val text = state.g.b
                val f = state.f
                val c = m0_2.c
                // Only the low 32 bits of f count as the position; for example, f =
                // 0x0000000500000003 gives 3.
                val selectionStart = (f and 0xFFFFFFFFL).toInt()
                val iteratorIfExists = if (selectionStart > 0) r0_2.u() else null
                // s is where the step back from the position lands. It is -1 when the position is
                // 0 or less. Otherwise it uses the iterator's answer for position minus 1, falling
                // back to stepping back one code point when there is no iterator or its answer is
                // negative. For example, text "ab" at position 2 with no iterator gives s = 1.
                val s = if (selectionStart <= 0) {
                    -1
                } else if (iteratorIfExists == null) {
                    if (selectionStart <= 0) -1 else Character.offsetByCodePoints(text, selectionStart, -1)
                } else {
                    val adjustedPosition = iteratorIfExists.b(selectionStart - 1, text)
                    if (adjustedPosition < 0) {
                        if (selectionStart <= 0) -1 else Character.offsetByCodePoints(text, selectionStart, -1)
                    } else {
                        adjustedPosition
                    }
                }
                // The pair is (position minus s, 0), so the example above gives (1, 0), and null
                // means nothing lies before the position.
                return if (s == -1) null else g4.e_2((state.f and 0xFFFFFFFFL).toInt() - s, 0)
            }
            12 -> {
                val state = p1 as a1_2
                val text = state.g.b
                val f = state.f
                val iteratorIfExists = m0_2.c
                val adjustedPosition = r0_2.q((f and 0xFFFFFFFFL).toInt(), text)
                // The forward search result becomes (0, found minus position); for example,
                // position 3 and found 7 give (0, 4), and a result of -1 gives null.
                return if (adjustedPosition == -1) null else g4.e_2(0, adjustedPosition - (state.f and 0xFFFFFFFFL).toInt())
            }
            13 -> {
                val state = p1 as a1_2
                // Branches 13 and 15 measure backwards and turn a number n into (position minus n,
                // 0), while 14 and 16 measure forwards and give (0, n minus position). A null
                // number makes any of them return null.
                val number = state.e()
                return number ?.let {
                    val intValue = it.toInt()
                    val f = state.f
                    val regions = m0_2.c
                    g4.e_2(((f and 0xFFFFFFFFL).toInt() - intValue), 0)
                }
            }
            14 -> {
                val state = p1 as a1_2
                val number = state.d()
                return number ?.let {
                    val intValue = it.toInt()
                    val f = state.f
                    val regions = m0_2.c
                    g4.e_2(0, (intValue - (f and 0xFFFFFFFFL).toInt()))
                }
            }
            15 -> {
                val state = p1 as a1_2
                val number = state.c()
                return number ?.let {
                    val intValue = it.toInt()
                    val f = state.f
                    val regions = m0_2.c
                    g4.e_2(((f and 0xFFFFFFFFL).toInt() - intValue), 0)
                }
            }
            16 -> {
                val state = p1 as a1_2
                val number = state.b()
                return number ?.let {
                    val intValue = it.toInt()
                    val f = state.f
                    val regions = m0_2.c
                    g4.e_2(0, (intValue - (f and 0xFFFFFFFFL).toInt()))
                }
            }
            17 -> {
                val list = p1 as List<Any?>
                val bool = list.get(1) as Boolean
                // Index 1 picks Vertical when true and Horizontal when false, and index 0 must be
                // a Float.
                val orientation = if (bool) c1.a1_2.Vertical else c1.a1_2.Horizontal
                return n1_2(orientation, (list.get(0) as Float))
            }
            18 -> {
                val contactEntry = p1 as b4.e_2
                val field = contactEntry.a
                if (field is m_2) {
                    val metadata = field.a()
                    if (metadata != null) {
                        // A second entry is produced only when one of the metadata's a, b, c or d
                        // is non-null.
                        val metadataField = metadata.a ?: metadata.b ?: metadata.c ?: metadata.d
                        if (metadataField != null) {
                            // The new metadata is the first metadata's a, or, when that is null,
                            // an f0_2 built from zeros and nulls with 0xFFFF as its last argument.
                            val newFieldMetadata = (contactEntry.a as m_2).a() ?.a ?: f0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xFFFF)
                            // Returns the original entry followed by one rebuilt from its b and c;
                            // every other path returns the original entry alone.
                            return hj.q_2.V(arrayOf(contactEntry, b4.e_2(contactEntry.b, contactEntry.c, newFieldMetadata)))
                        }
                    }
                }
                return hj.q_2.V(arrayOf(contactEntry))
            }
            19 -> {
                (p1 as y3.l_2).g(y3.u_2.z, Unit)
                return Unit
            }
            20 -> {
                val any = p1
                val objectList = p2.l_2.c
                // Every element of p2.l_2.i is called with the same argument, in list order, while
                // the lock on p2.l_2.c is held; an element that is not a Function1 throws.
                synchronized(objectList) {
                    val list = p2.l_2.i
                    for (i in 0 until list.size) {
                        (list.get(i) as Function1<Any?, Any?>).invoke(any)
                    }
                }
                return Unit
            }
            21 -> {
                val value = p1 as p2.j
                val function = p2.l_2.a
                return Unit
            }
            22 -> {
                val context = p1 as Context
                val packageManager = context.packageManager
                // Asks for activities that handle the PROCESS_TEXT action on plain text, with
                // flags 0.
                val intent = Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain")
                val list = packageManager.queryIntentActivities(intent, 0)
                val destination = ArrayList<Any?>(list.size)
                for (resolveInfo in list) {
                    // Activities from this app's own package are always kept. Any other activity
                    // is kept only if it is exported and either declares no permission or that
                    // permission is granted, which is the 0 result.
                    val shouldFilterOut = !context.packageName.equals(resolveInfo.activityInfo .packageName) && (!resolveInfo.activityInfo.exported || (resolveInfo.activityInfo.permission != null && context.checkSelfPermission(resolveInfo.activityInfo.permission) != 0))
                    if (!shouldFilterOut) {
                        destination.add(resolveInfo)
                    }
                }
                // Filtering can leave fewer items than the initial capacity, and an empty query
                // gives an empty list.
                return destination
            }
            23 -> {
                val h = p1 as y0.h_2
                return Unit
            }
            24 -> {
                (p1 as Function0<*>).invoke()
                return Unit
            }
            // Kind 26 widens an Int to Float before wrapping, and kind 27 truncates the wrapped
            // value toward zero, so 2.9 becomes 2.
            25 -> return y0.k_2((p1 as Float))
            26 -> return y0.k_2((p1 as Int).toFloat())
            27 -> return ((p1 as y0.k_2).a).toInt()
            // Kind 28 copies the a of an o4.f_2 into a y0.k_2, and the else branch does the
            // reverse.
            28 -> return y0.k_2((p1 as o4.f_2).a)
            else -> return o4.f_2((p1 as y0.k_2).a)
        }
    }
    
    
    
}
