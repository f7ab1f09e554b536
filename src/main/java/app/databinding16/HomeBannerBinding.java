/*
 * Declares the views of a home banner layout: a recycler view, the root linear layout and the
 * binding of an included pager indicator layout. A subclass passes the indicator in as a binding
 * object rather than a view.
 */
package app.databinding16;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.AspectRatioRecyclerView;

public abstract class HomeBannerBinding extends ViewDataBinding {
    /**
     * Holds the included layout's binding, not a view; the indicator view is reached through it.
     */
    @Nullable
    public final CirclePageIndicatorBinding cmsPagerIndicator;
    @NonNull
    public final AspectRatioRecyclerView homeBannerRecyclerView;
    @NonNull
    public final LinearLayout viewGroup;

    public HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,CirclePageIndicatorBinding cmsPagerIndicator
        ,AspectRatioRecyclerView homeBannerRecyclerView
        ,LinearLayout viewGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cmsPagerIndicator = cmsPagerIndicator;
        this.homeBannerRecyclerView = homeBannerRecyclerView;
        this.viewGroup = viewGroup;
    }
}
