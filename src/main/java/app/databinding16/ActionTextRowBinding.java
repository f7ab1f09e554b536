/*
 * Abstract data-binding base that keeps the inflated action text view as a final field and a
 * nullable CardHeaderViewModel, which subclasses set in setVariable and read back in
 * executeBindings.
 */
package app.databinding16;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.widgets.CardHeaderViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;

public abstract class ActionTextRowBinding extends ViewDataBinding {
    @NonNull
    public final ActionTextComponent arrowRowTitle;
    @Nullable
    public CardHeaderViewModel mViewModel;

    public ActionTextRowBinding(Object bindingComponent, View root, int localFieldCount, ActionTextComponent arrowRowTitle) {
        super(bindingComponent, root, localFieldCount);
        this.arrowRowTitle = arrowRowTitle;
    }
}
