/*
 * Holds the views of a checkable list row for data binding: a check icon, the name text and a
 * right arrow button, with the CategoryViewModel from the checklist view holders package bound to
 * them. CheckableItemBindingImpl fills these fields and keeps them in step with the view model.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import d.a.s.y.checklist.viewholders.CategoryViewModel;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class CheckableItemBinding extends ViewDataBinding {

    public final ImageView checkIcon;

    public final WFTextView name;

    public final AppCompatImageButton rightArrow;

    public CategoryViewModel mViewModel;

    /**
     * Stores the three views found in the inflated layout and hands the first three arguments to
     * ViewDataBinding.
     */
    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, WFTextView name, AppCompatImageButton rightArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.name = name;
        this.rightArrow = rightArrow;
    }
}
