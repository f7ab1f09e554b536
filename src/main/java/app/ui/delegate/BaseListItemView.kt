/*
 * Abstract card view base that only forwards its constructors to ComponentCardView.
 */
package app.ui.delegate

import android.content.Context
import android.util.AttributeSet
import app.click.listener.ComponentCardView

abstract class BaseListItemView : ComponentCardView {

    /**
     * Passes defStyleAttr 0, so no default style attribute from the theme applies.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

}
