/*
 * Abstract card view for banners; the two-argument constructor forwards to the three-argument one
 * with defStyleAttr 0.
 */
package app.banner

import android.content.Context
import android.util.AttributeSet
import app.click.listener.ComponentCardView

abstract class BannerViewBase : ComponentCardView {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
