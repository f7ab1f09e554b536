/*
 * Abstract binding base that holds the public WarrantyFaqBrickBinder view model field, which
 * subclasses set and then read on each binding pass.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.b6.warranty.faq.WarrantyFaqBrickBinder;

public abstract class FaqTextBaseBinding extends ViewDataBinding {


    public WarrantyFaqBrickBinder mViewModel;

    public FaqTextBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
