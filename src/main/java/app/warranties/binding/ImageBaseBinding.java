/*
 * Abstract binding base holding the public WarrantyImageBrick view model field that the concrete
 * image binding sets and reads during binding.
 */
package app.warranties.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.a.b6.warranty.faq.WarrantyImageBrick;

public abstract class ImageBaseBinding extends ViewDataBinding {


    public WarrantyImageBrick mViewModel;

    public ImageBaseBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
