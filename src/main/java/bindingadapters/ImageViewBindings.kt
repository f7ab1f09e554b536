package bindingadapters

import android.annotation.SuppressLint
import android.content.res.Resources
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter

@SuppressWarnings("TooManyFunctions")
object ImageViewBindings {
    private const val TAG = "ImageViewBindings"

    @BindingAdapter("imageResourceValue")
    @JvmStatic
    fun setImageResourceValue(imageView: ImageView, srcId: Int) {
        imageView.setImageResource(srcId)
    }

    /**
     * Sets the image resource safely: a missing resource is logged instead of thrown.
     *
     * @param view The view whose image resource is set.
     * @param resId The image resource to set.
     */

    @BindingAdapter("imageResourceSafely")
    @JvmStatic
    fun setImageResourceSafely(view: ImageView, resId: Int) {
        // Only Resources.NotFoundException is caught and logged as a warning; any other exception
        // still propagates.
        try {
            view.setImageResource(resId)
        } catch (exception: Resources.NotFoundException) {
            LogFrameworkStarter.logWarning(TAG, "Image resource could not be set. " + "Likely cause - no resource with this ID", exception)
        }
    }

    @JvmStatic
    @BindingAdapter("tintColor")
    @SuppressLint("ResourceType")
    fun setTintColor(view: ImageView, colorResId: Int) {
        // Zero or negative ids are skipped, so an unset binding (0) leaves any existing tint in
        // place.
        if (colorResId > 0) {
            view.setColorFilter(
                ContextCompat.getColor(
                    view.context,
                    colorResId
                )
            )
        }
    }
}
