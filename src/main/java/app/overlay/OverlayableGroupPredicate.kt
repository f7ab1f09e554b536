package app.overlay

import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.click.listener.ComponentCardView
import app.productcard.adapters.UiComponent
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Decides whether the walker descends into a ViewGroup.
 *
 * [ComponentCardView] and [UiComponent] wrap other components, so they are not descended into,
 * nor are toolbars and bottom navigation views.
 */
object OverlayableGroupPredicate : (ViewGroup) -> Boolean {
    /**
     * CountingVisitor counts these wrappers as single components; descending into them would also
     * count their inner views as plain views.
     */
    override operator fun invoke(v: ViewGroup): Boolean = v !is ComponentCardView
            && v !is UiComponent
            && v  !is Toolbar
            && v !is BottomNavigationView
}
