package com.eldaza.main.topnav

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The tabbed main screen's app bar: it knows whether its top nav is scrolled out of view.
 */
class WFAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private var verticalOffset = 0

    init {
        addOnOffsetChangedListener(OnOffsetChangedListener { _, offset -> verticalOffset = offset })
    }

    /**
     * True once the bar is scrolled up by its whole scroll range; a bar that cannot scroll is
     * never collapsed.
     */
    fun isTopNavCollapsed(): Boolean = totalScrollRange > 0 && -verticalOffset >= totalScrollRange
}
