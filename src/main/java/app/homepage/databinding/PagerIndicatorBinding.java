/*
 * Holds the circle page indicator view of a pager-indicator layout, with no model field;
 * PagerIndicatorViewBinding supplies the view from its mapped layout.
 */
package app.homepage.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.CirclePageIndicator;

public abstract class PagerIndicatorBinding extends ViewDataBinding {
    public final CirclePageIndicator viewPagerIndicator;

    public PagerIndicatorBinding(Object obj, View view, int i, CirclePageIndicator circlePageIndicator) {
        super(obj, view, i);
        this.viewPagerIndicator = circlePageIndicator;
    }
}
