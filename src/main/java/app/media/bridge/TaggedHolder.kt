/*
 * Wraps many unrelated objects in one class: each constructor records an integer tag and stores a
 * single value, such as a camera quirk, a spring or arc animation spec, a fling calculator, an
 * image loader or a consent manager. Each method then casts value back to the type it needs, so a
 * holder must only be used with the methods that match how it was built, or the cast throws
 * ClassCastException. On the image path, computeCacheKey derives a MemoryCacheKey from a
 * RealImageLoader holder, getCachedBitmap looks that key up in the strong and then the weak cache
 * and checks the hit against the requested size, and buildResult turns a hit into a SuccessResult.
 * Animation holders nest spring specs and forward evaluation to an AnimationSpecHolder.
 */
package app.media.bridge

import android.graphics.Bitmap
import android.graphics.Region
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.compose.animation.core.AnimationVector
import animation.ArcSegment
import animation.FloatSpec
import androidx.compose.animation.core.FloatSpringSpec
import animation.VectorizedSpec
import animationspec.AnimationSpecHolder
import cache.WeakMemoryStore
import camerainternal.QuirkSet
import chain.InterceptorChain
import checks.Preconditions
import classdata.ClassData
import classdata.ClassDataFinder
import com.adjust.sdk.AdjustThirdPartySharing
import consent.ConsentManager
import datasource.DataSource
import descriptors.PackageFragmentProvider
import descriptors.PackageFragmentProviders
import dynamicrange.DynamicRangeProfilesImpl
import dynamicrange.DynamicRangesDefaults
import fragments.DeserializedPackageFragment
import graphics.BitmapSizes
import key.Keyer
import loader.EventListener
import loader.RealImageLoader
import memory.CachedValue
import memory.MemoryCacheImpl
import memory.MemoryCacheKey
import memory.StrongMemoryCache
import memory.WeakValue
import names.ClassId
import quirks.DeviceQuirks
import request.ImageRequest
import request.Options
import request.SuccessResult
import scroll.FlingConstants
import service.RequestService
import size.PixelDimension
import coil.size.Scale
import coil.size.Size
import androidx.compose.runtime.mutableStateOf
import storage.SimpleLock
import support.CaptureSessionImpl
import support.DecodeUtils
import tracking.TrackingClient
import androidx.compose.ui.unit.Density
import utils.RequestUtils
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.abs

/** Holds a value whose meaning depends on [tag]. */
open class TaggedHolder : ClassDataFinder, StrongMemoryCache, VectorizedSpec, SimpleLock {

    /**
     * Identifies what value holds; each constructor sets it once, and get switches on it to pick
     * how to read value.
     */
    @JvmField
    val tag: Int

    /**
     * The wrapped object; every method casts it unchecked to the type its tag implies.
     */
    @JvmField
    var value: Any? = null

    /**
     * Leaves value null, so only tag carries meaning for holders built this way.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    constructor(value: Any?, tag: Int) {
        this.tag = tag
        this.value = value
    }

    /**
     * Keeps the consent manager under tag 12 so applyConsent can cast value back to it.
     */
    constructor(trackingClient: TrackingClient, consentManager: ConsentManager) {
        tag = 12
        value = consentManager
    }

    constructor(density: Density) {
        tag = 17
        val friction = FlingConstants.friction
        val calculator = androidx.dynamicanimation.animation.d_2()
        calculator.a = friction
        // Deceleration scaled by the screen density.
        calculator.b = density.density * 386.0878f * 160.0f * 0.84f
        // The configured calculator becomes the tag 17 value; with a density of 2.0, b is 2 ×
        // 386.0878 × 160 × 0.84 ≈ 103,780, so b grows linearly with density while a stays the
        // shared friction constant.
        value = calculator
    }

    constructor(imageLoader: RealImageLoader, requestService: RequestService) {
        tag = 20
        value = imageLoader
    }

