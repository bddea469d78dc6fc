/*
 * Packs many unrelated no-argument callbacks into one Function0: the constructor's kind selects a
 * branch, and that branch casts target unchecked to the type it needs, so a kind paired with the
 * wrong target fails with ClassCastException on invoke. Most branches run an action and return
 * Unit; others return a value such as a ViewModelStore, a state value, a Boolean or a certificate
 * list. Kind 13 is the longest path: it reads bounds from a peeked copy of the image stream, may
 * read EXIF orientation through decodeOrientation, picks config, sample size and density scaling,
 * decodes, then flips and rotates. Any kind outside 0 to 28 is treated as a popup query.
 */
package calvoro.ui

import app.consent5.ActionLambda
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.datastore.preferences.protobuf.i1_2
import buffer.BufferedStream
import buffer.PeekSource
import buffer.SourceInputStream
import com.google.accompanist.permissions.PermissionState
import calvoro.ui2.NewCombinationLambda
import connection.SecureConnection
import app.dispatch5.SwitchLambda
import app.actions.ConsentAction
import coroutines.ScopeUtils
import decode.BitmapDecoder
import decode.DecodeResult
import decode.DecodeUtils
import decode.ExifData
import decode.ExifInputStream
import decode.ExifUtils
import decode.ResourceMetadata
import details.DetailsHolder
import home.screen.ConfirmAction
import dimensions.ImageSize
import es.valrelor.juegosonce.mobile.features.calvoro.ui.CalvoroViewModel
import es.valrelor.juegosonce.mobile.features.permissions.ui.PermissionsViewModel
import exif.ExifReader
import fragments.BaseFragment
import fragments.FragmentOwnerLambda
import imageloader.ImageLoaderCore
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import locals.LocalKey
import locals.LocalsManager
import node.CompatModifierNode
import node.UiNode
import numeric.MathUtils
import owners.OwnerProducerLambda
import permissionstate.PermissionRequested
import permissionstate.PermissionsUiState
import permissionstate.RequestPermissionAction
import popup.PopupWindowLayout
import prefs.ConfigHolder
import app.callbacks3.ReceiverFunction1
import scopes.ScopeOwner
import screen.ScreenAction
import screen.StateOwner
import screen.ValueSourceHolder
import sizing.SizeUtils
import sources.ExceptionCatchingSource
import state.StateUtils
import streams.Streams
import app.purchase.ui.TabResultsLambda
import values.DerivedValue
import values.StoredValue

