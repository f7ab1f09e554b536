package app.databinding26.padding

import android.content.Context
import androidx.annotation.DimenRes

/**
 * Padding of a brick, as dimension resource ids (0 means no padding on that side). The inner
 * padding is applied inside the brick's view, the outer padding around it.
 */
open class BrickValue @JvmOverloads constructor(
    @DimenRes val innerLeft: Int = NO_PADDING,
    @DimenRes val innerTop: Int = NO_PADDING,
    @DimenRes val innerRight: Int = NO_PADDING,
    @DimenRes val innerBottom: Int = NO_PADDING,
    @DimenRes val outerLeft: Int = NO_PADDING,
    @DimenRes val outerTop: Int = NO_PADDING,
    @DimenRes val outerRight: Int = NO_PADDING,
    @DimenRes val outerBottom: Int = NO_PADDING
) {

    fun getInnerLeftPadding(context: Context): Int = pixels(context, innerLeft)
    fun getInnerTopPadding(context: Context): Int = pixels(context, innerTop)
    fun getInnerRightPadding(context: Context): Int = pixels(context, innerRight)
    fun getInnerBottomPadding(context: Context): Int = pixels(context, innerBottom)
    fun getOuterLeftPadding(context: Context): Int = pixels(context, outerLeft)
    fun getOuterTopPadding(context: Context): Int = pixels(context, outerTop)
    fun getOuterRightPadding(context: Context): Int = pixels(context, outerRight)
    fun getOuterBottomPadding(context: Context): Int = pixels(context, outerBottom)

    override fun equals(other: Any?): Boolean =
        other is BrickValue &&
            innerLeft == other.innerLeft && innerTop == other.innerTop &&
            innerRight == other.innerRight && innerBottom == other.innerBottom &&
            outerLeft == other.outerLeft && outerTop == other.outerTop &&
            outerRight == other.outerRight && outerBottom == other.outerBottom

    override fun hashCode(): Int =
        listOf(innerLeft, innerTop, innerRight, innerBottom, outerLeft, outerTop, outerRight, outerBottom).hashCode()

    companion object {
        const val NO_PADDING = 0

        private fun pixels(context: Context, @DimenRes id: Int): Int =
            if (id == NO_PADDING) 0 else context.resources.getDimensionPixelSize(id)
    }
}
