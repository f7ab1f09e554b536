/*
 * Abstract data binding base for a dialog layout with a title, a content text and two buttons; it
 * holds those four views and the ExitDialogViewModel variable, and leaves reading the view model
 * and updating the views to a subclass.
 */
package app.ui.binding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cyletra.exitdialog.ExitDialogViewModel;

public abstract class DialogBinding extends ViewDataBinding {
    // views
    public final com.eldaza.component.foundational.text.TextComponent content;
    public final com.eldaza.component.foundational.actiontext.ActionTextComponent negativeButton;
    public final com.eldaza.component.foundational.button.ButtonComponent positiveButton;
    public final com.eldaza.component.foundational.text.TextComponent title;
    // variables
    public ExitDialogViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout, and _localFieldCount tells the
     * base class how many observable slots the subclass will register.
     */
    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.text.TextComponent content, com.eldaza.component.foundational.actiontext.ActionTextComponent negativeButton
        , com.eldaza.component.foundational.button.ButtonComponent positiveButton, com.eldaza.component.foundational.text.TextComponent title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }
    public abstract void setViewModel(ExitDialogViewModel ViewModel);
}
