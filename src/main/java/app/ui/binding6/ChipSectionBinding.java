/*
 * Declares the base binding for a chip section. It holds the horizontal scroller and the inner
 * linear layout found in the inflated view, plus the chip group item currently bound.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import browse.filter.ui.ChipGroupItem;

public abstract class ChipSectionBinding extends ViewDataBinding {

    /**
     * Assigned by setVariable in the subclass. While it is null, the divider component is bound to
     * a null view model.
     */
    public ChipGroupItem mViewModel;
    public final HorizontalScrollView chipSectionLayout;
    public final LinearLayout filterChipsLayout;


    public ChipSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView chipSectionLayout
        , LinearLayout filterChipsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipSectionLayout = chipSectionLayout;
        this.filterChipsLayout = filterChipsLayout;
    }
}
