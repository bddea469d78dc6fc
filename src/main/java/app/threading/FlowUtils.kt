/*
 * Collects static helpers on the companion of an abstract class whose only instance member reports
 * a child view's vertical translation. The helpers cover several areas: packing size bounds into
 * constraint values, walking a view tree for a tagged owner, estimating bitmap sizes, wrapping
 * streams and sockets, building a Bundle, and detecting payment pages in a WebView. The rest are
 * Compose UI functions that share one flow. Each ORs per-parameter flags from the caller's changed
 * value and from composer checks into a mask, and skips its body when the mask reads "unchanged"
 * and composer.D() is true. Otherwise it emits nodes, rebuilds cached lambdas or objects when the
 * slot from composer.O() equals the sentinel f2.n_2.a or an input changed, and ends by storing a
 * restart lambda built from its arguments in composer.t().d. The four companion fields are mutable
 * static state, and checkPaymentPage writes paymentPageHandler.
 */
package app.threading

import s6.*
import app.dispatch.t1_2
import app.tasks.h1_2
import app.tasks.l1_2
import app.tasks.w0_2
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.DisplayMetrics
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.webkit.WebView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import compositionlocals.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.i1_2
import androidx.transition.t_2
import app.sheet.a4_2
import app.sheet.b4_2
import app.sheet.c1_2
import app.sheet.d1_2
import app.sheet.u7_2
import app.sheet.w1_2
import app.sheet.z2_2
import app.codec.m0_2
import banner.Banner
import app.ui.compose.k0_2
import bo.f0_2
import bo.g0_2
import bo.i0_2
import bo.z_2
import c1.l0_2
import codec.IntArrayRecord
import app.consent3.i_2
import app.actions.m_2
import es.valrelor.juegosonce.mobile.R
import f.j
import f2.e1_2
import f2.j0_2
import f2.k1_2
import f2.n1_2
import f2.o_2
import f2.u1_2
import f2.u_2
import f2.y1_2
import f2.y2_2
import f2.z0_2
import g1.g1_2
import g1.m1_2
import g1.w_2
import ge.p2_2
import app.consent5.n0_2
import hj.c0_2
import hj.p_2
import hj.r_2
import app.dispatch3.b0_2
import app.dispatch3.y
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.net.Socket
import java.util.Arrays
import k1.a0_2
import k1.a1_2
import km.n_2
import kotlinx.serialization.descriptors.SerialDescriptor
import navigation.NavigationActions
import network.ConnectivityErrorHandler
import o2.l_2
import o3.p0_2
import o3.x_2
import p1.p1_2
import p1.v0_2
import r2.q_2
import s6.d0_2
import app.home.ui.r0_2
import app.home.ui.v1_2
import ui.theme.AppColors
import theme.AppDimens
import theme.AppShapes
import theme.AppTypography
import webview.PaymentPageHandler
import webview.PaymentSession
import x0.s0_2
import y0.s_2
import y2.h0_2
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

/**
 * Abstract base implementing t_2. Its one override returns the child view's translationY and
 * ignores the parent group; all other members are static, declared in the companion.
 */
abstract class FlowUtils : t_2 {

    /**
     * Reads the view's current translationY on each call, so a view moved by translation reports
     * that offset here; the group argument is not used.
     */
    override fun a(group: ViewGroup, view: View): Float {
        return view.translationY
    }

    companion object {
        @JvmField
        @Volatile
        var sharedState: SharedState? = null

        @JvmField
        var paymentSession: PaymentSession? = null

        @JvmField
        var secondaryPageHandler: PaymentPageHandler? = null

        /**
         * checkPaymentPage writes this field on every matching URL, so each match replaces the
         * handler stored earlier with one bound to the latest WebView and callback.
         */
        @JvmField
        var paymentPageHandler: PaymentPageHandler? = null

        /** Packs constraints, sizing the bit budget from the width bounds. */
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The height budget starts at 262142 and is lowered below according to how large the
            // width being fitted is.
            var maxAllowed = 262142
            // The min width is clamped to 262142 before use, and this clamped value is what gets
            // passed on, whatever the caller supplied.
            val minWidthPackable = Math.min(minWidth, 262142)
            val infinity = Int.MAX_VALUE
            val maxWidthPackable: Int
            // Int.MAX_VALUE stays as it is, because it is the marker for an unbounded max width;
            // any finite max width is clamped to 262142 like the min width.
            if (maxWidth == Int.MAX_VALUE) {
                maxWidthPackable = Int.MAX_VALUE
            } else {
                maxWidthPackable = Math.min(maxWidth, 262142)
            }
            val sizeToFit: Int
            // An unbounded max width can't size the budget, so the clamped min width sizes it
            // instead. A finite max width always takes priority over the min width.
            if (maxWidthPackable == Int.MAX_VALUE) {
                sizeToFit = minWidthPackable
            } else {
                sizeToFit = maxWidthPackable
            }
            // Budget tiers by sizeToFit: below 8191 the height budget stays 262142; from 8191 to
            // 32766 it is 65534; from 32767 to 65534 it is 32766; from 65535 up it is 8190. For
            // example, maxWidth = 40000 gives sizeToFit 40000 and maxAllowed 32766, so a maxHeight
            // of 50000 is cut to 32766. A wider width therefore leaves a smaller height budget.
            if (sizeToFit >= 8191) {
                if (sizeToFit < 32767) {
                    maxAllowed = 65534
                } else if (sizeToFit < 65535) {
                    maxAllowed = 32766
                } else {
                    if (sizeToFit >= 262143) {
                        o4.b_2.k(sizeToFit)
                        throw i1_2(0)
                    }
                    maxAllowed = 8190
                }
            }
            // Only a finite max height is cut to the budget; Int.MAX_VALUE passes through as
            // unbounded. The min height is always cut, so for example minHeight 70000 with
            // maxAllowed 65534 becomes 65534.
            val maxHeightPackable = if (maxHeight != Int.MAX_VALUE) Math.min(maxAllowed, maxHeight) else infinity
            return o4.b_2.a(minWidthPackable, maxWidthPackable, Math.min(maxAllowed, minHeight), maxHeightPackable)
        }

        /**
         * Walks from the view up through each parent that is itself a View. It returns the first
         * e7.g_2 stored under the view_tree_saved_state_registry_owner tag, or null once the walk
         * runs out of View parents. setViewTreeSavedStateRegistryOwner writes the same tag.
         */
        @JvmStatic
        fun findViewTreeSavedStateRegistryOwner(view: View): e7.g_2? {
            var current: View? = view
            while (current != null) {
                val tag = current.getTag(R.id.view_tree_saved_state_registry_owner)
                val owner: e7.g_2?
                if (tag is e7.g_2) {
                    owner = tag
                } else {
                    owner = null
                }
                if (owner != null) {
                    return owner
                }
                // The parent comes from ok.c_2.p. If that parent is not a View, or is null, the
                // loop ends and the method returns null.
                val parent: ViewParent? = ok.c_2.p(current)
                if (parent is View) {
                    current = parent
                    continue
                }
                current = null
            }
            return null
        }

