/*
 * Wraps a ViewPager page-change listener that forwards each selected position to the
 * PageSelectionListener, while scroll progress and scroll-state changes are ignored.
 */
package app.velrano.ui

import androidx.viewpager.widget.ViewPager

/**
 * Used to swipe between upcoming flash deals.
 */
class VelraNoPager(
    private val interactions: PageSelectionListener,
    var selectedPage: Int
) {

    /**
     * The listener does not write selectedPage; it keeps whatever value the constructor or a
     * caller set.
     */
    val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            interactions.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    interface PageSelectionListener {
        fun onPageSelected(pageNumber: Int)
    }
}
