/*
 * Declares the two header text views and the view model slot that the header binding fills in; the
 * constructor stores both views and passes the rest to ViewDataBinding.
 */
package app.registry.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registry.cyrotro.headers.ItemCountHeader;

import com.eldaza.eldaza.common.views.textview.WFTextViewAutoResize;

public abstract class AlsoReadyHeaderBindingBase extends ViewDataBinding {
    public final WFTextViewAutoResize alsoReadyHeader;
    public final WFTextViewAutoResize count;
    /**
     * setVariable in the implementation writes this field and executeBindings reads it.
     */
    public ItemCountHeader mViewModel;

    public AlsoReadyHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WFTextViewAutoResize alsoReadyHeader, WFTextViewAutoResize count) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alsoReadyHeader = alsoReadyHeader;
        this.count = count;
    }
}
