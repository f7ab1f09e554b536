/*
 * Abstract data binding base that stores six components of a password entry layout: a button, an
 * input, an action text and three texts. It also holds the presenter passed to setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.a.a.l.citi.CitiOtpPresenter;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

/**
 * Holds final references to the password entry views and the current CitiOtpPresenter, which
 * subclasses set through setViewModel.
 */
public abstract class PasswordEntryBinding extends ViewDataBinding {

    public final ButtonComponent landingApplicationCallUs;
    public final TextInputComponent passwordInput;
    public final ActionTextComponent requestNewCode;
    public final TextComponent subtitle;
    public final TextComponent title;
    public final TextComponent tooManyRetries;
    /**
     * Public and not final. Nothing in this class assigns it, so it stays null unless subclass
     * code sets it.
     */
    public CitiOtpPresenter mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
     * can register. The six views are stored unchanged, with no null checks.
     */
    public PasswordEntryBinding(Object bindingComponent, View root, int localFieldCount,
                                    ButtonComponent landingApplicationCallUs,
                                    TextInputComponent passwordInput,
                                    ActionTextComponent requestNewCode,
                                    TextComponent subtitle,
                                    TextComponent title,
                                    TextComponent tooManyRetries) {
        super(bindingComponent, root, localFieldCount);
        this.landingApplicationCallUs = landingApplicationCallUs;
        this.passwordInput = passwordInput;
        this.requestNewCode = requestNewCode;
        this.subtitle = subtitle;
        this.title = title;
        this.tooManyRetries = tooManyRetries;
    }

    public abstract void setViewModel(CitiOtpPresenter viewModel);
}
