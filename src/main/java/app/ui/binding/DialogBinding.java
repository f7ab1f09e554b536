/*
 * Declares a binding base over ViewDataBinding for an exit dialog: a title and body text, a
 * primary button and an action-text link held as final fields, and an ExitDialogViewModel field.
 * DialogBindingImpl supplies setViewModel, stores the model there and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.exit.viewmodel.ExitDialogViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class DialogBinding extends ViewDataBinding {

    public final TextComponent content;
    public final ActionTextComponent negativeButton;
    public final ButtonComponent positiveButton;
    public final TextComponent title;
    public ExitDialogViewModel mViewModel;

    /**
     * The four components arrive already located from the layout; localFieldCount is passed
     * through to ViewDataBinding to size its observer slots.
     */
    public DialogBinding(Object bindingComponent, View root, int localFieldCount, TextComponent content, ActionTextComponent negativeButton, ButtonComponent positiveButton, TextComponent title) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    public abstract void setViewModel(ExitDialogViewModel viewModel);
}
