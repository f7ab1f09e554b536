package app.image.binding

import android.content.res.Resources
import android.graphics.drawable.ColorDrawable

import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

import app.design.token.TextColor
import app.lists.rename.logError
import app.ui.components.extensions.resolveColor
import app.ui.extensions.resolveThemeColor
import logging.frontend.LogFrameworkStarter

import com.facebook.drawee.view.SimpleDraweeView
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

public object DraweeBindingAdapters {

    /**
     * Set a color resource as the placeholder for the SimpleDraweeView
     *
     * @param draweeView The SimpleDraweeView to set the placeholder on
     * @param colorRes The color resource ID to use as placeholder
     */
    @BindingAdapter("app:wf_placeholderColorRes")
    @JvmStatic
    public fun setPlaceholderColorRes(draweeView: SimpleDraweeView, @ColorRes colorRes: Int) {
        // Zero is never a valid resource id, so it is skipped without any lookup.
        if (colorRes == 0) return

        // A missing color resource is logged rather than thrown, so binding goes on and the
        // earlier placeholder stays.
        try {
            val hierarchy = draweeView.hierarchy
            val color = draweeView.context.resolveThemeColor(colorRes)
            hierarchy.setPlaceholderImage(
                ColorDrawable(color),
            )
        } catch (error: Resources.NotFoundException) {
            LogFrameworkStarter.logError(
                tag = TAG,
                message = "setPlaceholderImage failed: Resource not found",
                throwable = error,
            )
        }
    }

    /**
     * Set a color as the placeholder for the SimpleDraweeView
     *
     * @param draweeView The SimpleDraweeView to set the placeholder on
     * @param color The color to use as placeholder
     */
    @BindingAdapter("app:wf_placeholderColor")
    @JvmStatic
    public fun setPlaceholderColor(draweeView: SimpleDraweeView, color: TextColor?) {
        // A null color leaves the existing placeholder unchanged.
        if (color == null) return

        try {
            val hierarchy = draweeView.hierarchy
            val colorValue = color.resolveColor(draweeView.context).colorValue
            hierarchy.setPlaceholderImage(ColorDrawable(colorValue))
        } catch (error: Resources.NotFoundException) {
            LogFrameworkStarter.logError(
                tag = TAG,
                message = "setPlaceholderImage failed: Resource not found",
                throwable = error,
            )
        }
    }

    /**
     * Set the image URL for the SimpleDraweeView
     *
     * @param draweeView The SimpleDraweeView to set the URL on
     * @param url The image URL to load
     */
    @BindingAdapter("app:wf_draweeHolderUrl")
    @JvmStatic
    public fun setImageUrl(draweeView: SimpleDraweeView, url: String?) {
        // Null, empty or whitespace-only URLs are ignored, so the view keeps the image it already
        // had.
        if (url.isNullOrBlank()) return

        // WFSimpleDraweeView loads through its own setUrl; any other drawee falls back to
        // setImageURI.
        when (draweeView) {
            is WFSimpleDraweeView -> draweeView.setUrl(url)
            else -> draweeView.setImageURI(url)
        }
    }

    /**
     * Shared log tag for the error messages of both placeholder adapters.
     */
    private const val TAG = "SimpleDraweeViewBindingAdapters"
}
