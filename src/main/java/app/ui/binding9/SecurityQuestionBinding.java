/*
 * Declares the seven bound views of a security question form as public final fields plus a
 * SecurityInfoViewModel reference, and leaves setViewModel to a concrete subclass; the constructor
 * passes binding component, root and slot count to ViewDataBinding and stores each view once.
 */
package app.ui.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cyletra.security.SecurityInfoViewModel;

import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.stepper.ProgressStepperComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

public abstract class SecurityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final ButtonComponent continueButton;

    /**
     * identificationWord and securityAnswer share TextInputComponent, so swapping their
     * constructor arguments would still compile and bind the wrong input.
     */
    @NonNull
    public final TextInputComponent identificationWord;

    @NonNull
    public final TextComponent pageDescription;

    @NonNull
    public final TextComponent pageTitle;

    @NonNull
    public final ProgressStepperComponent progressStepper;

    @NonNull
    public final TextInputComponent securityAnswer;

    @NonNull
    public final DropdownComponent securityQuestion;

    /**
     * Never written in this class, so it stays null until something else assigns it.
     */
    public SecurityInfoViewModel mViewModel;

    public SecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ButtonComponent continueButton, TextInputComponent identificationWord,
        TextComponent pageDescription, TextComponent pageTitle,
        ProgressStepperComponent progressStepper, TextInputComponent securityAnswer,
        DropdownComponent securityQuestion) {
        // super must run first; the seven stores below follow constructor parameter order, which
        // is alphabetical by field name.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.identificationWord = identificationWord;
        this.pageDescription = pageDescription;
        this.pageTitle = pageTitle;
        this.progressStepper = progressStepper;
        this.securityAnswer = securityAnswer;
        this.securityQuestion = securityQuestion;
    }

    public abstract void setViewModel(@Nullable SecurityInfoViewModel viewModel);
}
