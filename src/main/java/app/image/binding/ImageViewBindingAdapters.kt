package app.image.binding

import android.view.ViewGroup

import androidx.databinding.BindingAdapter

import app.design.token.BorderRadius
import app.design.token.Spacing as Spacing2

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

public object ImageViewBindingAdapters {

    @BindingAdapter("app:wf_isAspectRatio")
    @JvmStatic
    public fun setAspectRatioMode(view: WFSimpleDraweeView, isAspectRatioMode: Boolean) {
        // Aspect-ratio mode fills the parent's width; otherwise the height comes from Spacing0 and
        // the fixed ratio applies.
        if (isAspectRatioMode) {
            // Set aspect ratio mode properties
            view.setOverrideScaleType(true)
            view.setCornerRadius(BorderRadius.LargeBorderRadius.getDimension(view.context))
            view.useImageAspectRatio = true

            // Set width to match parent
            view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // Set fixed aspect ratio properties
            view.layoutParams.height = Spacing2.Spacing0.resolvePixelSize(view.context)
            view.setOverrideScaleType(true)
            view.aspectRatio = DEFAULT_ASPECT_RATIO
        }
    }

    /**
     * Sets the IRE id on [draweeView] when [ireId] is not blank.
     */
    @BindingAdapter("app:wf_ireId")
    @JvmStatic
    public fun bindIreId(draweeView: WFSimpleDraweeView, ireId: String?) {
        // Null, empty or blank ids leave the view's current IRE id unchanged.
        if (!ireId.isNullOrBlank()) {
            draweeView.setIreId(ireId)
        }
    }

    private const val DEFAULT_ASPECT_RATIO = 1.3333334f
}
