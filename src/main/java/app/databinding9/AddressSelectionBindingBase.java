/*
 * Abstract binding that exposes two inflated views, a WFTextView and an ImageView, as public final
 * fields, and holds the ActionViewModel that AddressSelectionBindingImpl binds; the constructor
 * just stores the views it is given.
 */
package app.databinding9;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.s.favorites.ActionViewModel;

public abstract class AddressSelectionBindingBase extends ViewDataBinding {

    @NonNull
    public final WFTextView addNewAddress;

    @NonNull
    public final ImageView checkMark;

    public ActionViewModel mViewModel;

    public AddressSelectionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        WFTextView addNewAddress, ImageView checkMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewAddress = addNewAddress;
        this.checkMark = checkMark;
    }

}
