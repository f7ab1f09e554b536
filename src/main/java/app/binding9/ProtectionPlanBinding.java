/*
 * Abstract data-binding base for one protection plan option row. It holds the bound title text
 * component, the clickable ConstraintLayout row, and the ProductPriceCard that a subclass reads
 * when it binds.
 */
package app.binding9;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.ui.click2.ProductPriceCard;

public abstract class ProtectionPlanBinding extends ViewDataBinding {

    public ProtectionPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent protectionPlanLength, ConstraintLayout warrantiesProtectionPlanLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protectionPlanLength = protectionPlanLength;
        this.warrantiesProtectionPlanLayout = warrantiesProtectionPlanLayout;
    }

    /**
     * ProtectionPlanBindingImpl.setVariable writes this field, and executeBindings reads it once
     * per pass. A null value leaves every bound view at its default.
     */
    public ProductPriceCard mViewModel;

    public final TextComponent protectionPlanLength;

    public final ConstraintLayout warrantiesProtectionPlanLayout;
}
