package com.eldaza.extendedreality.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.tabs.TabLayout

/**
 * Tab layout that pads its tab strip so that the first and last tabs can sit in the center.
 */
class CenterTabLayout(
    context: Context,
    attrs: AttributeSet
) : TabLayout(context, attrs) {

    /**
     * Runs after super so this view's width and the tab widths are already measured. The padding
     * is recomputed on every layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // The first child is taken as the tab strip, and its first and last children as the edge
        // tabs. With no tabs, both edges are null.
        val leftEdge: View? = (getChildAt(0) as ViewGroup).getChildAt(0)
        val rightEdge = (getChildAt(0) as ViewGroup).getChildAt((getChildAt(0) as ViewGroup).childCount - 1)

        // Only the first tab is checked, because if one tab exists then a last tab exists too.
        if (leftEdge != null) {
            val container: View = getChildAt(0)

            // Start padding of half the width minus half the first tab centres that tab, e.g.
            // width 1080, tab 200: 540 - 100 = 440, so its centre lands at 540. The end padding
            // does the same for the last tab.
            ViewCompat.setPaddingRelative(container,
                (width / 2 - leftEdge.width / 2),
                0,
                (width / 2 - rightEdge.width / 2),
                0)
        }
    }
}
