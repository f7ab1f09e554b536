/*
 * Fresco image view that turns its measured size into a sized image URL and loads it. A source set
 * through setUrl, setIreId or setProductOverlayUrl goes into applyUrlCreator, which loads at once
 * if the view already has a width. Otherwise onMeasure posts resolveAndLoadImage to the main
 * thread, which builds the URL from the measured size and calls loadImage. The loaded flag and
 * imageUri are shared across these paths: changes of size, source or priority mode clear the flag,
 * and starting a load sets it. The current URI is evicted from the memory cache on detach and when
 * a new URL replaces it.
 */
package com.eldaza.component.viewbase.imageview

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import app.image.url.ImageLoadListener
import app.image.url.ImageOverlaySubscriber
import app.image.url.ImageSettings
import app.image.url.ImageUrlBuilder
import app.image.url.ImageUrlBuilder2
import app.image.url.RenderCallback
import com.app.design.system.R
import logging.frontend.LogFrameworkStarter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.core.DefaultExecutorSupplier
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.drawable.ScalingUtils

open class WFSimpleDraweeView : SimpleDraweeView {

    /**
     * Passed to clampWidth only in applyUrlCreator, while resolveAndLoadImage always passes false.
     */
    var zoomableImage: Boolean = false
    internal var isRendered: Boolean = false
    /**
     * Set only by setProductOverlayUrl and never cleared, so later sources also get the fixed
     * overlay command.
     */
    private var isProductOverlay: Boolean = false
    internal val imageResizeThreshold = IMAGE_RESIZE_THRESHOLD
    /**
     * True once a load has started for the current URL or there was nothing to build.
     */
    private var loaded: Boolean = false
    /**
     * Size for which a URL was last resolved, compared in onMeasure to detect a resize.
     */
    internal var localMeasuredWidth: Int = 0
    private var localMeasuredHeight: Int = 0
    private val imageUrlBuilder: ImageUrlBuilder = ImageUrlBuilder()
    var imageUrlCreator: ImageUrlBuilder2? = null
    /**
     * Current image address, also used as the memory-cache key and as transitionName.
     */
    var imageUri: Uri? = null
    var overrideScaleType: Boolean = false
    var useImageAspectRatio: Boolean = false
    var forcePng: Boolean = false
    /**
     * Read from XML and passed to ImageView.ScaleType.valueOf, so it must exactly match an enum
     * constant name or valueOf throws.
     */
    private var homebaseScaleType: String? = null
    var onRenderedListener: RenderedListener? = null
    var onLoadImageFailureListener: LoadImageFailureListener? = null
    var simpleDraweeViewDownloadListener: SimpleDraweeViewDownloadListener? = null
    /**
     * When set, loadImage skips the cache-state checks and calls onRendered right after setting
     * the controller.
     */
    var priorityLoadingCallback: RenderCallback? = null
    /**
     * Main-thread handler that defers URL resolution until after the measure pass.
     */
    private val localHandler = Handler(Looper.getMainLooper())

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WFSimpleDraweeView)
        overrideScaleType = ta.getBoolean(R.styleable.WFSimpleDraweeView_overrideScaleType, false)
        useImageAspectRatio = ta.getBoolean(R.styleable.WFSimpleDraweeView_useImageAspectRatio, false)
        forcePng = ta.getBoolean(R.styleable.WFSimpleDraweeView_forcePng, false)
        homebaseScaleType = ta.getString(R.styleable.WFSimpleDraweeView_homebaseScaleType)
        // TypedArray must be recycled once all attributes are read.
        ta.recycle()
    }

    override fun onDetach() {
        evictFromCache()
        super.onDetach()
    }

    // Intentionally does nothing.
    open fun setAspectSize(height: Float, width: Float) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredWidth = measuredWidth
        val measuredHeight = measuredHeight
        // Example: 300x100 gives 3.0, inside the range, while 600x100 gives 6.0 and is skipped
        // unless useImageAspectRatio is set. If both sizes are 0 the ratio is NaN, both
        // comparisons fail and resolution still runs.
        val aspectRatio = measuredWidth.toDouble() / measuredHeight.toDouble()
        if (!useImageAspectRatio && (aspectRatio <= MIN_RATIO || aspectRatio >= MAX_RATIO)) {
            if (!isInEditMode && imageUri != null) {
                LogFrameworkStarter.logWarning(
                        TAG,
                        "Image aspect ratio was not between " + MIN_RATIO + " and " + MAX_RATIO + "; url: " + imageUri!!,
                        null,
                        null
                )
            }
        } else {
            // A new size clears loaded so the posted resolution rebuilds the URL for that size.
            if (measuredWidth != localMeasuredWidth || measuredHeight != localMeasuredHeight) {
                loaded = false
            }
            // Sizes are captured now, and each measure posts another run, where later runs with
            // loaded set only re-notify the priority callback.
            localHandler.post { resolveAndLoadImage(measuredWidth, measuredHeight, aspectRatio) }
        }
    }

    @Suppress("NestedBlockDepth")
    private fun resolveAndLoadImage(measuredWidth: Int, measuredHeight: Int, aspectRatio: Double) {
        if (loaded) {
            if (priorityLoadingCallback != null && imageUri != null) {
                priorityLoadingCallback!!.onRendered()
            }
        } else {
            // Zero sizes or the layout editor clear imageUri, so nothing is loaded.
            if (measuredWidth != 0 && measuredHeight != 0 && !isInEditMode) {
                val imageDimensionToScale: Int
                // Example: 300x200 gives 1.5, so the width is clamped against the screen width,
                // while 200x300 gives about 0.67 and the height of 300 is used directly.
                if (aspectRatio >= 1) {
                    // wide aspect
                    imageDimensionToScale = imageUrlBuilder.clampWidth(
                            resources.displayMetrics.widthPixels, measuredWidth, false)
                } else {
                    // tall aspect
                    imageDimensionToScale = measuredHeight
                }
                // A zero dimension builds no URL and leaves the stored size unchanged.
                if (imageDimensionToScale != 0) {
                    var commands: String = if (isProductOverlay) {
                        VIEW_IN_ROOM_TRANSPARENCY
                    } else {
                        imageUrlBuilder.resizeCommand(imageDimensionToScale)
                    }

                    var url: String? = null
                    if (imageUrlCreator != null) {
                        imageUrlCreator?.setCommandsAndExtension(commands, forcePng)
                        url = imageUrlCreator?.buildUrl()
                    }

                    if (url != null) {
                        // A different URL evicts the old one before replacing it, while the same
                        // URL is treated as already loaded.
                        if (imageUri == null || url != imageUri!!.toString()) {
                            evictFromCache()
                            imageUri = Uri.parse(url)
                            transitionName = imageUri!!.toString()
                        } else {
                            loaded = true
                        }
                    } else {
                        // No creator or a null URL leaves nothing to load.
                        loaded = true
                    }

                    localMeasuredHeight = measuredHeight
                    localMeasuredWidth = measuredWidth
                }
            } else {
                imageUri = null
            }

            if (loaded || imageUri == null) {
                evictFromCache()
            } else {
                loadImage()
            }
        }
    }

    fun loadImage() {
        if (imageUri == null) return
        val listener = priorityLoadingCallback
        if (listener == null) {
            val imagePipeline = Fresco.getImagePipeline()
            // A memory-cache hit only updates the debug indicator, and no failure image is set on
            // that path.
            if (imagePipeline.isInBitmapMemoryCache(imageUri)) {
                setCacheStateIndicator(CACHE_MEMORY)
            } else {
                // show an error image if the load fails
                hierarchy.setFailureImage(R.drawable.components_foundational_error_image_load, ScalingUtils.ScaleType.FIT_CENTER)
                setCacheStateIndicator(CACHE_MISS)
                // look the image up in the disk cache in the background
                imagePipeline.isInDiskCache(imageUri)
                    .subscribe(ImageOverlaySubscriber(this), defaultExecutorSupplier.forLocalStorageRead())
            }
        }

        val builder = Fresco.newDraweeControllerBuilder()
        val imageLoadListener = ImageLoadListener(this)
        builder.setControllerListener(imageLoadListener)
        builder.setUri(imageUri)
        // Passing the current controller lets the builder reuse it instead of creating a new one.
        builder.setOldController(controller)
        setController(builder.build())

        // Without an override the drawee hierarchy uses FIT_CENTER, and with an override but no
        // XML value the scale type is left as it is.
        if (!overrideScaleType) {
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        } else {
            if (homebaseScaleType != null) {
                scaleType = ImageView.ScaleType.valueOf(homebaseScaleType!!)
            }
        }
        // Marks the work done so later posted resolutions do not start another load.
        loaded = true
        if (listener != null && imageUri != null) {
            listener.onRendered()
        }
    }

    fun evictFromCache() {
        if (imageUri != null) {
            Fresco.getImagePipeline().evictFromMemoryCache(imageUri)
        }
    }

    fun setCornerRadius(radius: Float) {
        // A fresh RoundingParams replaces any earlier rounding and applies the same radius to all
        // four corners.
        val roundingParams = RoundingParams()
        roundingParams.setCornersRadius(radius)
        hierarchy.setRoundingParams(roundingParams)
    }

    fun setCacheStateIndicator(cacheState: Int) {
        // Has an effect only when the debug overlay setting is on: a miss fades its placeholder in
        // over 300 ms, while cache hits appear at once.
        if (ImageSettings.showImageCacheOverlay) {
            when (cacheState) {
                CACHE_MEMORY -> setPlaceholder(R.drawable.components_foundational_gradient_green, NO_FADE_IN)
                CACHE_STORAGE -> setPlaceholder(R.drawable.components_foundational_gradient_yellow, NO_FADE_IN)
                CACHE_MISS -> setPlaceholder(R.drawable.components_foundational_gradient_red, DEFAULT_FADE_IN)
            }
        }
    }

    /**
     * Drops the image shown and the address it was loaded from.
     */
    fun clearImage() {
        // With the creator gone, the next resolution builds no URL.
        imageUrlCreator = null
        imageUri = null
        setImageURI(null as Uri?)
    }

    fun setIreId(ireId: Long?) {
        if (ireId != null) {
            // A null ID is ignored and leaves the current source in place.
            setIreId(ireId.toString())
        }
    }

    fun setIreId(ireId: String?) {
        // Null or empty IDs are ignored and leave the current source in place.
        if (ireId != null && !ireId.isEmpty()) {
            applyUrlCreator(imageUrlBuilder.newUrlBuilderForIreId(ireId))
        }
    }

    fun setProductOverlayUrl(url: String?) {
        // The overlay flag is set even when the URL is null.
        isProductOverlay = true
        if (url != null) {
            applyUrlCreator(imageUrlBuilder.newUrlBuilderForUrl(url))
        }
    }

    fun setUrl(url: String?) {
        if (url != null && !url.isEmpty()) {
            val creator = imageUrlBuilder.newUrlBuilderForUrl(url)
            creator.setPngExtension(forcePng)
            applyUrlCreator(creator)
        }
    }

    fun setPriorityLoading(callback: RenderCallback?) {
        // Evicts and resets so the next resolution rebuilds the URL and loads it through the
        // callback path.
        evictFromCache()
        imageUri = null
        loaded = false
        priorityLoadingCallback = callback
    }

    fun setPlaceholder(drawableId: Int, fadeDuration: Int) {
        val rv = context.theme
        val r = resources
        // Resolved against the current theme so themed attributes in the drawable apply.
        val drawable = r.getDrawable(drawableId, rv)
        hierarchy.setPlaceholderImage(drawable)
        hierarchy.setFadeDuration(fadeDuration)
    }

    fun applyUrlCreator(creator: ImageUrlBuilder2) {
        // Cleared first so that if no immediate load happens, resolveAndLoadImage later sees no
        // stale URL.
        imageUri = null
        val oldCreator = imageUrlCreator
        imageUrlCreator = creator

        loaded = false

        // Before the first measure this is 0, so building waits for the resolution that onMeasure
        // posts.
        val imageDimensionToScale = this.measuredWidth
        // Reapplying the same creator instance skips the immediate load and leaves it to a later
        // resolution.
        if (creator != oldCreator && imageDimensionToScale > 0) {
            val clampedSize = imageUrlBuilder
                    .clampWidth(resources.displayMetrics.widthPixels, imageDimensionToScale, zoomableImage)
            if (clampedSize != 0) {
                val commands = if (isProductOverlay) {
                    VIEW_IN_ROOM_TRANSPARENCY
                } else {
                    imageUrlBuilder.resizeCommand(clampedSize)
                }
                imageUrlCreator?.setCommandsAndExtension(commands, forcePng)
                // A null URL returns early with imageUri still null.
                val url = imageUrlCreator?.buildUrl() ?: return
                imageUri = Uri.parse(url)
                transitionName = imageUri!!.toString()
                loadImage()
            }
        }
    }

    companion object {
        const val IMAGE_RESIZE_THRESHOLD = 2.0
        private const val DEFAULT_FADE_IN = 300
        private const val NO_FADE_IN = 0
        private const val MAX_RATIO = 5.0
        private const val MIN_RATIO = 0.2
        /**
         * Fixed command string used for product overlays in place of a size-based resize command.
         */
        private const val VIEW_IN_ROOM_TRANSPARENCY = "resize-w800^transparent^compr-r85"
        internal val TAG = WFSimpleDraweeView::class.java.simpleName
        private const val NUM_CPU_BOUND_THREADS = 1

        /**
         * Single thread, shared by all views, used for the disk cache lookup in loadImage.
         */
        private val defaultExecutorSupplier = DefaultExecutorSupplier(NUM_CPU_BOUND_THREADS)

        /**
         * Cache-state codes mapped to placeholders by setCacheStateIndicator.
         */
        private const val CACHE_MISS = 0
        private const val CACHE_STORAGE = 1
        private const val CACHE_MEMORY =  2
    }

    interface RenderedListener {
        fun onRendered()
    }

    interface LoadImageFailureListener {
        fun onLoadImageFailure()
    }

    interface SimpleDraweeViewDownloadListener {
        fun onImageDownloaded(imageInfo: ImageInfo)
    }
}
