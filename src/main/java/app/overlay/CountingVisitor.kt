package app.overlay

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.click.listener.ComponentCardView
import app.productcard.adapters.UiComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Counts the components and the plain views visited by a [ViewTreeWalker].
 *
 * Counting algorithm:
 * If a View is a ComponentCardView or a UiComponent, count as [componentSize]
 * If a View is a ViewGroup, a FloatingActionButton, a Toolbar or a BottomNavigationView, skip it
 * Else, count as [viewSize]
 *
 * Usage:
 *  val coverage = CountingVisitor()
 *  walker = ViewTreeWalker(coverage)
 *  walker.walk(parent, OverlayableGroupPredicate)
 *  // coverage.viewSize has total number
 *  // coverage.componentSize has total compoennts
 *  // Total % comp coverage above the fold
 *  val percentageCoverage = coverage.componentSize / (coverage.viewSize + coverage.componentSize).toDouble()
 *
 */
class CountingVisitor : ViewTreeWalker.ViewVisitor {

    companion object

    /**
     * Counts only grow, so use a fresh visitor for each walk.
     */
    var componentSize: Int = 0; private set
    var viewSize: Int = 0; private set

    /**
     * Component types are matched first, so they count even if they are ViewGroups. For example, 4
     * TextViews and 1 component give viewSize 4 and componentSize 1.
     */
    override fun visit(view: View) {
        when (view) {
            is ComponentCardView, is UiComponent -> componentSize += 1
            is ViewGroup, is FloatingActionButton, is Toolbar, is BottomNavigationView -> {}
            else -> viewSize += 1
        }
    }

}
