/*
 * Binding for a layout whose only bound view is a pressable pill text view. The view model is
 * swapped in only through setViewModel, which subclasses implement.
 */
package app.ui.binding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.pill.PillComponent;
import com.eldaza.component.viewbase.PressableTextView;

public abstract class PillBinding extends ViewDataBinding {

    public final PressableTextView pill;
    /**
     * Current pill view model, read during each binding pass.
     */
    public PillComponent.PillViewModel mViewModel;

    public PillBinding(Object component, View root, int localFieldCount, PressableTextView pill) {
        super(component, root, localFieldCount);
        this.pill = pill;
    }

    public abstract void setViewModel(PillComponent.PillViewModel viewModel);
}
