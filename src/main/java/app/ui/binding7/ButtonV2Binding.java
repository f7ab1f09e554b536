/*
 * Declares the abstract binding holder for a button layout. The constructor sets a button
 * component and two frame containers as final fields. It also holds a mutable view model slot.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.ButtonV2Component.StyledButtonViewModel;

public abstract class ButtonV2Binding extends ViewDataBinding {
    public final FrameLayout accessibilityContainer;
    public final ButtonComponent componentsFoundationalButtonV2EmbeddedView;
    public final FrameLayout embeddedViewContainer;
    /**
     * Nothing here assigns this field, so the implementing subclass is the one that stores the
     * bound view model.
     */
    public StyledButtonViewModel mViewModel;

    public ButtonV2Binding(Object bindingComponent, View view, int localFieldCount, FrameLayout accessibilityContainer, ButtonComponent componentsFoundationalButtonV2EmbeddedView, FrameLayout embeddedViewContainer) {
        super(bindingComponent, view, localFieldCount);
        this.accessibilityContainer = accessibilityContainer;
        this.componentsFoundationalButtonV2EmbeddedView = componentsFoundationalButtonV2EmbeddedView;
        this.embeddedViewContainer = embeddedViewContainer;
    }
}
