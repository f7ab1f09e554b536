/*
 * Abstract binding that holds a CircleImageButtonViewModel and the two views it drives, a
 * FrameLayout container and a round image button; CircleImageButtonBindingImpl fills and updates
 * these fields.
 */
package app.ui.binding7;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;

public abstract class CircleImageButtonBinding extends ViewDataBinding {

    /**
     * Assigned by the subclass's setVariable and read once at the start of each executeBindings
     * pass.
     */
    public CircleImageButtonComponent.CircleImageButtonViewModel mViewModel;
    public final FrameLayout animationViewContainer;
    public final AppCompatImageButton circleButton;

    public CircleImageButtonBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout animationViewContainer, AppCompatImageButton circleButton) {
        super(bindingComponent, root, localFieldCount);
        this.animationViewContainer = animationViewContainer;
        this.circleButton = circleButton;
    }
}
