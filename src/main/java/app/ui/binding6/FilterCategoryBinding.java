/*
 * Declares the base binding for one filter category row: the arrow image, the container and the
 * main text, plus the action button item held as its view model.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import browse.filter.ui.ActionButtonItem;

import com.eldaza.component.foundational.text.TextComponent;

public abstract class FilterCategoryBinding extends ViewDataBinding {

    /**
     * Public field holding the item last passed to setVariable; null until then.
     */
    public ActionButtonItem mViewModel;
    public final ImageView filterCategoryArrow;
    public final ConstraintLayout filterCategoryContainer;
    public final TextComponent filterCategoryMainText;


    public FilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView filterCategoryArrow
        , ConstraintLayout filterCategoryContainer
        , TextComponent filterCategoryMainText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterCategoryArrow = filterCategoryArrow;
        this.filterCategoryContainer = filterCategoryContainer;
        this.filterCategoryMainText = filterCategoryMainText;
    }
}