@Suppress("UNCHECKED_CAST")
class SwitchCallback(
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as SwitchLambda).invoke()
                return Unit
            }

            1 -> {
                (target as ConsentAction).invoke()
                return Unit
            }

            2 -> {
                (target as NewCombinationLambda).invoke()
                return Unit
            }

            3 -> {
                (target as ActionLambda).invoke()
                return Unit
            }

            4 -> {
                (target as ActionLambda).invoke()
                return Unit
            }

            5 -> {
                return StateUtils.wrap((target as ValueSourceHolder).source)
            }

            6 -> {
                // Compare-and-set loop: it re-reads the state and retries until showLegalDialog is
                // cleared on a snapshot nobody replaced meanwhile, so concurrent changes to other
                // fields are kept.
                val stateFlow = (target as StateOwner).model.state

                var value = stateFlow.value
                while (!stateFlow.compareAndSet(
                        value,
                        value.copy(showLegalDialog = false),
                    )
                ) {
                    value = stateFlow.value
                }
                return Unit
            }

            7 -> {
                // Flushes the changes queued on the manager: removedNodes with removedKeys and
                // insertedNodes with insertedKeys are parallel lists matched by position, and the
                // consumers affected by each changed key are all collected before any of them is
                // refreshed.
                val manager = target as LocalsManager
                val insertedKeys = manager.insertedKeys
                val insertedNodes = manager.insertedNodes
                val removedKeys = manager.removedKeys
                manager.invalidated = false
                // A set, so a node reached through several keys or nodes is refreshed only once.
                val toUpdate = HashSet<CompatModifierNode>()
                val removedNodes = manager.removedNodes
                val removedContent = removedNodes.content
                val removedSize = removedNodes.size
                var removedIndex = 0
                while (removedIndex < removedSize) {
                    val removedNode = removedContent[removedIndex] as UiNode
                    val key = removedKeys.content[removedIndex] as LocalKey
                    // For a removed node the search starts at the head of its node chain, and only
                    // while that head is still attached.
                    val head = removedNode.nodeChain.head
                    if (head.isAttached) {
                        LocalsManager.invalidateConsumers(head, key, toUpdate)
                    }
                    removedIndex++
                }
                // Both removed lists are cleared together, so their positions stay aligned for the
                // next flush.
                removedNodes.clear()
                removedKeys.clear()
                val insertedContent = insertedNodes.content
                val insertedSize = insertedNodes.size
                var insertedIndex = 0
                while (insertedIndex < insertedSize) {
                    val insertedNode = insertedContent[insertedIndex] as CompatModifierNode
                    val key = insertedKeys.content[insertedIndex] as LocalKey
                    // Inserted entries are the providing nodes themselves and are only processed
                    // when attached.
                    if (insertedNode.isAttached) {
                        LocalsManager.invalidateConsumers(insertedNode, key, toUpdate)
                    }
                    insertedIndex++
                }
                insertedNodes.clear()
                insertedKeys.clear()
                // Refreshing happens after both queues have been cleared, over the collected set.
                val iterator = toUpdate.iterator()
                while (iterator.hasNext()) {
                    val node = iterator.next()
                    node.refreshConsumer()
                }
                return Unit
            }

            8 -> {
                return (target as ImageLoaderCore).memoryCacheLazy.value
            }

            9 -> {
                // Closes the dialog by publishing a copy of the current state with dialog set to
                // null; this is a plain write, not a compare-and-set as in kinds 6 and 18.
                val model = target as CalvoroViewModel
                val state = model.currentState().copy(dialog = null)
                model.mutableState.value = state
                return Unit
            }

            10 -> {
                (target as TabResultsLambda).invoke()
                return Unit
            }

            11 -> {
                (target as ActionLambda).invoke()
                return Unit
            }

            12 -> {
                // Marks the node's children as changed for the measure pass, and for the lookahead
                // pass only when one exists.
                val layoutState = (target as UiNode).layoutState
                layoutState.measurePass.childrenChanged = true
                val lookaheadPass = layoutState.lookaheadPass
                if (lookaheadPass != null) {
                    lookaheadPass.childrenChanged = true
                }
                return Unit
            }

            13 -> {
                // Decodes the image into a BitmapDrawable with three reads of one stream: a
                // bounds-only pass and an optional EXIF pass each read a peeked copy, and the
                // final decode consumes and closes the buffered source.
                val decoder = target as BitmapDecoder

                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options

                val imageSource = decoder.source
                val rawSource = imageSource.source()
                // Read failures are held on errorSource and rethrown after the bounds, EXIF and
                // full-decode steps, ahead of the null-bitmap check, so a failed read surfaces as
                // its own exception.
                val errorSource = ExceptionCatchingSource(rawSource)
                val bufferedSource = Streams.buffer(errorSource)

                // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                // outMimeType and outConfig; reading a peeked copy leaves bufferedSource at its
                // start for the real decode.
                options.inJustDecodeBounds = true
                val boundsSource = Streams.buffer(PeekSource(bufferedSource))
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 1), null, options)
                val boundsError = errorSource.exception
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false

                val paint = DecodeUtils.paint

                val outMimeType = options.outMimeType
                // exifPolicy ordinal 0 never reads orientation, 1 reads it only for a MIME type in
                // ExifUtils.supportedMimeTypes, and 2 always reads it; any other ordinal throws.
                val exifData: ExifData =
                    when (decoder.exifPolicy.ordinal) {
                        0 -> ExifData.NONE

                        1 ->
                            if (outMimeType == null || !ExifUtils.supportedMimeTypes.contains(outMimeType)) {
                                ExifData.NONE
                            } else {
                                decodeOrientation(bufferedSource)
                            }

                        2 -> decodeOrientation(bufferedSource)

                        else -> throw i1_2(0)
                    }
                val rotation = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped

                val exifError = errorSource.exception
                if (exifError != null) {
                    throw exifError
                }

                options.inMutable = false
                val colorSpace = decodeOptions.colorSpace
                val context = decodeOptions.context
                val size = decodeOptions.size

                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha

                var config: Bitmap.Config? = decodeOptions.config
                // The flip and rotate step below draws through a Canvas into a new bitmap with the
                // decoded bitmap's config, so a missing or HARDWARE config is replaced by
                // ARGB_8888 whenever that step will run.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }

                // RGB_565 uses two bytes per pixel instead of four and is chosen only for JPEG
                // data, which carries no alpha, and only when the options allow it.
                if (decodeOptions.allowRgb565 &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }

                // A source reporting RGBA_F16 keeps that config unless HARDWARE was requested.
                options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config

                val metadata = imageSource.metadata()
                // For a resource at original size, sampling is skipped and BitmapFactory scales
                // from the resource's density to the screen density instead.
                if (metadata is ResourceMetadata && size == ImageSize.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    // A width or height of zero or less disables sampling and scaling.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // A 90 or 270 degree rotation swaps the sides, so sampling is computed
                            // against the image as it will finally appear.
                            val srcWidth = if (rotation == 90 || rotation == 270) outHeight else outWidth
                            val srcHeight = if (rotation == 90 || rotation == 270) outWidth else outHeight

                            val scale = decodeOptions.scale
                            val original = ImageSize.ORIGINAL
                            val dstWidth = if (size == original) srcWidth else SizeUtils.toPx(size.width, scale)
                            val dstHeight = if (size == original) srcHeight else SizeUtils.toPx(size.height, scale)

                            // Each ratio is the integer source-to-target quotient rounded down to
                            // a power of two; a target larger than the source gives 0, which the
                            // clamp below turns into a sample size of 1.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)

                            // Example: a 4000x3000 source and a 1000x1000 target give ratios 4 and
                            // 2; ordinal 0 takes 2, decoding about 2000x1500 so both sides stay at
                            // or above the target, while ordinal 1 takes 4, decoding about
                            // 1000x750 so both sides fit within it.
                            val ratio =
                                when (scale.ordinal) {
                                    0 -> minOf(widthRatio, heightRatio)
                                    1 -> maxOf(widthRatio, heightRatio)
                                    else -> throw i1_2(0)
                                }
                            val sampleSize = if (ratio >= 1) ratio else 1

                            options.inSampleSize = sampleSize
                            val sampleSizeDouble = sampleSize.toDouble()
                            // These scales measure how far the sampled size still is from the
                            // target: in the example above, ordinal 0 gets 0.5 and about 0.667 and
                            // keeps the larger, ending near 1333x1000, while ordinal 1 gets 1.0
                            // and about 1.333 and keeps 1.0, leaving 1000x750 unscaled.
                            val widthScale = dstWidth / (srcWidth / sampleSizeDouble)
                            val heightScale = dstHeight / (srcHeight / sampleSizeDouble)

                            val rawMultiplier =
                                when (scale.ordinal) {
                                    0 -> maxOf(widthScale, heightScale)
                                    1 -> minOf(widthScale, heightScale)
                                    else -> throw i1_2(0)
                                }

                            // With allowInexactSize the image is never enlarged past its sampled
                            // size; shrinking still applies.
                            val multiplier = if (decodeOptions.allowInexactSize && rawMultiplier > 1.0) 1.0 else rawMultiplier

                            val isUnscaled = multiplier == 1.0
                            options.inScaled = !isUnscaled

                            // BitmapFactory scales by inTargetDensity divided by inDensity, so one
                            // side is pinned at Int.MAX_VALUE and the other is derived to express
                            // the multiplier as a ratio of large integers; a multiplier of 0.5
                            // gives inDensity Int.MAX_VALUE and inTargetDensity about half of it.
                            if (!isUnscaled) {
                                if (multiplier > 1.0) {
                                    options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / multiplier)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * multiplier)
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                var bitmap =
                    bufferedSource.use {
                        BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                    }
                val decodeError = errorSource.exception
                if (decodeError != null) {
                    throw decodeError
                }
                // Reached only when no read error was stored, so a null bitmap here comes from
                // data BitmapFactory could not decode.
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // Tagging the bitmap with the screen density lets a BitmapDrawable built from the
                // same resources report its pixel size unscaled.
                bitmap.density = context.resources.displayMetrics.densityDpi

                if (isFlipped || rotation > 0) {
                    // Flip and rotation both happen about the bitmap's center, flip first; mapRect
                    // then gives the transformed bounds, and the translation moves them back to
                    // the origin. Example: a 100x50 bitmap rotated 90 degrees maps to x 25 to 75
                    // and y -25 to 75, so it is shifted by -25 and 25 into a 50x100 output.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }

                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    val mapped = RectF(0f, 0f, width, height)
                    matrix.mapRect(mapped)
                    if (mapped.left != 0f || mapped.top != 0f) {
                        matrix.postTranslate(-mapped.left, -mapped.top)
                    }

                    val outputBitmap =
                        if (rotation == 90 || rotation == 270) {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }

                    Canvas(outputBitmap).drawBitmap(bitmap, matrix, paint)
                    // The source bitmap is recycled once drawn, so only the transformed copy
                    // remains.
                    bitmap.recycle()
                    bitmap = outputBitmap
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // isSampled reports whether subsampling or density scaling was requested for this
                // decode.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(drawable, isSampled)
            }

            // Kinds 14, 25 and 26 all supply a ViewModelStore: from an OwnerProducerLambda's
            // owner, from a FragmentOwnerLambda's owner, or from the fragment's activity.
            14 -> {
                return (target as OwnerProducerLambda).owner.viewModelStore
            }

            15 -> {
                return (target as ConfigHolder).settings.value
            }

            16 -> {
                (target as PermissionState).launchPermissionRequest()
                return Unit
            }

            17 -> {
                (target as ReceiverFunction1).invoke(RequestPermissionAction)
                return Unit
            }

            18 -> {
                // Retries the compare-and-set until it succeeds; the previous value is ignored, so
                // the state ends as PermissionRequested whatever it held before.
                val stateFlow = (target as PermissionsViewModel).uiState
                while (true) {
                    val value = stateFlow.value
                    if (stateFlow.compareAndSet(
                            value,
                            PermissionsUiState(PermissionRequested),
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

            19 -> {
                return (target as DerivedValue).currentValue()
            }

            20 -> {
                (target as ScreenAction).invoke()
                return Unit
            }

            21 -> {
                return (target as StoredValue).currentValue()
            }

            22 -> {
                (target as ConfirmAction).invoke()
                // Returns true after running the action, where the other action branches return
                // Unit.
                return true
            }

            23 -> {
                // Cancels the owner's scope with no cancellation cause.
                ScopeUtils.cancel((target as ScopeOwner).scope, null)
                return Unit
            }

            24 -> {
                // Kind 24 does nothing.
                return Unit
            }

            25 -> {
                return (target as FragmentOwnerLambda).owner.viewModelStore
            }

            26 -> {
                return (target as BaseFragment).requireActivity()
                    .viewModelStore
            }

            27 -> {
                // Falls back to an empty string when the item has no title.
                return (target as DetailsHolder).item
                    .title ?: ""
            }

            28 -> {
                // Throws NullPointerException when no handshake is present, and ClassCastException
                // if any peer certificate is not an X509Certificate.
                val certificates = (target as SecureConnection).handshake!!.peerCertificates() as Iterable<*>
                return certificates.map { it as X509Certificate }
            }

            else -> {
                // True only when the parent coordinates exist and are attached and
                // popupContentSize is known.
                val layout = target as PopupWindowLayout
                val coordinates = PopupWindowLayout.parentCoordinatesOf(layout)
                return (
                    (
                        if (coordinates != null &&
                            coordinates.isAttached()
                        ) coordinates else null
                        ) != null &&
                        layout.popupContentSize != null
                    )
            }
        }
    }

    // Reads the EXIF orientation from a peeked copy of the source, leaving the source itself unread.
    private fun decodeOrientation(bufferedSource: BufferedStream): ExifData {
        // The EXIF reader consumes only a peeked copy, so the caller's bufferedSource still starts
        // at the first byte for the full decode.
        val peeked = Streams.buffer(PeekSource(bufferedSource))
        val inputStream = SourceInputStream(peeked, 1)
        val exifStream = ExifInputStream(inputStream)
        val exifReader = ExifReader(exifStream)
        val orientation = exifReader.getIntAttribute(1, "Orientation")
        // Orientation values 2, 4, 5 and 7 are treated as mirrored.
        val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5

        // Values 3 and 4 give 180, 5 and 8 give 270, 6 and 7 give 90, and anything else gives 0;
        // for example, orientation 5 yields a flipped image rotated 270 degrees, which the decoder
        // flips first and then rotates.
        val rotation =
            when (exifReader.getIntAttribute(1, "Orientation")) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
        return ExifData(isFlipped, rotation)
    }
}
