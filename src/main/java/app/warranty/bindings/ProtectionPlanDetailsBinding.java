/*
 * Declares the view handles and the current plan option view model for the protection plan details
 * layout. The concrete binding passes the two text components in through the constructor and keeps
 * mViewModel equal to the model it last bound.
 */
package app.warranty.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import app.basket.ui.PlanOptionViewModel;

public abstract class ProtectionPlanDetailsBinding extends ViewDataBinding {
    public final TextComponent protectionPlanLengthTextView;
    public final TextComponent protectionPlanPriceTextView;
    public PlanOptionViewModel mViewModel;

    public ProtectionPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent protectionPlanLengthTextView, TextComponent protectionPlanPriceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protectionPlanLengthTextView = protectionPlanLengthTextView;
        this.protectionPlanPriceTextView = protectionPlanPriceTextView;
    }
}
