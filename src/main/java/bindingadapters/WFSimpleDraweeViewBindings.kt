package bindingadapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

object WFSimpleDraweeViewBindings {

    /**
     * Values treated as "no id": null, empty, the literal text "null" and "0".
     */
    private val INVALID_IRE_IDS: List<String?> = listOf(null, "", "null", "0")

    /**
     * This method acts as a custom binding adapter for the un-namespaced "url" attribute.
     *
     * @param view The view for which the url is being set
     * @param url The url of the image to be set
     */
    @BindingAdapter("url")
    @JvmStatic
    fun setUrl(view: WFSimpleDraweeView, url: String?) {
        view.setUrl(url)
    }

    /**
     * Sets the IRE id of the [WFSimpleDraweeView] via a binding, ignoring invalid ids.
     *
     * @param view: [WFSimpleDraweeView] whose IRE id is set.
     * @param ireId: The IRE id to set on the WF simple drawee view.
     */
    @BindingAdapter("ireId")
    @JvmStatic
    fun setIreId(view: WFSimpleDraweeView, ireId: String?) {
        // An invalid id is not assigned, so any id set earlier stays on the view.
        if (!INVALID_IRE_IDS.contains(ireId)) {
            view.setIreId(ireId)
        }
    }

    /**
     * A binding adapter method that sets the maximum height of an image based on a ratio of the height of the screen
     *
     * @param imageView The image view that displays the image
     * @param heightRatio The ratio of the height of the screen against which to determine desired height
     */
    @BindingAdapter("heightRatio")
    @JvmStatic
    fun setHeightRatio(imageView: WFSimpleDraweeView, heightRatio: Double) {
        val imageDimensions = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Caps height only, as a truncated fraction of the display height; e.g. 1920 px at 0.5
        // gives a 960 px maximum. The view must sit in a ConstraintLayout or the cast above
        // throws.
        imageDimensions.matchConstraintMaxHeight = (imageView.context.resources.displayMetrics.heightPixels * heightRatio).toInt()
        imageView.layoutParams = imageDimensions
    }
}
