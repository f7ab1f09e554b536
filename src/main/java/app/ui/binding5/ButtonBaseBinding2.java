/*
 * Holds the WFButton of a bound layout and a nullable ActionsModel view model field for a concrete
 * binding subclass to fill, passing only the local field count on to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.ActionsModel;
import com.eldaza.eldaza.common.views.WFButton;

public abstract class ButtonBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final WFButton button;

    @Nullable
    public ActionsModel mViewModel;

    public ButtonBaseBinding2(Object bindingComponent, View root, int localFieldCount, WFButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
