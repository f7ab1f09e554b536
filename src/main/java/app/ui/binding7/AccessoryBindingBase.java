/*
 * Abstract data-binding base holding the left and right accessory FrameLayouts of a navigation
 * layout and the currently bound navigation view model, which a subclass reads when it rebinds.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.navigation.NavigationComponent;

public abstract class AccessoryBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout leftAccessory;
    @NonNull
    public final FrameLayout rightAccessory;
    @Nullable
    public NavigationComponent.ViewModel mViewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
     * register.
     */
    public AccessoryBindingBase(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout leftAccessory,
                                FrameLayout rightAccessory) {
        super(bindingComponent, root, localFieldCount);
        this.leftAccessory = leftAccessory;
        this.rightAccessory = rightAccessory;
    }


}
