/*
 * Abstract base for a layout with a single button, exposing that button view and the ActionsModel
 * whose click handler the concrete binding attaches.
 */
package app.ui.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.contactus.quickservice.ui.ActionsModel;
import com.eldaza.eldaza.common.views.WFButton;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public final WFButton button;
    public ActionsModel mViewModel;

    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WFButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
