/*
 * Holds the views of a category row for data binding: an image button, a text view for the
 * category name and a delimiter view, along with the ChecklistCategoryItem view model bound to
 * them.
 */
package app.databinding8;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;
import d.a.s.y.registry.checklist.items.ChecklistCategoryItem;

public abstract class CategoryRowBinding extends ViewDataBinding {

    public final AppCompatImageButton button;

    public final WFTextView categoryName;

    public final View delimiter;

    public ChecklistCategoryItem mViewModel;

    /**
     * Stores the views found in the inflated layout and passes the first three arguments on to
     * ViewDataBinding unchanged.
     */
    public CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton button, WFTextView categoryName, View delimiter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.categoryName = categoryName;
        this.delimiter = delimiter;
    }
}
