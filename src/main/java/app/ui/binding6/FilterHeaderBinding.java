/*
 * Declares the base binding for the filter and sort header of browse results: the header title,
 * the product count and the filter and sort actions, plus the header model that feeds them.
 */
package app.ui.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import browse.results.ui.FilterSortHeaderModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class FilterHeaderBinding extends ViewDataBinding {

    /**
     * Holds the model last given to setVariable. While it is null, every text and action component
     * is bound to a null view model.
     */
    public FilterSortHeaderModel mViewModel;
    public final ActionTextComponent filterActionText;
    public final TextComponent headerText;
    public final TextComponent productCount;
    public final ActionTextComponent sortActionText;


    public FilterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionTextComponent filterActionText
        , TextComponent headerText
        , TextComponent productCount
        , ActionTextComponent sortActionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterActionText = filterActionText;
        this.headerText = headerText;
        this.productCount = productCount;
        this.sortActionText = sortActionText;
    }
}