    constructor(tag: Int) {
        this.tag = tag
        // Tags 15, 18 and 28 each pick their own value; any other tag, for example 19, falls back
        // to the SmallDisplaySizeQuirk lookup.
        value = when (tag) {
            15 -> DeviceQuirks.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java)
            18 -> mutableStateOf(false)
            28 -> Region()
            else -> DeviceQuirks.quirks.get(SmallDisplaySizeQuirk::class.java)
        }
    }

    constructor(arcModes: IntArray, timePoints: FloatArray, points: Array<FloatArray>) {
        tag = 21
        // One segment lies between each pair of consecutive time points, so arcModes needs at
        // least segmentCount entries and points needs segmentCount + 1; an empty timePoints gives
        // -1, which arrayOfNulls rejects.
        val segmentCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<ArcSegment>>(segmentCount)
        var lastMode = 1
        var mode = 1
        for (i in 0 until segmentCount) {
            // Modes 1 and 2 also update lastMode, while 0, 4 and 5 set only mode, and any other
            // value keeps the previous segment's mode; for arcModes [3, 4, 3] the segments get
            // modes 2, 4 and 1.
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                // Mode 3 alternates between the two arc directions.
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[i]
            val end = points[i + 1]
            val startTime = timePoints[i]
            val endTime = timePoints[i + 1]
            // This rounds start.size / 2 up, so a point with 4 coordinates yields 2 arcs, each
            // reading the coordinate pair at k and k + 1.
            val count = start.size % 2 + start.size / 2
            // Copied into a val so the array initializer captures this segment's mode and not the
            // loop variable.
            val segmentMode = mode
            arcs[i] = Array(count) { j ->
                val k = j * 2
                ArcSegment(segmentMode, startTime, endTime, start[k], start[k + 1], end[k], end[k + 1])
            }
        }
        value = arcs
    }

    constructor(quirks: QuirkSet, tag: Int) {
        this.tag = tag
        when (tag) {
            // Tag 16 stores the quirk itself; any other tag stores the a field of
            // AeFpsRangeLegacyQuirk, or null when the set has no such quirk.
            16 -> value = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
            else -> {
                val quirk = quirks.get(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                value = quirk?.a
            }
        }
    }

    constructor(session: CameraCaptureSession) {
        tag = 0
        // Tag 0 wraps the capture session in CaptureSessionImpl with a null second argument.
        value = CaptureSessionImpl(session, null)
    }

    constructor(device: CameraDevice) {
        tag = 2
        // Tag 2 stores this object with a set to the device and b set to null.
        val compat = androidx.appcompat.view.menu.d_2()
        compat.a = device
        compat.b = null
        value = compat
    }

    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimationVector?) {
        tag = 25
        // A threshold vector selects one spring per dimension (tag 22); without it a single spring
        // (tag 23) serves every dimension. The result is wrapped in an AnimationSpecHolder, to
        // which computeLong, evaluate, evaluateAt and computeSize forward.
        val anims = if (visibilityThreshold != null) {
            TaggedHolder(visibilityThreshold, dampingRatio, stiffness)
        } else {
            TaggedHolder(dampingRatio, stiffness)
        }
        value = AnimationSpecHolder(anims, 24)
    }

    constructor(visibilityThreshold: AnimationVector, dampingRatio: Float, stiffness: Float) {
        tag = 22
        val size = visibilityThreshold.size()
        // Each dimension gets its own spring, so for a threshold vector (0.5, 1.0), get(1) returns
        // the spring whose threshold is 1.0.
        value = Array(size) { i -> FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get(i)) }
    }

    constructor(dampingRatio: Float, stiffness: Float) {
        tag = 23
        // The 0.01 threshold applies to every dimension, because get returns this same spring for
        // any index.
        value = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    override fun isSupported(): Boolean {
        // Requires value to be an AnimationSpecHolder, throwing ClassCastException otherwise, and
        // returns false in every case.
        value as AnimationSpecHolder
        return false
    }

    override fun findClass(classId: ClassId): ClassData? {
        val provider = value as PackageFragmentProvider
        // Only deserialized fragments are asked, and the first non-null ClassData wins; the result
        // is null when no fragment of the package knows the class.
        return PackageFragmentProviders.packageFragments(provider, classId.packageFqName)
            .firstNotNullOfOrNull { (it as? DeserializedPackageFragment)?.classDataFinder?.findClass(classId) }
    }

    open fun applyConsent(partner: String, enabled: Boolean): Boolean {
        val consentManager = value as ConsentManager
        // Sets the install, events and sessions sharing flags for the partner on three separate
        // AdjustThirdPartySharing objects, and returns true only when all three calls complete;
        // any exception is logged through the consent manager and yields false.
        return try {
            AdjustThirdPartySharing(true).addPartnerSharingSetting(partner, "install", enabled)
            AdjustThirdPartySharing(true).addPartnerSharingSetting(partner, "events", enabled)
            AdjustThirdPartySharing(true).addPartnerSharingSetting(partner, "sessions", enabled)
            true
        } catch (e: Exception) {
            consentManager.logger.error("Failed to apply consent to Adjust", e)
            false
        }
    }

    /**
     * Tag 22 indexes the per-dimension array and throws for an index past its size; tag 23 ignores
     * the index; any other tag needs value to already be a FloatSpec.
     */
    open fun get(index: Int): FloatSpec = when (tag) {
        22 -> (value as Array<FloatSpringSpec>)[index]
        23 -> value as FloatSpringSpec
        else -> value as FloatSpec
    }

    override fun trimMemory(level: Int) {}

    companion object {
        @JvmStatic
        fun fromCharacteristics(characteristics: CharacteristicsCompat): TaggedHolder {
            // On API 33 and above, a characteristics object that reports dynamic range profiles
            // yields a tag 7 holder around DynamicRangeProfilesImpl. Older APIs or a missing key
            // return the shared default instance instead, and the precondition always passes
            // inside this branch.
            val holder = if (Build.VERSION.SDK_INT >= 33) {
                (characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?)?.let {
                    Preconditions.checkArgument(
                        Build.VERSION.SDK_INT >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                    )
                    TaggedHolder(DynamicRangeProfilesImpl(it), 7)
                }
            } else {
                null
            }
            return holder ?: DynamicRangesDefaults.instance
        }

        /**
         * Missing or wrongly typed extras fall back to a null disk cache key and an unsampled
         * flag, and the placeholder counts as cached only when a chain is present and reports it.
         */
        @JvmStatic
        fun buildResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: MemoryCacheKey,
            cachedValue: CachedValue,
        ): SuccessResult =
            SuccessResult(
                BitmapDrawable(request.context.resources, cachedValue.bitmap),
                request,
                DataSource.MEMORY_CACHE,
                key,
                cachedValue.extras["coil#disk_cache_key"] as? String,
                cachedValue.extras["coil#is_sampled"] as? Boolean ?: false,
                chain != null && chain.isPlaceholderCached,
            )
    }

    open fun getCachedBitmap(
        request: ImageRequest,
        key: MemoryCacheKey,
        size: Size,
        scale: Scale,
    ): CachedValue? {
        // A request that disables memory-cache reads skips both caches entirely.
        if (!request.memoryCachePolicy.readEnabled) return null

        // A loader without a memory cache leaves cachedValue null, so the method returns null
        // below.
        val memoryCache = (value as RealImageLoader).memoryCacheLazy.value as MemoryCacheImpl?
        var cachedValue: CachedValue? = null
        if (memoryCache != null) {
            // Check the memory cache.
            cachedValue = memoryCache.strongMemoryCache.getBitmap(key)

            // Check the weak reference cache.
            if (cachedValue == null) {
                val weakCache = memoryCache.weakMemoryCache
                // The weak cache is locked for the whole scan because its map and cleanup counter
                // are shared.
                cachedValue = synchronized(weakCache) {
                    val entries = (weakCache.cache as LinkedHashMap<*, *>)[key] as ArrayList<*>?
                    var found: CachedValue? = null
                    if (entries != null) {
                        // Entries whose bitmap has already been collected are skipped, and the
                        // first live bitmap wins.
                        for (i in 0 until entries.size) {
                            val entry = entries[i] as WeakValue
                            val bitmap = entry.bitmap.get() as Bitmap?
                            val candidate = if (bitmap != null) CachedValue(bitmap, entry.extras) else null
                            if (candidate != null) {
                                found = candidate
                                break
                            }
                        }
                        // The counter is compared before it is incremented, so starting from 0 the
                        // 11th lookup that finds an entry list triggers cleanUp; lookups for
                        // absent keys are not counted.
                        if (weakCache.operationsSinceCleanUp++ >= 10) {
                            weakCache.cleanUp()
                        }
                    }
                    found
                }
            }
        }

        if (cachedValue == null) return null
        val bitmap = cachedValue.bitmap

        // Ensure the bitmap's configuration is valid.
        val config = bitmap.config ?: Bitmap.Config.ARGB_8888
        // A hardware bitmap is usable only when the request allows hardware bitmaps; a null config
        // counts as ARGB_8888 and passes.
        if (config == Bitmap.Config.HARDWARE && !request.allowHardware) return null

        // Ensure the cached size matches the requested size.
        val isSampled = cachedValue.extras["coil#is_sampled"] as? Boolean ?: false
        // An original-size request accepts only a bitmap that was not sampled down.
        if (size == Size.ORIGINAL) return if (isSampled) null else cachedValue

        // Check if the transformed size was already set.
        val transformedSize = key.extras["coil#transformation_size"] as String?
        if (transformedSize != null) return if (transformedSize == size.toString()) cachedValue else null

        // Compute the scale of the image vs the requested size.
        val srcWidth = bitmap.width
        val srcHeight = bitmap.height
        val width = size.width
        // Non-pixel dimensions become Int.MAX_VALUE, so they never constrain the match.
        val dstWidth = if (width is PixelDimension) width.px else Int.MAX_VALUE
        val height = size.height
        val dstHeight = if (height is PixelDimension) height.px else Int.MAX_VALUE
        val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)

        // Short circuit the size check if the size is at most 1 pixel off.
        val allowInexactSize = RequestUtils.allowInexactSize(request)
        if (allowInexactSize) {
            // Capping the multiplier at 1 treats the bitmap as never upscaled; with a multiplier
            // of 0.2 and a 1000-pixel-wide bitmap, a 200-pixel target width gives 200 − 1000 × 0.2
            // = 0, so the hit is accepted even if the height differs.
            val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
            if (abs(dstWidth - srcWidth * downsampleMultiplier) <= 1.0 ||
                abs(dstHeight - downsampleMultiplier * srcHeight) <= 1.0) {
                return cachedValue
            }
        } else {
            // Each dimension passes when it is unconstrained or within one pixel, so a 201×100
            // bitmap satisfies a 200-wide request with an unconstrained height.
            if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - srcWidth) <= 1) &&
                (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - srcHeight) <= 1)) {
                return cachedValue
            }
        }

        // Accept an exact or inexact match unless a sampled image would have to be upscaled.
        if ((multiplier == 1.0 || allowInexactSize) && (!(multiplier > 1.0) || !isSampled)) return cachedValue
        return null
    }

    open fun computeCacheKey(
        request: ImageRequest,
        data: Any,
        options: Options,
        eventListener: EventListener,
    ): MemoryCacheKey? {
        val transformations = request.transformations

        // Find the first registered keyer that produces a key for the data.
        val keyers = (value as RealImageLoader).components.keyers
        var key: String? = null
        // Keyers are stored as pairs of keyer and data class; the first keyer whose class accepts
        // the data's runtime class and returns a non-null key wins.
        for (i in 0 until keyers.size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.first as Keyer<*>?
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass)) {
                key = (keyer as Keyer<Any>).key(data, options)
                if (key != null) break
            }
        }
        // Data that no keyer can key gets no memory cache key, so the caller cannot use the memory
        // cache for it.
        if (key == null) return null

        // Collect the memory cache keys of the request parameters; requests with
        // parameters or transformations are rejected.
        val parameterMap = request.parameters.parameterMap
        val emptyExtras = emptyMap<String, String>()
        val parameterKeys: Map<String, String>
        if (parameterMap.isEmpty()) {
            parameterKeys = emptyExtras
        } else {
            parameterKeys = LinkedHashMap()
            val iterator = parameterMap.entries.iterator()
            if (iterator.hasNext()) {
                checkNotNull(iterator.next().value)
                throw ClassCastException()
            }
        }
        if (transformations.isEmpty() && parameterKeys.isEmpty()) {
            // A request with neither parameters nor transformations is keyed by the keyer's string
            // alone.
            return MemoryCacheKey(key, emptyExtras)
        }

        val extras = parameterKeys.toMutableMap()
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                checkNotNull(transformations[0])
                throw ClassCastException()
            }
            extras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCacheKey(key, extras)
    }

    override fun computeLong(limit: AnimationVector, state: AnimationVector, event: AnimationVector): Long =
        (value as AnimationSpecHolder).computeLong(limit, state, event)

    override fun evaluateAt(l: Long, initial: AnimationVector, step: AnimationVector, t: AnimationVector): AnimationVector {
        return (value as AnimationSpecHolder).evaluateAt(l, initial, step, t)
    }

    override fun evaluate(l: Long, state: AnimationVector, event: AnimationVector, target: AnimationVector): AnimationVector =
        (value as AnimationSpecHolder).evaluate(l, state, event, target)

    override fun computeSize(start: AnimationVector, end: AnimationVector, velocity: AnimationVector): AnimationVector =
        (value as AnimationSpecHolder).computeSize(start, end, velocity)

    /**
     * Reports no hit for any key, so strong-cache reads through this holder always miss.
     */
    override fun getBitmap(key: MemoryCacheKey): CachedValue? = null

    override fun putBitmap(key: MemoryCacheKey, bitmap: Bitmap, map: Map<String, Any>) {
        val weakCache = value as WeakMemoryStore
        // Records the bitmap in the weak store together with its allocation byte count as its
        // size.
        weakCache.set(key, bitmap, map, BitmapSizes.allocationByteCount(bitmap))
    }

    override fun lock() {
        // The value must be a ReentrantLock; each lock call needs a matching unlock from the same
        // thread.
        val lock = value as ReentrantLock
        lock.lock()
    }

    override fun unlock() {
        val lock = value as ReentrantLock
        // ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold
        // the lock.
        lock.unlock()
    }
}
