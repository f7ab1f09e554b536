/*
 * Abstract binding base for the login form, holding the errorMessage and userName text views and
 * the ActivationWidgetModel; LoginFormBindingImpl resolves the views and implements setViewModel.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;

import cyletra.activation.ActivationWidgetModel;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final TextComponent errorMessage;
    public final TextComponent userName;
    /**
     * Starts null; LoginFormBindingImpl assigns it in setViewModel.
     */
    public ActivationWidgetModel mViewModel;

    public abstract void setViewModel(ActivationWidgetModel viewModel);

    public LoginFormBinding(Object bindingComponent, View root, int localFieldCount, TextComponent errorMessage,
            TextComponent userName) {
        super(bindingComponent, root, localFieldCount);
        this.errorMessage = errorMessage;
        this.userName = userName;
    }
}
