/*
 * Abstract data-binding base for a plan features section. It holds a header text component, a
 * RecyclerView for the feature rows, and the ProtectionPlanFeatures the section is bound from.
 */
package app.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldaza.component.foundational.text.TextComponent;

import app.relateditems.cards.ProtectionPlanFeatures;

public abstract class ValuePropsBinding extends ViewDataBinding {

    public ValuePropsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent valuePropsHeader, RecyclerView valuePropsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valuePropsHeader = valuePropsHeader;
        this.valuePropsRecyclerView = valuePropsRecyclerView;
    }

    /**
     * ValuePropsBindingImpl.setVariable writes this field, and executeBindings reads it once per
     * pass.
     */
    public ProtectionPlanFeatures mViewModel;

    public final TextComponent valuePropsHeader;

    public final RecyclerView valuePropsRecyclerView;
}
