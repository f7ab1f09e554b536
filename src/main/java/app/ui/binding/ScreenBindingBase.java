package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.verification.choice.VerificationChoiceComponent;

/**
 * Base of the verification choice screen's binding (written from its callers, the screen's fragment
 * and CreditCardVerificationBindingImpl): the container that holds the choices, and the current
 * view model, filled only through the subclass's setViewModel.
 */
public abstract class ScreenBindingBase extends ViewDataBinding {
    public final LinearLayout container;

    public VerificationChoiceComponent mViewModel;

    public ScreenBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(VerificationChoiceComponent viewModel);
}
