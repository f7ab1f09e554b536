package bindingadapters

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.math.roundToInt

@Suppress("TooManyFunctions")
object ViewBindings {

    /**
     * Data binding for the backgroundColor XML attribute.
     *
     * @param view The view to which the background color data binder is applied.
     * @param colorResId A field from the current data context indicative of the background color
     * to apply.
     */
    @BindingAdapter("backgroundColor")
    @SuppressLint("ResourceType")
    @JvmStatic
    fun setBackgroundColorValue(view: View, colorResId: Int) {
        // Only positive ids are resolved; 0 leaves the current background untouched.
        if (colorResId > 0) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, colorResId))
        }
    }

    /**
     * Sets the top margin at a binding level.
     *
     * @param view The [View] that will have its margin set
     * @param topMargin The top margin of the [View]
     */
    @BindingAdapter("topMargin")
    @JvmStatic
    fun setTopMargin(view: View, topMargin: Float) {
        // The cast requires MarginLayoutParams, so the parent must use margin-aware params or this
        // throws. Other margins are kept; the top is rounded from pixels, e.g. 12.5f gives 13.
        val layoutParams = view.layoutParams as MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            topMargin.roundToInt(),
            layoutParams.rightMargin,
            layoutParams.bottomMargin
        )
        // Reassigning the params is what triggers a new layout with the changed margin.
        view.layoutParams = layoutParams
    }

}
