/*
 * Abstract binding base for one financing offer row; it exposes the radio button and the text
 * container and holds the FinancingOfferViewModel, while a subclass supplies the binding logic
 * through setViewModel.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.n.c.cyletra.FinancingOfferViewModel;

/**
 * ViewDataBinding module for the Financing Offer.
 */
public abstract class FinancingOfferBinding extends ViewDataBinding {
    // views
    public final android.widget.RadioButton financingOfferRadioButton;
    public final android.widget.LinearLayout textContainer;
    // variables
    public FinancingOfferViewModel mViewModel;

    /**
     * The two views arrive already resolved from the inflated layout.
     */
    public FinancingOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton financingOfferRadioButton, android.widget.LinearLayout textContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.financingOfferRadioButton = financingOfferRadioButton;
        this.textContainer = textContainer;
    }
    public abstract void setViewModel(FinancingOfferViewModel ViewModel);
}
