/*
 * Turns ViewPager page selections into single-step indicator moves: each onPageSelected compares
 * the new position with the last remembered one, calls moveToNext or showPreviousPage once (even
 * for multi-page jumps), then stores the new position.
 */
package app.image.indicator

import androidx.viewpager.widget.ViewPager
import com.eldaza.component.viewbase.pindicator.PageIndicator

/**
 * Util class for connecting a ViewPager to a PageIndicator
 *
 */
class IndicatorPageListener(private val indicator: PageIndicator,
                            private var selectedPage: Int?) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // do nothing
    }

    override fun onPageSelected(position: Int) {
        val previousIndex = selectedPage
        if (previousIndex == null || position != previousIndex) {
            // A null previous page counts as 0, so selecting page 0 first calls showPreviousPage
            // and any higher page calls moveToNext.
            if ((previousIndex ?: 0) < position) {
                indicator.moveToNext()
            } else {
                indicator.showPreviousPage()
            }
        }
        selectedPage = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        // do nothing
    }
}
