/*
 * Abstract binding that exposes the WFButton and the ErrorItem view model field. A subclass
 * supplies the button it looked up and forwards the component, root and observed field count to
 * ViewDataBinding.
 */
package d.a.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.WFButton;

import app.registry.find.view.ErrorItem;

public abstract class ButtonBinding extends ViewDataBinding {
    /*
     * Fields
     */
    @NonNull
    public final WFButton button;

    /*
     * Constructor
     */
    public ButtonBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
        @NonNull final WFButton button) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
    }

    /*
     * Variables
     */
    public ErrorItem mViewModel;
}
