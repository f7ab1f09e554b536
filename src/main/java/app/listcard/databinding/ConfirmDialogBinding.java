/*
 * Holds the two action text views of a confirm dialog layout, cancel and main, as final fields set
 * once by the constructor. It also has a CancelDeleteActionItem view model field that is left
 * unset here.
 */
package app.listcard.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.lists.items.CancelDeleteActionItem;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final ActionTextComponent cancelActionText;
    public final ActionTextComponent mainActionText;
    public CancelDeleteActionItem mViewModel;

    public ConfirmDialogBinding(Object obj, View view, int i, ActionTextComponent actionTextComponent, ActionTextComponent actionTextComponent2) {
        super(obj, view, i);
        cancelActionText = actionTextComponent;
        mainActionText = actionTextComponent2;
    }
}
