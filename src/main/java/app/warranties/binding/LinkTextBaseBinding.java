/*
 * Abstract binding base carrying the public WarrantyFaqBrick view model field that the link-text
 * binding fills and binds from.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.b6.warranty.faq.WarrantyFaqBrick;

public abstract class LinkTextBaseBinding extends ViewDataBinding {


    public WarrantyFaqBrick mViewModel;

    public LinkTextBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
