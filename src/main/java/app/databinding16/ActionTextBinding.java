/*
 * Abstract data-binding base that holds the inflated action text view as a final field and a
 * nullable TarotCardViewModel, which subclasses assign in setVariable and read back in
 * executeBindings.
 */
package app.databinding16;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.info.listeners.TarotCardViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class ActionTextBinding extends ViewDataBinding {
    @NonNull
    public final ActionTextComponent arrowRowTitle;
    @Nullable
    public TarotCardViewModel mViewModel;

    public ActionTextBinding(Object bindingComponent, View root, int localFieldCount, ActionTextComponent arrowRowTitle) {
        super(bindingComponent, root, localFieldCount);
        this.arrowRowTitle = arrowRowTitle;
    }
}
