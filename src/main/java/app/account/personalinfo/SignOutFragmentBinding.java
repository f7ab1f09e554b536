/*
 * Abstract binding that exposes an app-version text view and a sign-out button as public final
 * fields, with a mutable AccountViewModel field supplied through the abstract setViewModel.
 */
package app.account.personalinfo;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.ui.AccountViewModel;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class SignOutFragmentBinding extends ViewDataBinding {
    public final TextComponent appVersion;
    public final ButtonComponent signOutButton;
    public AccountViewModel mViewModel;

    /**
     * Views are stored exactly as passed, so the caller decides which mapped view goes to which
     * parameter.
     */
    public SignOutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextComponent appVersion, ButtonComponent signOutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersion = appVersion;
        this.signOutButton = signOutButton;
    }

    public abstract void setViewModel(AccountViewModel viewModel);
}
