/*
 * Abstract binding for the filter header layout. It holds the header text view and the filter
 * action view, which a subclass constructor resolves and passes in, plus the header binder whose
 * values a subclass observes and pushes into those views.
 */
package app.product.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.jalremex.ui.JalreMexHeaderBinder;

public abstract class FilterHeaderBaseBinding extends ViewDataBinding {
    public final ActionTextComponent filterActionText;
    public final TextComponent headerText;
    /**
     * Assigned by the subclass in setVariable, which also starts observing it.
     */
    public JalreMexHeaderBinder mViewModel;

    public FilterHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ActionTextComponent filterActionText, TextComponent headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterActionText = filterActionText;
        this.headerText = headerText;
    }
}