        /**
         * Returns the byte size of a bitmap's pixel storage, preferring the platform's
         * allocationByteCount.
         */
        @JvmStatic
        fun allocationByteCountCompat(bitmap: Bitmap): Int {
            // A recycled bitmap throws IllegalStateException. The message carries the bitmap, its
            // width, height and config, so the failure can be traced to a specific image.
            if (bitmap.isRecycled) {
                val message = "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
                throw IllegalStateException(message.toString())
            }
            // If allocationByteCount throws, the size is estimated as width times height times
            // bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16, and 4
            // for any other config, including a null one. For example, a 100 x 50 RGB_565 bitmap
            // gives 5000 * 2 = 10000.
            try {
                return bitmap.allocationByteCount
            } catch (e: Exception) {
                val width = bitmap.width
                val pixelCount = bitmap.height * width
                val config = bitmap.config
                return pixelCount * (if (config == Bitmap.Config.ALPHA_8) 1
                else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) 2
                else if (config == Bitmap.Config.RGBA_F16) 8 else 4)
            }
        }

        /**
         * Looks through nested in.i1_2 descriptors by recursing on their a field, and returns the
         * b field of the first gn.b_2 it reaches. A descriptor of any other type, at any depth,
         * yields null.
         */
        @JvmStatic
        fun capturedKClass(descriptor: SerialDescriptor): ak.d_2? {
            if (descriptor is gn.b_2) {
                return descriptor.b
            }
            if (descriptor is `in`.i1_2) {
                return capturedKClass(descriptor.a)
            }
            return null
        }

        /**
         * True only when the error has a non-null cause, a non-null message, and n_2.b0 returns
         * true for that message with the text "getsockname failed" and false as the third
         * argument. Every other case returns false.
         */
        @JvmStatic
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            if (error.cause != null) {
                val message = error.message
                if (if (message != null) n_2.b0(message, "getsockname failed", false) else false) {
                    return true
                }
            }
            return false
        }

        /**
         * True only when the manager's delegate d exists, the delegate returns coordinates, and
         * the handle position from manager.k lies within the bounds from cb.a_2.Y on both axes,
         * edges included. A missing delegate or missing coordinates gives false.
         */
        @JvmStatic
        fun isSelectionHandleInVisibleBound(manager: l1_2, isStartHandle: Boolean): Boolean {
            val delegate: v0_2? = manager.d
            if (delegate != null) {
                val coordinates: x_2? = delegate.c()
                if (coordinates != null) {
                    val bounds: x2.b_2 = cb.a_2.Y(coordinates)
                    val position = manager.k(isStartHandle)
                    val left = bounds.a
                    val right = bounds.c
                    // The Long position packs two Float bit patterns: the high 32 bits are x and
                    // the low 32 bits are y. For example, 0x42C8000043480000 decodes to x = 100f
                    // and y = 200f.
                    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
                    // y is decoded and tested only after x is within [a, c] of the bounds; b and d
                    // bound y.
                    if (left <= x && x <= right) {
                        val top = bounds.b
                        val bottom = bounds.d
                        val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
                        if (top <= y && y <= bottom) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Builds NavigationActions from twelve entries, all bound to the same controller. Ten come
         * from ch.b_2 with ids 3 to 9 and then 0 to 2, one from ch.c_2 with id 0, and one from
         * ch.d_2 as a reference to the controller's navigateUp method. The position of each
         * argument decides which NavigationActions slot receives which id, so reordering them
         * changes which action runs.
         */
        @JvmStatic
        fun navigationActions(navController: d0_2): NavigationActions {
            val actions: NavigationActions
            actions = NavigationActions(ch.b_2(navController, 3), ch.b_2(navController, 4), ch.b_2(navController, 5),
                ch.b_2(navController, 6), ch.b_2(navController, 7), ch.c_2(navController, 0),
                ch.b_2(navController, 8),
                ch.d_2(0, navController, d0_2::class.java, "navigateUp", "navigateUp()Z", 8, 0),
                ch.b_2(navController, 9), ch.b_2(navController, 0), ch.b_2(navController, 1),
                ch.b_2(navController, 2))
            return actions
        }

        /** Reads a count followed by that many ints. */
        @JvmStatic
        @Throws(IOException::class)
        fun readIntArrayRecord(stream: InputStream): IntArrayRecord {
            // The stream is wrapped but never closed here, so the caller keeps ownership of it and
            // must close it.
            val input = DataInputStream(stream)
            // The first big-endian int read is the element count, which feeds zj.g_2(1, count, 1);
            // the loop below walks that range once per element. For example, the ints 2, 7, 9
            // produce a record holding [7, 9].
            val range: zj.e_2 = zj.g_2(1, input.readInt(), 1)
            val values = ArrayList<Int>(r_2.d0(range, 10))
            val iterator = range.iterator()
            // The index from nextInt is thrown away; the loop only decides how many more ints to
            // read. A stream that ends early makes readInt throw EOFException, which is an
            // IOException and reaches the caller.
            while ((iterator as zj.f_2).c) {
                (iterator as c0_2).nextInt()
                values.add(input.readInt())
            }
            // p_2.X0 turns the boxed list into an IntArray, and Arrays.copyOf then makes a
            // separate array of the same length for the record.
            val ints = p_2.X0(values)
            val copy = Arrays.copyOf(ints, ints.size)
            return IntArrayRecord(copy)
        }

        /**
         * Compose UI function that returns a d.k_2 launcher kept in a composer slot across
         * compositions. It first resolves the owner whose a() supplies the registry: from the
         * i_2.a local, or failing that from the Context local. It then caches a d.b_2 effect and a
         * j0_2 wrapper around it. Because the launcher wraps a holder created once, callers can
         * keep using the same returned launcher while the registration behind it is rebuilt.
         */
        @JvmStatic
        fun rememberLauncherForActivityResult(contract: g.a_2, onResult: tj.k_2, o_: o_2): d.k_2 {
            val composer = o_ as u_2
            composer.b0(-1408504823)
            f2.b_2.A(contract, composer)
            // Both contract and onResult go through f2.b_2.A, but only the result for onResult is
            // kept. That value, not the raw onResult, is what the effect and its change check use.
            val currentOnResult: e1_2 = f2.b_2.A(onResult, composer)
            // The key is cast to String and is an input to both cached blocks below, so a new key
            // rebuilds the effect and its wrapper.
            val key = l_2.d(arrayOf(), null, d.c_2.b, composer, 3072, 6) as String
            composer.b0(1418020823)
            // The composition local i_2.a is tried first. The Context walk below runs only when
            // that local yields null.
            var registryOwner = composer.j(i_2.a) as j?
            if (registryOwner == null) {
                var context = composer.j(AndroidCompositionLocals_androidKt.b) as Context?
                while (true) {
                    // Unwraps ContextWrapper layers through baseContext until one is a j. For
                    // example, a wrapper around a wrapper around a j yields that j after two
                    // steps. A context that is not a ContextWrapper ends the search with null,
                    // even if it is itself a j, and so does a null Context.
                    if (context is ContextWrapper) {
                        if (context !is j) {
                            context = context.baseContext
                            continue
                        }
                    } else {
                        context = null
                    }
                    registryOwner = context as j?
                    break
                }
            }
            composer.p(false)
            // With no owner from either source, the function throws IllegalStateException with the
            // message below instead of returning a launcher.
            if (registryOwner == null) {
                throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            }
            val registry: f.i_2 = registryOwner.a()
            composer.b0(-1672765924)
            var cachedHolder = composer.O()
            val empty: z0_2 = f2.n_2.a
            // The d.a_2 holder is created only while its slot still holds the sentinel, and is
            // reused after that. This keeps the launcher built next wrapping the same holder on
            // every composition.
            if (cachedHolder === empty) {
                cachedHolder = d.a_2()
                composer.l0(cachedHolder)
            }
            val launcherHolder = cachedHolder as d.a_2
            // The next slot is read through the helper call with group key -1672765850. A d.k_2
            // built around the holder is stored only on the first pass, and that object is what
            // the function returns.
            var cachedLauncher = com.google.android.gms.internal.mlkit_common.a_2.g(composer, false, -1672765850)
            if (cachedLauncher === empty) {
                cachedLauncher = d.k_2(launcherHolder)
                composer.l0(cachedLauncher)
            }
            val launcher = cachedLauncher as d.k_2
            composer.p(false)
            composer.b0(-1672765582)
            // A change in any of holder, registry, key, contract or the onResult-derived value
            // rebuilds the d.b_2 effect; otherwise the stored effect is reused.
            val effectChanged = composer.f(launcherHolder) or composer.f(registry) or composer.f(key) or
                composer.f(contract) or composer.f(currentOnResult)
            var cachedEffect = composer.O()
            if (effectChanged || cachedEffect === empty) {
                val effect = d.b_2(launcherHolder, registry, key, contract, currentOnResult, 0)
                composer.l0(effect)
                cachedEffect = effect
            }
            val registerEffect = cachedEffect as tj.k_2
            composer.p(false)
            // The j0_2 wrapper is rebuilt only when registry, key or contract changes. An effect
            // rebuilt only because the callback value changed is not rewrapped, so the stored j0_2
            // keeps the effect it was created with.
            val disposeChanged = composer.f(registry) or composer.f(key) or composer.f(contract)
            var cachedDispose = composer.O()
            if (disposeChanged || cachedDispose === empty) {
                cachedDispose = j0_2(registerEffect)
                composer.l0(cachedDispose)
            }
            composer.p(false)
            return launcher
        }

        /**
         * Stores the owner under the tag id that findViewTreeSavedStateRegistryOwner reads.
         * Passing null leaves this view with no owner, so that lookup moves on to the parent.
         */
        @JvmStatic
        fun setViewTreeSavedStateRegistryOwner(view: View, owner: e7.g_2?) {
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /**
         * getOutputStream can throw IOException, for example on a closed socket. The same f0_2
         * built from the socket is passed to both bo.c_2 layers: the inner one around the stream,
         * and the outer one that is returned.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): bo.c_2 {
            val timeout = f0_2(socket)
            val outputStream: OutputStream = socket.getOutputStream()
            val sink = bo.c_2(1, outputStream, timeout)
            return bo.c_2(0, timeout, sink)
        }

        /**
         * Unlike socketSource, the source gets a fresh i0_2 rather than an f0_2 built from a
         * socket.
         */
        @JvmStatic
        fun inputStreamSource(stream: InputStream): bo.d_2 {
            return bo.d_2(stream, i0_2())
        }

        /**
         * Uses the same layering as socketSink: one f0_2 from the socket serves both the inner
         * bo.d_2 over the input stream and the outer bo.d_2 that is returned. getInputStream can
         * throw IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): bo.d_2 {
            val timeout = f0_2(socket)
            val inputStream: InputStream = socket.getInputStream()
            val source = bo.d_2(inputStream, timeout)
            return bo.d_2(timeout, source)
        }

        /**
         * Compose UI function that, for a non-null banner, emits a column with a fixed heading
         * text and the banner image from banner.imageUrl, filling the width and centered; a click
         * on the image calls onClick. A null banner emits nothing, but the restart lambda is still
         * stored.
         */
        @JvmStatic
        fun PlayWithUsBanner(banner: Banner?, onClick: tj.a_2, o_: o_2, changed: Int) {
            val composer = o_ as u_2
            composer.c0(870389167)
            // Slot flags: composer.f(banner) gives 4 or 2, and composer.h(onClick) gives 32 or 16.
            // With changed = 0 and both checks false, dirty is 18 and dirty and 0x5b is also 18,
            // the only value that permits skipping. A true check sets 4 or 32 instead; 0x5b keeps
            // neither bit, so the test then fails and the body runs.
            val dirty = (if (composer.f(banner)) 4 else 2) or changed or (if (composer.h(onClick)) 32 else 16)
            if ((dirty and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else if (banner != null) {
                val columnPolicy: w_2 = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap: u1_2 = composer.l()
                val modifierCompanion = q_2.a
                val materialized: r2.t_2 = r2.a_2.c(composer, modifierCompanion)
                val nodeFactory: q3.i_2 = q3.j.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                f2.b_2.B(composer, columnPolicy, q3.j.g)
                f2.b_2.B(composer, localMap, q3.j.f)
                val setCompositeKey: q3.h_2 = q3.j.j
                // The composite key is handed to x0.a_2.i when composer.S is true or the value
                // from composer.O() differs from it. The same step recurs in every layout node
                // below.
                if (composer.S || composer.O() != compositeKey) {
                    x0.a_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                }
                f2.b_2.B(composer, materialized, q3.j.d)
                on.a_2.a("Jugar con nosotros solo tiene ventajas.", composer, 6)
                // A new image request is built on every composition from the current Context local
                // and banner.imageUrl. Fields o, p and q are set to null, and m gets a new a8.e_2,
                // before b() and a() produce the request.
                val requestBuilder = z7.h_2(composer.j(AndroidCompositionLocals_androidKt.b) as Context)
                requestBuilder.c = banner.imageUrl
                requestBuilder.m = a8.e_2()
                requestBuilder.o = null
                requestBuilder.p = null
                requestBuilder.q = null
                requestBuilder.b()
                val imageRequest: z7.i_2 = requestBuilder.a()
                val center: r2.k_2 = r2.d_2.e
                val description = banner.contentDescription
                val fillWidth: r2.t_2 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                composer.b0(-965398160)
                // (dirty and 0x70) == 32 means composer.h(onClick) returned true. Only then, or on
                // the first pass, is the bg.a_2(0, onClick) lambda rebuilt; otherwise the stored
                // one is reused.
                val clickChanged = if ((dirty and 0x70) == 32) 1 else 0
                var cachedClick = composer.O()
                if (clickChanged != 0 || cachedClick === f2.n_2.a) {
                    cachedClick = bg.a_2(0, onClick)
                    composer.l0(cachedClick)
                }
                val clickAction = cachedClick as tj.a_2
                composer.p(false)
                p7.p_2.a(imageRequest, description, androidx.compose.foundation.a_2.d(15, null, fillWidth, clickAction, false),
                    center, o3.i_2.a, composer, 1769480)
                composer.p(true)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                // The restart lambda receives the caller's changed value, not the computed dirty
                // mask.
                restartScope.d = bg.b_2(banner, onClick, changed)
            }
        }

        /**
         * Compose UI function that runs an effect keyed on modalBottomSheetState.e(). The fg.b_2
         * block of that effect gets the sheet state and a focus requester created on the first
         * pass. The function then draws the cb.a_2.b container: its shape comes from o1.f_2.b(10,
         * 10, 0, 0, 12), and its content lambda bg.i_2 receives screenState, the focus requester
         * and sheetController.
         */
        @JvmStatic
        fun SheetContainer(screenState: m_2, sheetController: bg.n_2, modalBottomSheetState: a4_2, o_: o_2, changed: Int) {
            val composer = o_ as u_2
            composer.c0(1171363592)
            // 0x2db keeps the bits 1, 2, 8, 16, 64, 128 and 512. Skipping needs the masked value
            // 146 = 128 + 16 + 2: the false result (2 or 16) for both screenState and
            // sheetController, plus 128 supplied by the caller in changed, because
            // modalBottomSheetState is never checked with the composer.
            if ((((if (composer.h(screenState)) 4 else 2) or changed or (if (composer.h(sheetController)) 32 else 16)) and 0x2db) == 146 &&
                composer.D()
            ) {
                composer.U()
            } else {
                composer.b0(71068781)
                val cached = composer.O()
                // A focus requester comes from g4.o_2.l only while the slot holds the sentinel;
                // otherwise the stored value is cast to w2.q_2 and reused.
                val focusRequester = (if (cached === f2.n_2.a) g4.o_2.l(composer) else cached) as w2.q_2
                composer.p(false)
                // fg.b_2 gets mode 1 here and mode 0 in RecoverPasswordOptions; the effect
                // restarts whenever modalBottomSheetState.e() yields a different value.
                f2.b_2.f(composer, modalBottomSheetState.e(), fg.b_2(modalBottomSheetState, focusRequester, null, 1))
                val corner = 10f
                cb.a_2.b(null, o1.f_2.b(corner, corner, 0.0f, 0.0f, 12), 0L, 20f,
                    n2.c_2.b(composer, -396708117, bg.i_2(screenState, 6, focusRequester, sheetController)), composer, 1769472, 29)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = bg.i_2(changed, 7, screenState, sheetController, modalBottomSheetState)
            }
        }

        /**
         * Compose UI function that emits a box holding a padded column of three buttons: call,
         * send mail and cancel. Each button's action is built with the Context and onDismiss.
         * Defaults bits 2, 4 and 0x10 substitute fg.a_2.b, fg.a_2.c and a new state holding false
         * for the call action, the mail action and the focus trigger. Two effects react to
         * modalState.e() and to the focus trigger's value, and the focus requester is attached
         * only to the call button.
         */
        @JvmStatic
        fun RecoverPasswordOptions(
            onDismiss: tj.a_2,
            onCallClick: tj.a_2?,
            onMailClick: tj.a_2?,
            modalState: a4_2,
            focusTrigger: e1_2?,
            o_: o_2,
            changed: Int,
            defaults: Int,
        ) {
            val composer = o_ as u_2
            composer.c0(-1781372100)
            val dirtyBase = changed or (if (composer.h(onDismiss)) 4 else 2)
            // Defaults bit 2 means onCallClick was not supplied. Its slot is then forced to 0x30,
            // so the composer is not asked about it, and the default action is substituted further
            // down.
            val callDefault = defaults and 2
            var dirty: Int
            var callAction: tj.a_2?
            if (callDefault != 0) {
                dirty = dirtyBase or 0x30
                callAction = onCallClick
            } else {
                callAction = onCallClick
                dirty = dirtyBase or (if (composer.h(onCallClick)) 32 else 16)
            }
            // Defaults bit 4 does the same for onMailClick, forcing its slot to 0x180.
            val mailDefault = defaults and 4
            var mailAction: tj.a_2?
            if (mailDefault != 0) {
                dirty = dirty or 0x180
                mailAction = onMailClick
            } else {
                mailAction = onMailClick
                dirty = dirty or (if (composer.h(onMailClick)) 256 else 128)
            }
            var focusState: e1_2?
            if ((changed and 0xe000) == 0) {
                val focusFlag: Int
                if ((defaults and 0x10) == 0) {
                    focusState = focusTrigger
                    if (composer.f(focusTrigger)) {
                        focusFlag = 16384
                    } else {
                        focusFlag = 8192
                    }
                } else {
                    focusState = focusTrigger
                    focusFlag = 8192
                }
                dirty = dirty or focusFlag
            } else {
                focusState = focusTrigger
            }
            // 0xb6db keeps the low two bits of five slots. 9362 = 2 + 16 + 128 + 1024 + 8192,
            // which means every slot reads its unchanged value; only then, with composer.D() true,
            // is the body skipped.
            if ((0xb6db and dirty) == 9362 && composer.D()) {
                composer.U()
            } else {
                composer.W()
                // With bit 1 of changed set and composer.A() false, no defaults are substituted
                // and the given values are kept. The focus slot's bits are still cleared when its
                // default flag is set.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    dirty = if ((defaults and 0x10) != 0) dirty and 0xe000.inv() else dirty
                } else {
                    if (callDefault != 0) {
                        callAction = fg.a_2.b
                    }
                    if (mailDefault != 0) {
                        mailAction = fg.a_2.c
                    }
                    // A defaulted focus trigger becomes f2.b_2.x(false), and its slot bits are
                    // cleared from dirty.
                    if ((defaults and 0x10) != 0) {
                        val initialFocus: n1_2 = f2.b_2.x(false)
                        dirty = dirty and 0xe000.inv()
                        focusState = initialFocus
                    }
                }
                composer.q()
                composer.b0(1496320114)
                val cached = composer.O()
                val empty: z0_2 = f2.n_2.a
                val focusRequester = (if (cached === empty) g4.o_2.l(composer) else cached) as w2.q_2
                composer.p(false)
                val focusManager = composer.j(r3.i1_2.i) as w2.j
                f2.b_2.f(composer, modalState.e(), fg.b_2(modalState, focusRequester, null, 0))
                // Precondition: focusTrigger must be non-null unless defaults bit 0x10 is set,
                // because focusState!! throws NullPointerException on null. The a1.b_2 effect
                // restarts whenever the trigger's value changes and also receives the focus
                // manager local r3.i1_2.i.
                f2.b_2.f(composer, focusState!!.value, a1.b_2(focusState, focusManager, null, 28))
                val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                val boxPolicy: p0_2 = g1.p_2.d(r2.d_2.a, false)
                val compositeKey = composer.T.hashCode()
                val localMap: u1_2 = composer.l()
                val modifierCompanion = q_2.a
                val materialized: r2.t_2 = r2.a_2.c(composer, modifierCompanion)
                val nodeFactory: q3.i_2 = q3.j.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy: q3.h_2 = q3.j.g
                f2.b_2.B(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap: q3.h_2 = q3.j.f
                f2.b_2.B(composer, localMap, setLocalMap)
                val setCompositeKey: q3.h_2 = q3.j.j
                if (composer.S || composer.O() != compositeKey) {
                    x0.a_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier: q3.h_2 = q3.j.d
                f2.b_2.B(composer, materialized, setModifier)
                val columnModifier: r2.t_2 = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f),
                        y2.r_2.e, h0_2.a),
                    p5.f_2.A(composer, R.dimen.padding_medium),
                )
                val columnPolicy: w_2 = g1.v_2.a(g1.k_2.i(10f), r2.d_2.s, composer, 54)
                val columnKey = composer.T.hashCode()
                val columnLocalMap: u1_2 = composer.l()
                val columnMaterialized: r2.t_2 = r2.a_2.c(composer, columnModifier)
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                f2.b_2.B(composer, columnPolicy, setMeasurePolicy)
                f2.b_2.B(composer, columnLocalMap, setLocalMap)
                if (composer.S || composer.O() != columnKey) {
                    x0.a_2.i(columnKey, composer, columnKey, setCompositeKey)
                }
                f2.b_2.B(composer, columnMaterialized, setModifier)
                v1_2.b(null, composer, 0, 1)
                val callLabel = p6.c_2.B(composer, R.string.recoverPassword_button_callOnce)
                val buttonColor = AppColors.primary
                val contentColor = AppColors.onPrimary
                // The call button is the only one whose modifier goes through focusRequester, so
                // it is the button the focus effects can reach.
                v1_2.c(androidx.compose.foundation.a_2.g(androidx.compose.ui.focus.a_2.a(modifierCompanion, focusRequester), false, 3),
                    callLabel, buttonColor, contentColor, false, null, null, 0L, false, false,
                    fg.c_2(context, onDismiss, callAction, 0), composer, 0, 0, 1008)
                v1_2.c(null, p6.c_2.B(composer, R.string.recoverPassword_button_sendMail), buttonColor, contentColor, false, null,
                    null, 0L, false, false, fg.c_2(context, onDismiss, mailAction, 1), composer, 0, 0, 1009)
                val cancelLabel = p6.c_2.B(composer, R.string.commons_cancel)
                composer.b0(557310302)
                // (dirty and 0xe) == 4 means composer.h(onDismiss) returned true. Only then, or on
                // the first pass, is the cancel lambda bg.a_2(19, onDismiss) rebuilt.
                val dismissChanged = if ((dirty and 0xe) == 4) 1 else 0
                var cachedDismiss = composer.O()
                if (dismissChanged != 0 || cachedDismiss === empty) {
                    cachedDismiss = bg.a_2(19, onDismiss)
                    composer.l0(cachedDismiss)
                }
                val dismissAction = cachedDismiss as tj.a_2
                composer.p(false)
                v1_2.c(null, cancelLabel, buttonColor, contentColor, false, null, null, 0L, false, false, dismissAction, composer,
                    0, 0, 1009)
                composer.p(true)
                composer.p(true)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                // The restart lambda receives the resolved call and mail actions and the resolved
                // focus state, not the raw arguments, together with the original changed and
                // defaults.
                restartScope.d = fg.d_2(onDismiss, callAction, mailAction, modalState, focusState, changed, defaults)
            }
        }

        /**
         * Compose UI function that draws a full-width bar of color and thickness through g1.p_2.a.
         * A defaulted color (defaults bit 2) is y2.r_2.b of the c() value from the d1_2.a local
         * with alpha 0.12f. A defaulted thickness (bit 4) is 1f. A defaulted modifier (bit 1) is
         * q_2.a.
         */
        @JvmStatic
        fun Divider(
            modifier: r2.t_2?,
            color: Long,
            thickness: Float,
            startIndent: Float,
            o_: o_2,
            changed: Int,
            defaults: Int,
        ) {
            var dividerColor = color
            var dividerThickness = thickness
            var indent = startIndent
            val composer = o_ as u_2
            composer.c0(-1249392198)
            val modifierDefault = defaults and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                val colorFlag: Int
                // The color slot reads 32 only when the color was supplied (defaults bit 2 clear)
                // and composer.e(color) returns true. A defaulted color always counts as 16.
                if ((defaults and 2) == 0 && composer.e(dividerColor)) {
                    colorFlag = 32
                } else {
                    colorFlag = 16
                }
                dirty = dirty or colorFlag
            }
            val thicknessDefault = defaults and 4
            if (thicknessDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.c(dividerThickness)) 256 else 128
            }
            // 0xc00 is always ORed in for startIndent, so that argument never decides on its own
            // whether the body runs.
            val dirtyAll = dirty or 0xc00
            val finalModifier: r2.t_2?
            if (composer.R(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
                composer.W()
                var indentModifier: r2.t_2 = q_2.a
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    finalModifier = modifier
                } else {
                    if (modifierDefault != 0) {
                        finalModifier = indentModifier
                    } else {
                        finalModifier = modifier
                    }
                    if ((defaults and 2) != 0) {
                        dividerColor = y2.r_2.b((composer.j(d1_2.a) as c1_2).c(), 0.12f)
                    }
                    if (thicknessDefault != 0) {
                        dividerThickness = 1f
                    }
                    indent = 0f
                }
                composer.q()
                if (indent != 0.0f) {
                    indentModifier = androidx.compose.foundation.layout.a_2.o(indentModifier, indent, 0.0f, 0.0f, 0.0f, 14)
                }
                val targetThickness: Float
                // When o4.f_2.a finds the thickness equal to 0, the bar uses 1 divided by the b()
                // of the r3.i1_2.h local. For example, a b() of 3 gives about 0.333. Any other
                // thickness is used as given. Each branch opens its own group key.
                if (o4.f_2.a(dividerThickness, 0.0f)) {
                    composer.a0(-455967894)
                    targetThickness = 1.0f / (composer.j(r3.i1_2.h) as o4.c_2).b()
                    composer.p(false)
                } else {
                    composer.a0(-455901337)
                    composer.p(false)
                    targetThickness = dividerThickness
                }
                // Precondition: finalModifier!! throws if a null modifier was passed with defaults
                // bit 1 clear. The chain applies indentModifier first, then full width, the
                // computed thickness as height, and a background of dividerColor with shape
                // h0_2.a.
                g1.p_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(finalModifier!!.l(indentModifier), 1.0f), targetThickness),
                    dividerColor, h0_2.a), composer, 0)
            } else {
                composer.U()
                finalModifier = modifier
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                // The restart lambda gets the resolved modifier, color, thickness and indent, so a
                // restart reuses the values chosen here.
                restartScope.d = w1_2(finalModifier, dividerColor, dividerThickness, indent, changed, defaults)
            }
        }

        /**
         * Compose UI function for a scanner button that animates between an icon-only size and a
         * width taken from its label. A remembered Int state starting at 0, labelWidth, goes to
         * the og.f_2 callback on the row. When expanded, that value divided by the system display
         * density becomes the target width; when collapsed, AppDimens.scannerSize is the target.
         * The width, the weight and the modifier's size change all animate over 700 with easing
         * y0.w_2.a, and the content switches to icon-only once the animated width equals the
         * button size.
         */
        @JvmStatic
        fun ScannerButton(
            modifier: r2.t_2,
            onClick: n0_2,
            expanded: Boolean,
            cornerRadius: Float,
            elevation: Float,
            o_: o_2,
            changed: Int,
        ) {
            var radius = cornerRadius
            var shadow = elevation
            val composer = o_ as u_2
            composer.c0(-718779918)
            // 0x6c00 is always ORed in for cornerRadius and elevation, so neither is checked with
            // the composer. Only modifier (4 or 2), onClick (32 or 16) and expanded (256 or 128)
            // are compared.
            val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.h(onClick)) 32 else 16) or
                (if (composer.g(expanded)) 256 else 128) or 0x6c00
            // The constant 0x6c00 contributes 1024 + 8192 under mask 0xb6db. Reaching 9362 then
            // needs 2, 16 and 128, meaning all three checks returned false.
            if ((0xb6db and dirty) == 9362 && composer.D()) {
                composer.U()
            } else {
                // Radius and shadow are set to 28 and 8 on every composition, whatever the
                // arguments; these are the values that reach the restart lambda.
                radius = 28f
                shadow = 8f
                composer.b0(329445331)
                var cachedWidth = composer.O()
                val empty: z0_2 = f2.n_2.a
                // The label width state is created once with f2.b_2.x(0) and stays in the slot for
                // later compositions.
                if (cachedWidth === empty) {
                    cachedWidth = f2.b_2.x(0)
                    composer.l0(cachedWidth)
                }
                val labelWidth: y2_2 = cachedWidth as e1_2
                composer.p(false)
                // For example, a stored value of 301 on a density of 2.0 gives 150.5, which toInt
                // truncates to a target of 150. When collapsed, the target is
                // AppDimens.scannerSize whatever the stored width.
                val targetWidth = if (expanded)
                    ((labelWidth.value as Number).toInt() / Resources.getSystem().displayMetrics.density).toInt().toFloat()
                else
                    AppDimens.scannerSize
                val easing: y0.q_2 = y0.w_2.a
                val animatedWidth: y2_2 = y0.d_2.a(targetWidth, y0.c_2.s(700, 0, easing, 2), null, composer, 0, 12)
                // The weight animates toward 1 when collapsed and 0.01 when expanded. It is read
                // only in the collapsed branch below, where it feeds LayoutWeightElement.
                val animatedWeight: y2_2 = y0.d_2.b(if (!expanded) 1.0f else 0.01f, y0.c_2.s(700, 0, easing, 2), composer, 0, 28)
                val buttonSize = AppDimens.scannerSize
                val heightModifier: r2.t_2 = androidx.compose.foundation.layout.d_2.g(modifier, buttonSize)
                val modifierCompanion = q_2.a
                val animatedModifier: r2.t_2 = androidx.compose.animation.c_2.a(androidx.compose.foundation.a_2.a(ok.c_2.t(
                    heightModifier.l(if (expanded && (labelWidth.value as Number).toInt() == 0)
                        androidx.compose.foundation.layout.d_2.t()
                    else
                        androidx.compose.foundation.layout.d_2.p(modifierCompanion, (animatedWidth.value as o4.f_2).a)),
                    shadow, o1.f_2.a(radius), false, 0L, 0L, 24), AppColors.accent, o1.f_2.a(radius)),
                    y0.c_2.s(700, 0, easing, 2), 2)
                composer.b0(329446494)
                // (dirty and 0x70) == 32 means composer.h(onClick) returned true. Only then, or on
                // the first pass, is the of.e_2(onClick, 3) lambda rebuilt.
                val clickChanged = if ((dirty and 0x70) == 32) 1 else 0
                var cachedClick = composer.O()
                if (clickChanged != 0 || cachedClick === empty) {
                    cachedClick = of.e_2(onClick, 3)
                    composer.l0(cachedClick)
                }
                val clickAction = cachedClick as tj.a_2
                composer.p(false)
                val clickableModifier: r2.t_2 = androidx.compose.foundation.a_2.d(15, null, animatedModifier, clickAction, false)
                val center: r2.k_2 = r2.d_2.e
                val boxPolicy: p0_2 = g1.p_2.d(center, false)
                val compositeKey = composer.T.hashCode()
                val localMap: u1_2 = composer.l()
                val materialized: r2.t_2 = r2.a_2.c(composer, clickableModifier)
                val nodeFactory: q3.i_2 = q3.j.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                val setMeasurePolicy: q3.h_2 = q3.j.g
                f2.b_2.B(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap: q3.h_2 = q3.j.f
                f2.b_2.B(composer, localMap, setLocalMap)
                val setCompositeKey: q3.h_2 = q3.j.j
                if (composer.S || composer.O() != compositeKey) {
                    x0.a_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                }
                val setModifier: q3.h_2 = q3.j.d
                f2.b_2.B(composer, materialized, setModifier)
                // Collapsed: only the icon is shown once the width has shrunk back to the button size.
                if (o4.f_2.a((animatedWidth.value as o4.f_2).a, buttonSize)) {
                    composer.b0(1985161454)
                    val fillMax: FillElement = androidx.compose.foundation.layout.d_2.c
                    val iconBoxPolicy: p0_2 = g1.p_2.d(center, false)
                    val iconBoxKey = composer.T.hashCode()
                    val iconBoxLocalMap: u1_2 = composer.l()
                    val iconBoxMaterialized: r2.t_2 = r2.a_2.c(composer, fillMax)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    f2.b_2.B(composer, iconBoxPolicy, setMeasurePolicy)
                    f2.b_2.B(composer, iconBoxLocalMap, setLocalMap)
                    if (composer.S || composer.O() != iconBoxKey) {
                        x0.a_2.i(iconBoxKey, composer, iconBoxKey, setCompositeKey)
                    }
                    f2.b_2.B(composer, iconBoxMaterialized, setModifier)
                    z2_2.a(p3.e_2.D(R.drawable.ic_scanner, 0, composer), null, null, y2.r_2.i, composer, 3128, 4)
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.b0(1985161836)
                    composer.b0(1985161933)
                    // (dirty and 0x380) == 256 means composer.g(expanded) returned true. Only
                    // then, or on the first pass, is the og.f_2 callback rebuilt with labelWidth
                    // and the current expanded value.
                    val expandedChanged = if ((dirty and 0x380) == 256) 1 else 0
                    var cachedSize = composer.O()
                    if (expandedChanged != 0 || cachedSize === empty) {
                        cachedSize = og.f_2(0, labelWidth, expanded)
                        composer.l0(cachedSize)
                    }
                    val onSized = cachedSize as tj.k_2
                    composer.p(false)
                    val rowModifier: r2.t_2 = androidx.compose.ui.layout.a_2.d(modifierCompanion, onSized)
                    val centerVertically: r2.j = r2.d_2.p
                    val rowPolicy: m1_2 = g1.l1_2.a(g1.k_2.a, centerVertically, composer, 54)
                    val rowKey = composer.T.hashCode()
                    val rowLocalMap: u1_2 = composer.l()
                    val rowMaterialized: r2.t_2 = r2.a_2.c(composer, rowModifier)
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    f2.b_2.B(composer, rowPolicy, setMeasurePolicy)
                    f2.b_2.B(composer, rowLocalMap, setLocalMap)
                    if (composer.S || composer.O() != rowKey) {
                        x0.a_2.i(rowKey, composer, rowKey, setCompositeKey)
                    }
                    f2.b_2.B(composer, rowMaterialized, setModifier)
                    composer.b0(-1388759224)
                    // The 12-wide leading spacer exists only while expanded; the collapsed row
                    // starts straight with the weighted label.
                    if (expanded) {
                        g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.p(modifierCompanion, 12f))
                    }
                    composer.p(false)
                    val labelModifier: r2.t_2
                    if (!expanded) {
                        val weight = (animatedWeight.value as Number).toFloat()
                        // A weight that is not greater than zero is reported through h1.a_2.a with
                        // the message shown. The weight is also capped at Float.MAX_VALUE before
                        // LayoutWeightElement is built with fill set to true.
                        if (!(weight > 0.0)) {
                            h1.a_2.a("invalid weight; must be greater than zero")
                        }
                        labelModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    } else {
                        labelModifier = modifierCompanion
                    }
                    val label = p6.c_2.B(composer, R.string.results_scanner_cta)
                    val labelStyle: b4.n0_2 = AppTypography.scannerLabel
                    u7_2.b(label, labelModifier, AppColors.onPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        labelStyle, composer, 0, 3120, 55288)
                    val iconModifier: r2.t_2 = androidx.compose.foundation.layout.d_2.m(modifierCompanion, buttonSize)
                    z2_2.a(p3.e_2.D(R.drawable.ic_scanner, 0, composer),
                        p6.c_2.B(composer, R.string.accessibility_contentDesc_scanBtn), iconModifier, y2.r_2.i, composer, 3080, 0)
                    composer.p(true)
                    composer.p(false)
                }
                composer.p(true)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = og.g_2(modifier, onClick, expanded, radius, shadow, changed)
            }
        }

        /**
         * Compose UI function that emits a full-width column of coupon rules. It holds spacers, an
         * intro string, and a paragraph with one linked phrase whose clicks go to onLinkClick. At
         * the end it places the responsible-gaming icon and a final spacer.
         */
        @JvmStatic
        fun DailyCouponRules(modifier: r2.t_2?, onLinkClick: tj.k_2, o_: o_2, changed: Int) {
            val composer = o_ as u_2
            composer.c0(-1572345588)
            // The modifier slot is always marked 6 and never checked. onLinkClick is checked with
            // composer.h only when the caller left bits 0x70 blank.
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.h(onLinkClick)) 32 else 16
            }
            var finalModifier: r2.t_2?
            if ((dirty and 0x5b) == 18 && composer.D()) {
                composer.U()
                finalModifier = modifier
            } else {
                val modifierCompanion = q_2.a
                val fillWidth: r2.t_2 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val columnPolicy: w_2 = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap: u1_2 = composer.l()
                val materialized: r2.t_2 = r2.a_2.c(composer, fillWidth)
                val nodeFactory: q3.i_2 = q3.j.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                f2.b_2.B(composer, columnPolicy, q3.j.g)
                f2.b_2.B(composer, localMap, q3.j.f)
                val setCompositeKey: q3.h_2 = q3.j.j
                if (composer.S || composer.O() != compositeKey) {
                    x0.a_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                }
                f2.b_2.B(composer, materialized, q3.j.d)
                val spacing = 30f
                g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifierCompanion, spacing))
                val intro = p6.c_2.B(composer, R.string.cuponDiario_prize_text11)
                val bodyStyle: b4.n0_2 = AppTypography.body
                val textColor = AppColors.textBody
                u7_2.b(intro, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
                    0, 65530)
                g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.g(modifierCompanion, 20f))
                val fontFamily: f4.l_2 = AppTypography.fontFamily
                // The last argument moves onLinkClick's 0x70 bits up by 12 into 0x70000 and adds
                // the fixed 0xd80; for example, 32 becomes 131072. Both text styles use size
                // a.a_2.v0(16) and the app font family, with the linked part in AppColors.link.
                v1_2.s(p6.c_2.B(composer, R.string.cuponDiario_prize_text12),
                    b4.f0_2(textColor, a.a_2.v0(16), null, null, null, fontFamily, null, 0L, null, null, null, 0L,
                        null, null, 65500), "Reglamentos reguladores de los juegos de la Loteria Ejemplo.",
                    "https://www.lottery-games.example/reglamentos",
                    b4.f0_2(AppColors.link, a.a_2.v0(16), null, null, null, fontFamily, null, 0L, null, null, null, 0L, null,
                        null, 65500), onLinkClick, composer, ((dirty shl 12) and 0x70000) or 0xd80)
                g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.m(modifierCompanion, spacing))
                val responsibleGameIcon: d3.c_2 = p3.e_2.D(R.drawable.ic_responsable_game_grey, 0, composer)
                // finalModifier is set to q_2.a. The final spacer and the restart lambda both use
                // it, and the modifier argument is not applied anywhere in this body.
                finalModifier = modifierCompanion
                vj.a_2.u(responsibleGameIcon, null, null, null, null, 0.0f, composer, 56, 124)
                g1.e_2.d(composer, androidx.compose.foundation.layout.d_2.m(finalModifier, 60f))
                composer.p(true)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = cj.a_2(finalModifier, onLinkClick, changed, 1)
            }
        }

        /**
         * Compose UI function that draws a container with 10-unit values for its top corners and 0
         * for its bottom corners. Its semantics come from k0_2 with the total label, the formatted
         * total, the continue label and onContinue. Its content lambda bi.d_2 receives those
         * labels and the total as well as enabled, secondsLeft and onContinue.
         */
        @JvmStatic
        fun TotalBottomBar(enabled: Boolean, total: Float, onContinue: tj.a_2, secondsLeft: y2_2, o_: o_2, changed: Int) {
            val composer = o_ as u_2
            composer.c0(926766713)
            val dirty = changed or (if (composer.g(enabled)) 4 else 2) or (if (composer.c(total)) 32 else 16) or
                (if (composer.h(onContinue)) 256 else 128) or (if (composer.f(secondsLeft)) 2048 else 1024)
            // 0x16db keeps the low two bits of four slots. 1170 = 2 + 16 + 128 + 1024 means
            // enabled, total, onContinue and secondsLeft all read unchanged.
            if ((dirty and 0x16db) == 1170 && composer.D()) {
                composer.U()
            } else {
                val continueLabel = p6.c_2.B(composer, R.string.common_continue)
                val totalLabel = p6.c_2.B(composer, R.string.lottery_total)
                // The total is formatted by vn.d_2.x on every composition, and that string is part
                // of the semantics rebuild check below.
                val formattedTotal = vn.d_2.x(total)
                composer.b0(-950068420)
                // The semantics lambda is rebuilt when onContinue's slot reads 256, when any of
                // the three strings fails composer.f, or on the first pass. enabled and
                // secondsLeft are not part of this check.
                val semanticsChanged = ((dirty and 0x380) == 256) or
                    (composer.f(totalLabel) or composer.f(formattedTotal) or composer.f(continueLabel))
                var cachedSemantics = composer.O()
                if (semanticsChanged || cachedSemantics === f2.n_2.a) {
                    cachedSemantics = k0_2(totalLabel, formattedTotal, continueLabel, onContinue)
                    composer.l0(cachedSemantics)
                }
                val semantics = cachedSemantics as tj.k_2
                composer.p(false)
                val barModifier: r2.t_2 = y3.n_2.a(q_2.a, semantics)
                val corner = 10f
                cb.a_2.b(barModifier, o1.f_2.b(corner, corner, 0.0f, 0.0f, 12), 0L, 20f,
                    n2.c_2.b(composer, 2000377244, bi.d_2(continueLabel, enabled, secondsLeft, onContinue, totalLabel, formattedTotal)),
                    composer, 1769472, 28)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = df.c0_2(enabled, total, onContinue, secondsLeft, changed)
            }
        }

        /**
         * Compose UI function that emits a full-width column with one v1_2.n item per string in
         * R.array.cupon_diario_awards, in array order, followed by DailyCouponRules. An empty
         * array leaves only the rules.
         */
        @JvmStatic
        fun DailyCouponPrizes(modifier: r2.t_2?, onLinkClick: tj.k_2, o_: o_2, changed: Int) {
            var finalModifier = modifier
            val composer = o_ as u_2
            composer.c0(-153989419)
            // The modifier slot is forced to 6 here as well, so only onLinkClick is compared,
            // giving 32 or 16.
            val dirty = changed or 6 or (if (composer.h(onLinkClick)) 32 else 16)
            if ((dirty and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                val awards = p6.c_2.z(composer, R.array.cupon_diario_awards)
                val modifierCompanion = q_2.a
                val fillWidth: r2.t_2 = androidx.compose.foundation.layout.d_2.e(modifierCompanion, 1.0f)
                val columnPolicy: w_2 = g1.v_2.a(g1.k_2.c, r2.d_2.r, composer, 0)
                val compositeKey = composer.T.hashCode()
                val localMap: u1_2 = composer.l()
                val materialized: r2.t_2 = r2.a_2.c(composer, fillWidth)
                val nodeFactory: q3.i_2 = q3.j.b
                composer.e0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.o0()
                }
                f2.b_2.B(composer, columnPolicy, q3.j.g)
                f2.b_2.B(composer, localMap, q3.j.f)
                val setCompositeKey: q3.h_2 = q3.j.j
                if (composer.S || composer.O() != compositeKey) {
                    x0.a_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                }
                f2.b_2.B(composer, materialized, q3.j.d)
                composer.b0(662845545)
                for (award in awards) {
                    v1_2.n(award, null, composer, 0)
                }
                composer.p(false)
                // Passes dirty and 0x70 as the callee's changed value. onLinkClick sits at 0x70 in
                // both functions, so the callee never checks it again, and the 6 for the modifier
                // is dropped because the callee ORs in its own.
                DailyCouponRules(null, onLinkClick, composer, dirty and 0x70)
                composer.p(true)
                finalModifier = modifierCompanion
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = cj.b_2(finalModifier, onLinkClick, changed, 1)
            }
        }

        /**
         * Compose UI function that forwards to i3.c_2.n with false as the fifth argument, where
         * LazyVerticalGrid passes true. The cell slots are j1.c_2 around w0_2(10, cells,
         * verticalArrangement) and are rebuilt only when cells reads changed.
         */
        @JvmStatic
        fun LazyHorizontalGrid(
            cells: j1.a_2,
            modifier: r2.t_2,
            state: y,
            contentPadding: g1.e1_2,
            horizontalArrangement: g1.h_2,
            verticalArrangement: g1.j,
            flingBehavior: l0_2,
            userScrollEnabled: Boolean,
            overscrollEffect: a1.n_2,
            content: ac.c_2,
            o_: o_2,
            changed: Int,
        ) {
            var scrollEnabled = userScrollEnabled
            val composer = o_ as u_2
            composer.c0(635941664)
            // 0x16406c80 marks every slot after modifier without asking the composer. Only cells,
            // modifier and content (the last in dirty1) are compared.
            val dirty = changed or (if (composer.f(cells)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or 0x16406c80
            val dirty1: Int
            if (composer.h(content)) {
                dirty1 = 4
            } else {
                dirty1 = 2
            }
            val fling: l0_2
            val overscroll: a1.n_2
            val gridState: y
            val padding: g1.e1_2
            // The body is skipped only when (dirty and 0x12492493) equals 306783378 (0x12492492)
            // and dirty1 holds 2, meaning content is unchanged too; composer.R receives bit 1 of
            // dirty and that test.
            if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                composer.W()
                val empty: z0_2 = f2.n_2.a
                val dirtyMasked: Int
                val changedFlag: Int
                // The caller's values are kept only when bit 1 of changed is set and composer.A()
                // is false. Otherwise, state, padding, fling, overscroll and userScrollEnabled are
                // all replaced, whatever the caller passed: by b0_2.a(composer), zero padding from
                // g1_2, a c1.k_2 cached on the decay from s0_2.a, t1_2.a(composer) and true.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    dirtyMasked = dirty and 0x8e3ffc7f.toInt()
                    gridState = state
                    fling = flingBehavior
                    changedFlag = 1
                    padding = contentPadding
                    overscroll = overscrollEffect
                } else {
                    gridState = b0_2.a(composer)
                    val zero = 0f
                    val noPadding = g1_2(zero, zero, zero, zero)
                    val decay: s_2 = s0_2.a(composer)
                    val decayChanged = composer.f(decay)
                    var cachedFling = composer.O()
                    if (decayChanged || cachedFling === empty) {
                        cachedFling = c1.k_2(decay)
                        composer.l0(cachedFling)
                    }
                    val defaultFling = cachedFling as c1.k_2
                    overscroll = t1_2.a(composer)
                    dirtyMasked = dirty and 0x8e3ffc7f.toInt()
                    fling = defaultFling
                    padding = noPadding
                    scrollEnabled = true
                    changedFlag = 1
                }
                composer.q()
                val cellsDirty = dirtyMasked and 0xe or 0x30
                // cellsChanged is 1 when the cells slot reads 4 (composer.f(cells) was true) and 0
                // when it reads 2. Only a slot outside those two values asks composer.f(cells)
                // again.
                val cellsChanged = if (((cellsDirty and 0xe xor 6) <= 4 || !composer.f(cells)) && (cellsDirty and 6) != 4) 0 else changedFlag
                var cachedSlots = composer.O()
                if (cellsChanged != 0 || cachedSlots === empty) {
                    cachedSlots = j1.c_2(w0_2(10, cells, verticalArrangement))
                    composer.l0(cachedSlots)
                }
                // ((dirtyMasked shr 3) and 0xe) moves modifier's slot (0x70) down into the
                // callee's first slot; 0x30c36c00 and the 6 fix the remaining callee bits, and
                // content's slot moves up by 3.
                i3.c_2.n(modifier, gridState, cachedSlots as j1.c_2, padding, false, fling, scrollEnabled, overscroll,
                    verticalArrangement, horizontalArrangement, content, composer, ((dirtyMasked shr 3) and 0xe) or 0x30c36c00,
                    6 or ((dirty1 shl 3) and 0x70))
            } else {
                composer.U()
                gridState = state
                padding = contentPadding
                fling = flingBehavior
                overscroll = overscrollEffect
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = j1.f_2(cells, modifier, gridState, padding, horizontalArrangement, verticalArrangement, fling,
                    scrollEnabled, overscroll, content, changed)
            }
        }

        /**
         * Compose UI function for a lazy list. Defaults bits 0x200, 0x400, 0x800 and 0x1000 turn
         * the horizontal alignment, vertical arrangement, vertical alignment and horizontal
         * arrangement into null. The function then caches three objects with different keys: an
         * item provider keyed on state, a semantics state keyed on state and orientation, and a
         * measure policy keyed on nearly every layout input. It passes them to a0_2.c with a
         * modifier chain built from the state's own modifiers.
         */
        @JvmStatic
        fun LazyList(
            modifier: r2.t_2,
            state: i1.d0_2,
            contentPadding: g1.e1_2,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: l0_2,
            userScrollEnabled: Boolean,
            overscrollEffect: a1.n_2,
            horizontalAlignment: r2.e_2?,
            verticalArrangement: g1.j?,
            verticalAlignment: r2.f_2?,
            horizontalArrangement: g1.h_2?,
            content: tj.k_2,
            o_: o_2,
            changed: Int,
            changed1: Int,
            defaults: Int,
        ) {
            val composer = o_ as u_2
            composer.c0(924924659)
            var dirty: Int
            // Each slot is checked with the composer only when the caller left its bits blank. A
            // true check gives the upper value of the slot (4, 32, 256 and so on) and a false
            // check gives the lower one.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.f(state)) 32 else 16
            }
            val unchanged256 = 128
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.f(contentPadding)) 256 else 128
            }
            val unchanged2048 = 1024
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.g(reverseLayout)) 2048 else 1024
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or if (composer.g(isVertical)) 16384 else 8192
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.f(flingBehavior)) 131072 else 65536
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or if (composer.g(userScrollEnabled)) 1048576 else 524288
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or if (composer.f(overscrollEffect)) 8388608 else 4194304
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or 0x2000000
            }
            val horizontalAlignmentDefault = defaults and 0x200
            // A defaulted horizontal alignment marks its slot 0x30000000 and becomes null further
            // down; a supplied one is compared only when the caller left that slot blank.
            var alignment: r2.e_2?
            if (horizontalAlignmentDefault != 0) {
                dirty = dirty or 0x30000000
                alignment = horizontalAlignment
            } else {
                alignment = horizontalAlignment
                if ((changed and 0x30000000) == 0) {
                    dirty = dirty or if (composer.f(horizontalAlignment)) 536870912 else 268435456
                }
            }
            val verticalArrangementDefault = defaults and 0x400
            var dirty1: Int
            if (verticalArrangementDefault != 0) {
                dirty1 = changed1 or 6
            } else if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.f(verticalArrangement)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            val verticalAlignmentDefault = defaults and 0x800
            if (verticalAlignmentDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or if (composer.f(verticalAlignment)) 32 else 16
            }
            val horizontalArrangementDefault = defaults and 0x1000
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or if (composer.f(horizontalArrangement)) 256 else unchanged256
            }
            // content is the only slot checked with composer.h, so the list changes when a
            // different lambda instance arrives.
            val dirty2 = if ((changed1 and 0xc00) == 0) dirty1 or (if (composer.h(content)) 2048 else unchanged2048) else dirty1
            val changedTrue = true
            val finalVerticalArrangement: g1.j?
            val finalAlignment: r2.e_2?
            val finalVerticalAlignment: r2.f_2?
            val finalHorizontalArrangement: g1.h_2?
            if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x493) != 1170)) {
                composer.W()
                val noPrefetch: k1.b0_2? = null
                val dirtyMasked: Int
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    finalVerticalArrangement = verticalArrangement
                    finalVerticalAlignment = verticalAlignment
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    finalHorizontalArrangement = horizontalArrangement
                } else {
                    dirtyMasked = dirty and 0xf1ffffff.toInt()
                    if (horizontalAlignmentDefault != 0) {
                        // On the default path each defaulted layout argument is replaced by null,
                        // and the measure policy below receives that null.
                        alignment = null
                    }
                    finalVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                    finalVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                    if (horizontalArrangementDefault != 0) {
                        finalHorizontalArrangement = null
                    } else {
                        finalHorizontalArrangement = horizontalArrangement
                    }
                }
                composer.q()
                val shifted = dirtyMasked shr 3
                val stateDirty = shifted and 0xe
                // providerDirty puts the state slot (0x30 shifted down to 0x6) next to the content
                // slot (0xc00 shifted down to 0x30), yet only the state part decides
                // providerChanged.
                val providerDirty = ((dirty2 shr 6) and 0x70) or stateDirty
                val latestContent: e1_2 = f2.b_2.A(content, composer)
                // Content changes never rebuild the provider by themselves. The provider reads
                // latestContent, the f2.b_2.A result, through a derived state, so it only needs
                // rebuilding when state changes.
                val providerChanged = if (((providerDirty and 0xe xor 6) > 4 && composer.f(state)) || (providerDirty and 6) == 4) 1 else 0
                var cachedProvider = composer.O()
                val empty: z0_2 = f2.n_2.a
                if (providerChanged != 0 || cachedProvider === empty) {
                    // Both interval fields start as k1_2(Int.MAX_VALUE) and are shared with the
                    // c1.h_2 derivation built next.
                    val intervals = i1.d_2()
                    intervals.a = k1_2(Int.MAX_VALUE)
                    intervals.b = k1_2(Int.MAX_VALUE)
                    val stateClass: Class<y2_2> = y2_2::class.java
                    val policy: z0_2 = z0_2.d
                    val contentState: f2.i0_2 = f2.b_2.p(policy, i1.m_2(latestContent, 0))
                    // contentState derives from latestContent through i1.m_2, and providerState
                    // derives from contentState, state and the intervals through c1.h_2; both use
                    // policy z0_2.d. The cached i1.n_2 refers to the value getter of
                    // providerState.
                    val providerState: f2.i0_2 = f2.b_2.p(policy, c1.h_2(contentState, 5, state, intervals))
                    cachedProvider = i1.n_2(0, 0, stateClass, providerState, "value", "getValue()Ljava/lang/Object;")
                    composer.l0(cachedProvider)
                }
                val itemProvider = cachedProvider as ak.q_2
                val semanticsShift = dirtyMasked shr 9
                // semanticsDirty holds state's slot in 0xe and isVertical's slot (0x6000 shifted
                // right by 9) in 0x70, so either one rebuilds the i1.e_2 semantics state.
                val semanticsDirty = stateDirty or (semanticsShift and 0x70)
                val semanticsStateChanged =
                    if (((semanticsDirty and 0xe xor 6) > 4 && composer.f(state)) || (semanticsDirty and 6) == 4) 1 else 0
                val semanticsChanged = (if (((semanticsDirty and 0x70 xor 0x30) > 32 && composer.g(isVertical)) ||
                    (semanticsDirty and 0x30) == 32
                ) 1 else 0) or semanticsStateChanged
                var cachedSemantics = composer.O()
                if (semanticsChanged != 0 || cachedSemantics === empty) {
                    cachedSemantics = i1.e_2(state, isVertical, 0)
                    composer.l0(cachedSemantics)
                }
                val semanticState = cachedSemantics as k1.n0_2
                var cachedScope = composer.O()
                // The coroutine scope from f2.b_2.n is created on the first pass only and reused;
                // it feeds the measure policy.
                if (cachedScope === empty) {
                    cachedScope = f2.b_2.n(composer)
                    composer.l0(cachedScope)
                }
                val coroutineScope = cachedScope as sm.c0_2
                val graphicsContext = composer.j(r3.i1_2.g) as y2.w_2
                // prefetch is a1_2.a when the r3.i1_2.v local is false and null when it is true.
                val prefetch: k1.b0_2? = if (!(composer.j(r3.i1_2.v) as Boolean)) a1_2.a else noPrefetch
                val shifted18 = dirty2 shl 18
                // measureDirty rearranges bits from dirtyMasked and dirty2 into one slot per
                // measure-policy input. Each input below counts as changed when its slot reads the
                // changed value, or when the slot is undetermined and the composer check returns
                // true.
                val measureDirty = (dirtyMasked and 0xfff0) or (semanticsShift and 0x380000) or (shifted18 and 0x1c00000) or
                    (shifted18 and 0xe000000) or ((dirty2 shl 27) and 0x70000000)
                val stateChanged = ((measureDirty and 0x70 xor 0x30) > 32 && composer.f(state)) || (measureDirty and 0x30) == 32
                val measureInputsChanged = (((measureDirty and 0x380 xor 0x180) > 256 && composer.f(contentPadding)) ||
                    (measureDirty and 0x180) == 256) or stateChanged or
                    (((measureDirty and 0x1c00 xor 0xc00) > 2048 && composer.g(reverseLayout)) || (measureDirty and 0xc00) == 2048) or
                    (((0xe000 and measureDirty xor 0x6000) > 16384 && composer.g(isVertical)) || (measureDirty and 0x6000) == 16384) or
                    composer.d(0) or
                    (((measureDirty and 0x380000 xor 0x180000) > 1048576 && composer.f(alignment)) ||
                        (measureDirty and 0x180000) == 1048576) or
                    (((measureDirty and 0x1c00000 xor 0xc00000) > 8388608 && composer.f(finalVerticalAlignment)) ||
                        (measureDirty and 0xc00000) == 8388608) or
                    (((measureDirty and 0xe000000 xor 0x6000000) > 67108864 && composer.f(finalHorizontalArrangement)) ||
                        (measureDirty and 0x6000000) == 67108864)
                val measurePolicyChanged = (((measureDirty and 0x70000000 xor 0x30000000) > 536870912 &&
                    composer.f(finalVerticalArrangement)) || (measureDirty and 0x30000000) == 536870912) or
                    // graphicsContext and prefetch have no slot and are always compared with
                    // composer.f, so a new value of either rebuilds the measure policy.
                    measureInputsChanged or composer.f(graphicsContext) or composer.f(prefetch)
                val cachedMeasure = composer.O()
                val measurePolicy: Any?
                val provider: ak.q_2
                if (!measurePolicyChanged && cachedMeasure !== empty) {
                    measurePolicy = cachedMeasure
                    finalAlignment = alignment
                    provider = itemProvider
                } else {
                    provider = itemProvider
                    finalAlignment = alignment
                    measurePolicy = i1.q_2(state, isVertical, contentPadding, reverseLayout, provider, finalVerticalArrangement,
                        finalHorizontalArrangement, coroutineScope, graphicsContext, prefetch, finalAlignment, finalVerticalAlignment)
                    composer.l0(measurePolicy)
                }
                val measure = measurePolicy as k1.x_2
                val orientation = if (isVertical) c1.a1_2.Vertical else c1.a1_2.Horizontal
                val beyondBoundsModifier: r2.t_2
                // With user scrolling disabled, the beyond-bounds modifier is the plain q_2.a.
                // When it is enabled, an i1.f_2 built from state is cached and combined with
                // state.o, reverseLayout and orientation.
                if (userScrollEnabled) {
                    composer.a0(-2077085864)
                    val beyondBoundsChanged = (if (((shifted and 0xe xor 6) <= 4 || !composer.f(state)) && (shifted and 6) != 4) false
                    else changedTrue) or composer.d(0)
                    var cachedBeyondBounds = composer.O()
                    if (beyondBoundsChanged || cachedBeyondBounds === empty) {
                        cachedBeyondBounds = i1.f_2(state)
                        composer.l0(cachedBeyondBounds)
                    }
                    beyondBoundsModifier = androidx.compose.foundation.lazy.layout.a_2.a(cachedBeyondBounds as i1.f_2, state.o,
                        reverseLayout, orientation)
                    composer.p(false)
                } else {
                    composer.a0(-2076657041)
                    composer.p(false)
                    beyondBoundsModifier = q_2.a
                }
                // Chain order: the incoming modifier, state.l, state.m, the lazy-layout semantics,
                // beyond-bounds, then state.n.i. All of it is wrapped by
                // androidx.compose.foundation.a_2.j with the state, orientation, scroll flag,
                // reverseLayout, flingBehavior, state.g and overscrollEffect.
                a0_2.c(provider,
                    androidx.compose.foundation.a_2.j(androidx.compose.foundation.lazy.layout.a_2.b(modifier.l(state.l).l(state.m),
                        provider, semanticState, orientation, userScrollEnabled, reverseLayout).l(beyondBoundsModifier).l(state.n.i),
                        state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g, false, overscrollEffect, null),
                    state.p, measure, composer, 0)
            } else {
                composer.U()
                finalVerticalArrangement = verticalArrangement
                finalVerticalAlignment = verticalAlignment
                finalAlignment = alignment
                finalHorizontalArrangement = horizontalArrangement
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                // The restart lambda receives the resolved alignments and arrangements, which may
                // be null, along with the caller's flags.
                restartScope.d = i1.o_2(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                    overscrollEffect, finalAlignment, finalVerticalArrangement, finalVerticalAlignment, finalHorizontalArrangement,
                    content, changed, changed1, defaults)
            }
        }

        /**
         * Works like LazyHorizontalGrid with three differences. modifier is compared only when
         * changed leaves bits 0x30 blank, the cell slots come from w0_2(9, cells,
         * horizontalArrangement), and i3.c_2.n receives true in place of false.
         */
        @JvmStatic
        fun LazyVerticalGrid(
            cells: j1.a_2,
            modifier: r2.t_2,
            state: y,
            contentPadding: g1.e1_2,
            verticalArrangement: g1.j,
            horizontalArrangement: g1.h_2,
            flingBehavior: l0_2,
            userScrollEnabled: Boolean,
            overscrollEffect: a1.n_2,
            content: tj.k_2,
            o_: o_2,
            changed: Int,
        ) {
            var scrollEnabled = userScrollEnabled
            val composer = o_ as u_2
            composer.c0(-2072102870)
            val dirtyBase = changed or (if (composer.f(cells)) 4 else 2)
            val dirty = (if ((changed and 0x30) == 0) dirtyBase or (if (composer.f(modifier)) 32 else 16) else dirtyBase) or 0x16406c80
            val dirty1: Int
            if (composer.h(content)) {
                dirty1 = 4
            } else {
                dirty1 = 2
            }
            val fling: l0_2
            val overscroll: a1.n_2
            val gridState: y
            val padding: g1.e1_2
            if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2)) {
                composer.W()
                val empty: z0_2 = f2.n_2.a
                val dirtyMasked: Int
                val changedFlag: Int
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    dirtyMasked = dirty and 0x8e3ffc7f.toInt()
                    gridState = state
                    fling = flingBehavior
                    changedFlag = 1
                    padding = contentPadding
                    overscroll = overscrollEffect
                } else {
                    gridState = b0_2.a(composer)
                    val zero = 0f
                    val noPadding = g1_2(zero, zero, zero, zero)
                    val decay: s_2 = s0_2.a(composer)
                    val decayChanged = composer.f(decay)
                    var cachedFling = composer.O()
                    if (decayChanged || cachedFling === empty) {
                        cachedFling = c1.k_2(decay)
                        composer.l0(cachedFling)
                    }
                    val defaultFling = cachedFling as c1.k_2
                    overscroll = t1_2.a(composer)
                    dirtyMasked = dirty and 0x8e3ffc7f.toInt()
                    fling = defaultFling
                    padding = noPadding
                    scrollEnabled = true
                    changedFlag = 1
                }
                composer.q()
                val cellsDirty = dirtyMasked and 0xe or 0x30
                val cellsChanged = if (((cellsDirty and 0xe xor 6) <= 4 || !composer.f(cells)) && (cellsDirty and 6) != 4) 0 else changedFlag
                var cachedSlots = composer.O()
                if (cellsChanged != 0 || cachedSlots === empty) {
                    cachedSlots = j1.c_2(w0_2(9, cells, horizontalArrangement))
                    composer.l0(cachedSlots)
                }
                i3.c_2.n(modifier, gridState, cachedSlots as j1.c_2, padding, true, fling, scrollEnabled, overscroll,
                    verticalArrangement, horizontalArrangement, content, composer, ((dirtyMasked shr 3) and 0xe) or 0x30c36c00,
                    6 or ((dirty1 shl 3) and 0x70))
            } else {
                composer.U()
                gridState = state
                padding = contentPadding
                fling = flingBehavior
                overscroll = overscrollEffect
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = j1.e_2(cells, modifier, gridState, padding, verticalArrangement, horizontalArrangement, fling,
                    scrollEnabled, overscroll, content, changed)
            }
        }

        /**
         * Compose UI function that draws a full-width card whose height is vn.d_2.m of the j0()
         * from the r3.i1_2.h local and 170. The card has a y2.r_2.e background, is clickable with
         * the label "jugar" running onPlay, and carries semantics from bi.a_2. Its content comes
         * from bi.c_2, inside a p.b0_2.c container with 30f and AppColors.surface.
         */
        @JvmStatic
        fun GameCard(
            title: String,
            subtitle: String,
            prize: String,
            highlighted: Boolean,
            detail: String,
            onPlay: tj.a_2,
            o_: o_2,
            changed: Int,
        ) {
            val composer = o_ as u_2
            composer.c0(-735245227)
            val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(subtitle)) 32 else 16) or
                (if (composer.f(prize)) 256 else 128) or (if (composer.g(highlighted)) 2048 else 1024) or
                (if (composer.f(detail)) 16384 else 8192) or (if (composer.h(onPlay)) 131072 else 65536)
            // 0x5b6db keeps the low two bits of six slots. 74898 = 2 + 16 + 128 + 1024 + 8192 +
            // 65536 means all six checks returned false.
            if ((0x5b6db and dirty) == 74898 && composer.D()) {
                composer.U()
            } else {
                val cardModifier: r2.t_2 = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(q_2.a, 1.0f),
                    vn.d_2.m((composer.j(r3.i1_2.h) as o4.c_2).j0(), 170)), y2.r_2.e, h0_2.a)
                composer.b0(2146976336)
                // 0x70000 holds onPlay's slot. A value of 131072 means composer.h(onPlay) returned
                // true, which rebuilds the bg.e0_2(5, onPlay) lambda.
                val playChanged = if ((0x70000 and dirty) == 131072) 1 else 0
                var cachedPlay = composer.O()
                val empty: z0_2 = f2.n_2.a
                if (playChanged != 0 || cachedPlay === empty) {
                    cachedPlay = bg.e0_2(5, onPlay)
                    composer.l0(cachedPlay)
                }
                val playAction = cachedPlay as tj.a_2
                composer.p(false)
                val clickableModifier: r2.t_2 = androidx.compose.foundation.a_2.d(13, "jugar", cardModifier, playAction, false)
                composer.b0(2146976398)
                // The semantics lambda is rebuilt when subtitle, highlighted, detail or prize
                // reads changed. title is left out because bi.a_2 does not receive it.
                val semanticsChanged = (if ((dirty and 0x70) == 32) 1 else 0) or ((if ((dirty and 0x1c00) == 2048) 1 else 0) or
                    (if ((0xe000 and dirty) == 16384) 1 else 0) or (if ((dirty and 0x380) == 256) 1 else 0))
                var cachedSemantics = composer.O()
                if (semanticsChanged != 0 || cachedSemantics === empty) {
                    cachedSemantics = bi.a_2(detail, prize, subtitle, highlighted)
                    composer.l0(cachedSemantics)
                }
                val semantics = cachedSemantics as tj.k_2
                composer.p(false)
                p.b0_2.c(y3.n_2.a(y3.n_2.b(clickableModifier, true, semantics), bi.b_2.b), 0L, 0L, 30f, AppColors.surface, false,
                    n2.c_2.b(composer, -255230210, bi.c_2(title, prize, subtitle, detail, highlighted)), composer, 12585984, 102)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = bi.d_2(title, subtitle, prize, highlighted, detail, onPlay, changed)
            }
        }

        /**
         * Forwards to ScannerSheetScreen with a null modifier, passing launcher as the onScan
         * argument. (dirty shl 3) and 0x3f0 moves each slot up one position to match the callee's
         * order; for example, onBack's 4 becomes 32 and launcher's 32 becomes 256.
         */
        @JvmStatic
        fun ScannerSheetRoute(onBack: tj.a_2, launcher: d.e_2, o_: o_2, changed: Int) {
            val composer = o_ as u_2
            composer.c0(-279053818)
            val dirty = (if (composer.h(onBack)) 4 else 2) or changed or (if (composer.h(launcher)) 32 else 16)
            if ((dirty and 0x5b) == 18 && composer.D()) {
                composer.U()
            } else {
                ScannerSheetScreen(null, onBack, launcher, composer, (dirty shl 3) and 0x3f0)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = bg.b_2(onBack, launcher, changed)
            }
        }

        /**
         * Compose UI function that builds a modal sheet layout through r0_2.a. The sheet state
         * starts at b4_2.Hidden, two states from l_2.e are seeded by ji.i_2.d and ji.i_2.c, and
         * isCompact comes from vj.a_2.P using the display metrics and the j0() of the density
         * local. The sheet content and the screen content share the coroutine scope, the sheet
         * state and the visibility state. The screen content also gets isCompact, onBack, onScan
         * and the screen state.
         */
        @JvmStatic
        fun ScannerSheetScreen(modifier: r2.t_2?, onBack: tj.a_2, onScan: tj.k_2, o_: o_2, changed: Int) {
            val composer = o_ as u_2
            composer.c0(66233700)
            var dirty = changed or 6
            if ((changed and 0x70) == 0) {
                dirty = dirty or if (composer.h(onBack)) 32 else 16
            }
            val finalModifier: r2.t_2?
            if (((if ((changed and 0x380) == 0) dirty or (if (composer.h(onScan)) 256 else 128) else dirty) and 0x2db) == 146 &&
                composer.D()
            ) {
                composer.U()
                finalModifier = modifier
            } else {
                var cachedScope = composer.O()
                if (cachedScope === f2.n_2.a) {
                    cachedScope = f2.b_2.n(composer)
                    composer.l0(cachedScope)
                }
                val coroutineScope = cachedScope as sm.c0_2
                val sheetState: a4_2 = androidx.compose.material.a_2.c(b4_2.Hidden, null, composer, 3078, 6)
                val sheetVisibleState = l_2.e(arrayOf(), ji.i_2.d, composer, 56) as e1_2
                val screenState = l_2.e(arrayOf(), ji.i_2.c, composer, 56) as e1_2
                val displayMetrics: DisplayMetrics = (composer.j(AndroidCompositionLocals_androidKt.b) as Context).resources
                    .displayMetrics
                val isCompact = vj.a_2.P(displayMetrics, (composer.j(r3.i1_2.h) as o4.c_2).j0())
                val semantics: ji.h_2 = ji.h_2.b
                val modifierCompanion = q_2.a
                val sheetModifier: r2.t_2 = r2.a_2.a(y3.n_2.b(modifierCompanion, false, semantics), g1.w1_2(0))
                val sheetShape: o1.e_2 = AppShapes.bottomSheet
                val sheetContent: n2.b_2 = n2.c_2.b(composer, 466762695, dg.e_2(sheetState, 3, coroutineScope, sheetVisibleState))
                val screenContent: n2.b_2 = n2.c_2.b(composer, 490734830,
                    ji.k_2(isCompact, onBack, onScan, screenState, sheetVisibleState, coroutineScope, sheetState))
                // finalModifier is set to q_2.a and given to the restart lambda; the modifier
                // argument itself is not applied in this body.
                finalModifier = modifierCompanion
                r0_2.a(sheetContent, sheetModifier, null, sheetState, sheetShape, 0L, 0L, 0L, false, screenContent, composer,
                    805310470, 484)
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = eh.e_2(finalModifier, onBack, onScan, changed)
            }
        }

        /**
         * Compose UI function for one selection handle. It caches a drag observer and an offset
         * provider keyed on isStartHandle and the manager, derives whether the selection is
         * collapsed, and computes the height of the line holding this handle's offset. All of this
         * goes to xd.c_2.l with a pointer-input modifier built from the observer.
         */
        @JvmStatic
        fun SelectionHandle(isStartHandle: Boolean, direction: m4.j, manager: l1_2, o_: o_2, changed: Int) {
            val composer = o_ as u_2
            composer.c0(-1344558920)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(isStartHandle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // direction is compared by its ordinal through composer.d, not by identity.
                dirty = dirty or if (composer.d(direction.ordinal)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.h(manager)) 256 else 128
            }
            // 0x93 keeps the bits 1, 2, 16 and 128. 146 = 2 + 16 + 128 means all three slots read
            // unchanged, and then composer.R lets the body be skipped.
            if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
                val startDirty = dirty and 0xe
                // The observer h1_2 is rebuilt when isStartHandle's slot reads 4 or
                // composer.f(manager) returns true. The offset provider below uses
                // composer.h(manager) instead.
                val observerChanged = (startDirty == 4) or composer.f(manager)
                var cachedObserver = composer.O()
                val empty: z0_2 = f2.n_2.a
                if (observerChanged || cachedObserver === empty) {
                    cachedObserver = h1_2(manager, isStartHandle)
                    composer.l0(cachedObserver)
                }
                val dragObserver = cachedObserver as p1.c1_2
                val positionChanged = (startDirty == 4) or composer.h(manager)
                var cachedPosition = composer.O()
                if (positionChanged || cachedPosition === empty) {
                    cachedPosition = a2.m1_2(manager, isStartHandle)
                    composer.l0(cachedPosition)
                }
                val offsetProvider = cachedPosition as a2.o_2
                val collapsed = m0_2.g(manager.m().b)
                // manager.m().b packs two offsets into one Long: the start handle reads the high
                // 32 bits and the other handle the low 32 bits. For example, 0x0000000300000007
                // gives 3 for the start handle and 7 for the other.
                val offset = (if (isStartHandle) manager.m().b shr 32 else manager.m().b and 0xffffffffL).toInt()
                val delegate: v0_2? = manager.d
                // lineHeight stays 0 when there is no delegate, no layout result, a negative
                // offset, empty text, or an offset past the end returned by multiParagraph.c for
                // the chosen line.
                var lineHeight = 0.0f
                if (delegate != null) {
                    val layoutResultProxy: p1_2? = delegate.d()
                    if (layoutResultProxy != null) {
                        val layoutResult: b4.k0_2 = layoutResultProxy.a
                        if (offset >= 0) {
                            val layoutInput: b4.j0_2 = layoutResult.a
                            val multiParagraph: b4.n_2 = layoutResult.b
                            if (layoutInput.a.b.length != 0) {
                                val line = Math.min(multiParagraph.d(offset), Math.min(multiParagraph.b - 1, multiParagraph.f - 1))
                                if (offset <= multiParagraph.c(line, false)) {
                                    multiParagraph.m(line)
                                    val paragraphInfos = multiParagraph.h
                                    // The paragraph at index b4.e0_2.e(line, paragraphInfos) is
                                    // used. Subtracting its d from the line gives the
                                    // paragraph-local line passed to that paragraph's text layout.
                                    val paragraphInfo = paragraphInfos.get(b4.e0_2.e(line, paragraphInfos)) as b4.p_2
                                    val paragraph: b4.a_2 = paragraphInfo.a
                                    val localLine = line - paragraphInfo.d
                                    val textLayout: c4.l_2 = paragraph.d
                                    // The height is e(localLine) minus g(localLine) from the
                                    // paragraph's c4.l_2 layout.
                                    lineHeight = textLayout.e(localLine) - textLayout.g(localLine)
                                }
                            }
                        }
                    }
                }
                val handlerChanged = composer.h(dragObserver)
                var cachedHandler = composer.O()
                if (handlerChanged || cachedHandler === empty) {
                    // The pointer handler a1.m_2(dragObserver, 3) is rebuilt only when
                    // composer.h(dragObserver) returns true, so a cached observer keeps the same
                    // handler.
                    cachedHandler = a1.m_2(dragObserver, 3)
                    composer.l0(cachedHandler)
                }
                val handler = cachedHandler as PointerInputEventHandler
                xd.c_2.l(offsetProvider, isStartHandle, direction, collapsed, 0L, lineHeight,
                    k3.e0_2.b(q_2.a, dragObserver, handler), composer, (dirty shl 3) and 0x3f0)
            } else {
                composer.U()
            }
            val restartScope: y1_2? = composer.t()
            if (restartScope != null) {
                restartScope.d = a2.d_2(isStartHandle, direction, manager, changed)
            }
        }

        /**
         * Appends one element to the appendable. When a transform is given, its result wins.
         * Otherwise a null or CharSequence element is appended as a CharSequence, a Char as a
         * single character, and anything else through toString(); for example, 42 appends "42". A
         * null element appends the text "null", as Appendable.append(CharSequence) does.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(appendable: Appendable, element: Any?, transform: tj.k_2?) {
            if (transform != null) {
                // The transform's result is cast to CharSequence?, so a result of any other type
                // throws ClassCastException.
                appendable.append(transform.invoke(element) as CharSequence?)
                return
            }
            if (if (element == null) true else element is CharSequence) {
                appendable.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                appendable.append(element)
                return
            }
            appendable.append(element.toString())
        }

        /**
         * Each call wraps the source in a new z_2, so two calls on one source give two separate
         * wrappers.
         */
        @JvmStatic
        fun bufferSource(source: bo.e0_2): z_2 {
            return z_2(source)
        }

        @JvmStatic
        fun bufferSink(sink: g0_2): bo.a0_2 {
            return bo.a0_2(sink)
        }

        /**
         * Builds a Bundle with capacity for the number of pairs and stores each pair's b under its
         * a, using the put method that matches the value's runtime type. The type checks run in
         * the order written, so Bundle is caught before Parcelable, and Serializable is tried only
         * after the primitive, array and Parcelable cases. A repeated key keeps only the last
         * value, since Bundle puts overwrite.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: gj.l_2): Bundle {
            val bundle = Bundle(pairs.size)
            for (pair in pairs) {
                // The key is cast to String?, so a non-String key throws ClassCastException; a
                // null key is accepted.
                val key = pair.a as String?
                val value = pair.b
                // A null value is stored as a null String under its key.
                if (value == null) {
                    bundle.putString(key, null)
                } else if (value is Boolean) {
                    bundle.putBoolean(key, value)
                } else if (value is Byte) {
                    bundle.putByte(key, value.toByte())
                } else if (value is Char) {
                    bundle.putChar(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value.toDouble())
                } else if (value is Float) {
                    bundle.putFloat(key, value.toFloat())
                } else if (value is Int) {
                    bundle.putInt(key, value.toInt())
                } else if (value is Long) {
                    bundle.putLong(key, value.toLong())
                } else if (value is Short) {
                    bundle.putShort(key, value.toShort())
                } else if (value is Bundle) {
                    bundle.putBundle(key, value)
                } else if (value is CharSequence) {
                    bundle.putCharSequence(key, value)
                } else if (value is Parcelable) {
                    bundle.putParcelable(key, value)
                } else if (value is BooleanArray) {
                    bundle.putBooleanArray(key, value)
                } else if (value is ByteArray) {
                    bundle.putByteArray(key, value)
                } else if (value is CharArray) {
                    bundle.putCharArray(key, value)
                } else if (value is DoubleArray) {
                    bundle.putDoubleArray(key, value)
                } else if (value is FloatArray) {
                    bundle.putFloatArray(key, value)
                } else if (value is IntArray) {
                    bundle.putIntArray(key, value)
                } else if (value is LongArray) {
                    bundle.putLongArray(key, value)
                } else if (value is ShortArray) {
                    bundle.putShortArray(key, value)
                } else if (value is Array<*>) {
                    val componentType = value.javaClass.componentType!!
                    @Suppress("UNCHECKED_CAST")
                    if (Parcelable::class.java.isAssignableFrom(componentType)) {
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    } else if (String::class.java.isAssignableFrom(componentType)) {
                        bundle.putStringArray(key, value as Array<String>)
                    } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" +
                                key + "\"")
                        }
                        // The whole array is stored as one Serializable, which every Java array
                        // is.
                        bundle.putSerializable(key, value as Serializable)
                    }
                } else if (value is Serializable) {
                    bundle.putSerializable(key, value)
                } else if (value is IBinder) {
                    bundle.putBinder(key, value)
                } else if (value is Size) {
                    bundle.putSize(key, value)
                } else {
                    // The last accepted type is SizeF; any other value throws
                    // IllegalArgumentException with its canonical class name and the key.
                    if (value !is SizeF) {
                        val canonicalName = value.javaClass.canonicalName
                        throw IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"")
                    }
                    bundle.putSizeF(key, value)
                }
            }
            return bundle
        }

        /**
         * Wraps the flow in vm.m_2 with an eh.b_2 block built from the handler and a null second
         * argument; each call builds a new wrapper.
         */
        @JvmStatic
        fun withConnectivityErrorHandler(flow: p2_2, connectivityErrorHandler: ConnectivityErrorHandler): vm.m_2 {
            val errorHandler = eh.b_2(connectivityErrorHandler, null)
            return vm.m_2(flow, errorHandler)
        }

        /** Remembers the page handler once the web view reaches a balance or payment page. */
        @JvmStatic
        fun checkPaymentPage(view: WebView, webView: WebView, coroutineScope: sm.c0_2, checkoutEnabled: Boolean, onFinished: tj.a_2) {
            // A URL matches in four cases. It can equal either of the two fixed balance pages, or
            // contain either of the two fixed payment path fragments. When checkoutEnabled is
            // true, it can also contain the checkout fragment. Any other URL, or a null URL that
            // isn't one of the exact matches, returns without touching state.
            if (webView.url != "https://www.lottery-games.example/recargar-saldo" &&
                webView.url != "https://www.lottery-games.example/transferir-saldo"
            ) {
                val url = webView.url
                // webView.url is read again before each test, and every read is null-checked
                // before n_2.b0 is called on it.
                if (url == null || !n_2.b0(url, "sis.redsys.es/sis/realizarPago", false)) {
                    val testUrl = webView.url
                    if (testUrl == null || !n_2.b0(testUrl, "sis-t.redsys.es:25443/sis/realizarPago", false)) {
                        if (!checkoutEnabled) {
                            return
                        }
                        val checkoutUrl = webView.url
                        if (checkoutUrl == null || !n_2.b0(checkoutUrl, "finalizar-compra", false)) {
                            return
                        }
                    }
                }
            }
            // On a match, the static paymentPageHandler is replaced by one bound to webView and
            // onFinished. Then sm.e0_2.A is called with coroutineScope and a new c1.i1_2(2, null,
            // 5).
            paymentPageHandler = PaymentPageHandler(webView, onFinished)
            sm.e0_2.A(coroutineScope, null, c1.i1_2(2, null, 5), 3)
        }

        /**
         * Reports through f1.b_2.c when a scrolling axis has an unbounded maximum. For Vertical it
         * tests o4.a_2.g of the constraints, and for any other orientation o4.a_2.h, each against
         * Int.MAX_VALUE. Bounded constraints return without effect.
         */
        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: c1.a1_2) {
            if (orientation == c1.a1_2.Vertical) {
                if (o4.a_2.g(constraints) == Int.MAX_VALUE) {
                    f1.b_2.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                    return
                }
            } else if (o4.a_2.h(constraints) == Int.MAX_VALUE) {
                f1.b_2.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                return
            }
        }

        /**
         * The test is inclusive on every edge: x is checked against a and c, and y against b and
         * d. For example, a rect with a = 0, b = 0, c = 10, d = 10 and the point (10, 0) gives
         * true.
         */
        @JvmStatic
        fun rectContains(rect: x2.b_2, x: Float, y: Float): Boolean {
            val left = rect.a
            if (x <= rect.c && left <= x) {
                val top = rect.b
                if (y <= rect.d && top <= y) {
                    return true
                }
            }
            return false
        }

        /** Packs constraints, sizing the bit budget from the height bounds. */
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // Mirrors fitPrioritizingWidth with the axes swapped: the height bounds size the
            // budget, and the width bounds are cut to it.
            var maxAllowed = 262142
            val minHeightPackable = Math.min(minHeight, 262142)
            val infinity = Int.MAX_VALUE
            val maxHeightPackable: Int
            if (maxHeight == Int.MAX_VALUE) {
                maxHeightPackable = Int.MAX_VALUE
            } else {
                maxHeightPackable = Math.min(maxHeight, 262142)
            }
            val sizeToFit: Int
            if (maxHeightPackable == Int.MAX_VALUE) {
                sizeToFit = minHeightPackable
            } else {
                sizeToFit = maxHeightPackable
            }
            // Same tiers as in fitPrioritizingWidth. For example, maxHeight = 20000 gives
            // maxAllowed 65534, so a maxWidth of 100000 and a minWidth of 70000 both become 65534.
            if (sizeToFit >= 8191) {
                if (sizeToFit < 32767) {
                    maxAllowed = 65534
                } else if (sizeToFit < 65535) {
                    maxAllowed = 32766
                } else {
                    if (sizeToFit >= 262143) {
                        o4.b_2.k(sizeToFit)
                        throw i1_2(0)
                    }
                    maxAllowed = 8190
                }
            }
            val maxWidthPackable = if (maxWidth != Int.MAX_VALUE) Math.min(maxAllowed, maxWidth) else infinity
            // The height values pass through clamped only to 262142, while both width bounds are
            // cut to the budget; an unbounded max width stays Int.MAX_VALUE.
            return o4.b_2.a(Math.min(maxAllowed, minWidth), maxWidthPackable, minHeightPackable, maxHeightPackable)
        }
    }
}
