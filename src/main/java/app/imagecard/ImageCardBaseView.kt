/*
 * Abstract card view base that passes its constructor arguments to CardComponent, using 0 as the
 * style attribute when none is given.
 */
package app.imagecard

import android.content.Context
import android.util.AttributeSet
import app.productcard.adapters.CardComponent

abstract class ImageCardBaseView : CardComponent {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
