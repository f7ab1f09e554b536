/*
 * Handles Fresco load results for a WFSimpleDraweeView: a failure is logged and passed to the
 * view's failure listener, while a final image fires the render callback, marks the view rendered,
 * reports its size and aspect ratio, and may reload the same URI downscaled to the view's measured
 * size through a new controller built from the old one.
 */
package app.image.url

import android.graphics.drawable.Animatable
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import logging.frontend.LogFrameworkStarter

/**
 * Listener used for loading an image into a [WFSimpleDraweeView]
 */
class ImageLoadListener(private val view: WFSimpleDraweeView) : BaseControllerListener<Any>() {

    override fun onFailure(id: String, throwable: Throwable) {
        LogFrameworkStarter.logMessage(WFSimpleDraweeView.TAG, "loadImage failed", throwable, null)
        val listener = view!!.onLoadImageFailureListener
        listener?.onLoadImageFailure()
    }

    override fun onFinalImageSet(id: String, imageInfo: Any?, animatable: Animatable?) {
        val imageWithMetadata = imageInfo as ImageInfo?

        val renderedListener = view!!.onRenderedListener

        renderedListener?.let {
            it.onRendered()
            // Cleared after firing, so the render callback runs for the first final image only.
            view!!.onRenderedListener = null
        }

        view.isRendered = true

            if (imageWithMetadata != null) {
                val simpleDraweeViewDownloadListener = view!!.simpleDraweeViewDownloadListener
                simpleDraweeViewDownloadListener?.let {
                    it.onImageDownloaded(imageWithMetadata)
                    // Passes height before width, the reverse of the aspect ratio below.
                    view!!.setAspectSize(imageWithMetadata.height.toFloat(), imageWithMetadata.width.toFloat())
                }
                if(view!!.useImageAspectRatio) {
                    // Ratio is width over height, so a 1200x800 image gives 1.5.
                    view!!.setAspectRatio(imageWithMetadata.width.toFloat() / imageWithMetadata.height)
                }

                //if we have the pix sizes, consider scaling image based on the view.
                val hasMeasuredSize = view!!.measuredHeight * view!!.measuredWidth > 0
                val origImageSize = imageWithMetadata.height * imageWithMetadata.width
                val destImageSize = view!!.measuredHeight * view!!.measuredWidth
                // Example: a 1000x1000 image is 1,000,000 pixels; a 500x500 view with threshold 2
                // needs at least 500,000, so the downscaled reload goes ahead.
                val isLargeEnough = origImageSize >= view.imageResizeThreshold * destImageSize

                // An unmeasured view, an image not large enough, or a missing URI keeps the image
                // as already loaded.
                if (!hasMeasuredSize || !isLargeEnough || view!!.imageUri == null) {
                    return
                }

                // views narrower than 40% of the screen width request the SMALL choice
                val screenWidth = view!!.resources.displayMetrics.widthPixels
                // With a 1080-pixel screen the cutoff is 432, so a localMeasuredWidth of 400 picks
                // the SMALL cache.
                val isSmallImage = view.localMeasuredWidth < screenWidth * 40f / 100
                val cacheChoice = if (isSmallImage) ImageRequest.CacheChoice.SMALL else ImageRequest.CacheChoice.DEFAULT
                // The reload is resized to measuredWidth and measuredHeight, not to
                // localMeasuredWidth, which only selects the cache.
                val resizeOptions = ResizeOptions(view!!.measuredWidth,
                        view!!.measuredHeight)
                with(Fresco.newDraweeControllerBuilder()) {
                    setOldController(view!!.controller)
                    setImageRequest(ImageRequestBuilder.newBuilderWithSource(view!!.imageUri).apply {
                        setCacheChoice(cacheChoice)
                        setResizeOptions(resizeOptions)
                    }.build())
                    view!!.setController(build())
                }
            }
    }
}
