/*
 * Abstract binding that exposes the spinner as a final field and holds the current dropdown model
 * for subclasses.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.common.dropdown.SpinnerWithAdapter;

public abstract class DropdownComponentBinding extends ViewDataBinding {

    public final SpinnerWithAdapter componentsSpinner;
    public DropdownComponent.DropdownModel mViewModel;

    public DropdownComponentBinding(Object obj, View view, int i, SpinnerWithAdapter spinnerWithAdapter) {
        super(obj, view, i);
        componentsSpinner = spinnerWithAdapter;
    }

    /**
     * Abstract, so each concrete subclass decides how a model reaches mViewModel.
     */
    public abstract void setViewModel(DropdownComponent.DropdownModel dropdownModel);
}
