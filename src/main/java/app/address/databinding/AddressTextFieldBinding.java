/*
 * Base binding for a layout with one text field. It holds that text view and the
 * AddressItemViewModel that subclasses such as AddressSummaryBinding bind into it, and it passes
 * the observer slot count through to ViewDataBinding.
 */
package app.address.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.address.find.AddressItemViewModel;

public abstract class AddressTextFieldBinding extends ViewDataBinding {
    @NonNull
    public final WFTextView textField;
    // variables
    public AddressItemViewModel mViewModel;

    public AddressTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      WFTextView textField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textField = textField;
    }
}
