/*
 * Declares an abstract data-binding class for an approval screen layout. Its constructor passes
 * the binding component, root view and observable-slot count to ViewDataBinding and stores eight
 * typed component views as final fields. The current ApprovalViewModels is kept in a mutable
 * field, and a concrete subclass supplies it through setViewModel.
 */
package app.ui.binding9;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.cyletra.approval.ApprovalViewModels;

public abstract class ApplicationBindingBase extends ViewDataBinding {

    @NonNull
    public final TextComponent approved;
    @NonNull
    public final ActionTextComponent cancelApplicationText;
    @NonNull
    public final TextComponent cardholderText;
    @NonNull
    public final ButtonComponent continueButton;
    @NonNull
    public final TextComponent creditLimit;
    @NonNull
    public final TextComponent debtRatio;
    @NonNull
    public final TextComponent debtRatioTitle;
    @NonNull
    public final TextComponent title;
    /**
     * Not assigned in the constructor, so it starts null, and any code that reads it must allow
     * for that.
     */
    public ApprovalViewModels mViewModel;

    public ApplicationBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextComponent approved
        , ActionTextComponent cancelApplicationText
        , TextComponent cardholderText
        , ButtonComponent continueButton
        , TextComponent creditLimit
        , TextComponent debtRatio
        , TextComponent debtRatioTitle
        , TextComponent title
        ) {
        // Java requires the super call to come first. localFieldCount fixes how many observable
        // slots a subclass may later register through updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.approved = approved;
        this.cancelApplicationText = cancelApplicationText;
        this.cardholderText = cardholderText;
        this.continueButton = continueButton;
        this.creditLimit = creditLimit;
        this.debtRatio = debtRatio;
        this.debtRatioTitle = debtRatioTitle;
        this.title = title;
    }
    /**
     * Receives the model to bind to the views, and null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable ApprovalViewModels viewModel);

}
