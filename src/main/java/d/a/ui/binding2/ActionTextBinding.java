/*
 * Abstract data binding base that only declares the public HeaderItem view model field and
 * forwards its constructor arguments to ViewDataBinding.
 */
package d.a.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.find.view.HeaderItem;

public abstract class ActionTextBinding extends ViewDataBinding {
    /*
     * Constructor
     */
    public ActionTextBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /*
     * Variables
     */
    public HeaderItem mViewModel;
}
