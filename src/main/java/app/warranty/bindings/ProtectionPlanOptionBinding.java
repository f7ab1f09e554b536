/*
 * Holds the two text components and the current plan option view model for the selectable
 * protection plan option layout. The concrete binding passes the views in from its mapped array
 * and updates mViewModel whenever the variable is set.
 */
package app.warranty.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.basket.ui.PlanOptionViewModel;

public abstract class ProtectionPlanOptionBinding extends ViewDataBinding {
    public final TextComponent protectionPlanLength;
    public final TextComponent protectionPlanPrice;
    public PlanOptionViewModel mViewModel;

    public ProtectionPlanOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent protectionPlanLength, TextComponent protectionPlanPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protectionPlanLength = protectionPlanLength;
        this.protectionPlanPrice = protectionPlanPrice;
    }
}
