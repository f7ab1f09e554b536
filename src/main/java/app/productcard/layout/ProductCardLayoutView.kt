package app.productcard.layout

import android.content.Context
import android.util.AttributeSet
import app.click.listener.ComponentCardView

/** Base ProductCardLayoutView that provides the ability to receive a callback after each layout pass */
abstract class ProductCardLayoutView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    ComponentCardView(context, attrs, defStyle) {

    // Called after every layout pass, whether or not size or position changed.
    abstract fun onPostLayout()

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs after super, so children already have their final positions when onPostLayout runs.
        onPostLayout()
    }
}
