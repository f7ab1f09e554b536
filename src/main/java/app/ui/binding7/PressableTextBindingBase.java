/*
 * Abstract base holding the bound chip model and the one PressableTextView; subclasses implement
 * setViewModel to store the model and schedule a rebind.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chip.ChipView;

import com.eldaza.component.viewbase.PressableTextView;

public abstract class PressableTextBindingBase extends ViewDataBinding {
    /**
     * Read by the subclass's executeBindings and written through setViewModel.
     */
    public ChipView.ChipModel mViewModel;
    public final PressableTextView pressableTextView;

    public PressableTextBindingBase(Object bindingComponent, View view, int localFieldCount, PressableTextView pressableTextView) {
        super(bindingComponent, view, localFieldCount);
        this.pressableTextView = pressableTextView;
    }

    public abstract void setViewModel(ChipView.ChipModel chipModel);
}
