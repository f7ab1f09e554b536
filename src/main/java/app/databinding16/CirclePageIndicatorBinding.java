/*
 * Holds the one view of a pager indicator binding, a CirclePageIndicator, as a final field;
 * PagerIndicatorBinding maps that view and passes it in through this constructor.
 */
package app.databinding16;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.CirclePageIndicator;

public abstract class CirclePageIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final CirclePageIndicator viewPagerIndicator;

    public CirclePageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CirclePageIndicator viewPagerIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPagerIndicator = viewPagerIndicator;
    }
}
