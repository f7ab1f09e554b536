/*
 * Holds the call-us button view and the NoOrdersViewFactory model field for a concrete binding to
 * fill; the constructor passes the root and observable slot count to ViewDataBinding and keeps the
 * button.
 */
package app.ui.binding5;

import android.view.View;

import app.contactus.quickservice.ui.NoOrdersViewFactory;

public abstract class CallUsBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public final com.eldaza.component.foundational.button.ButtonComponent callUsButton;
    public NoOrdersViewFactory mViewModel;


    public CallUsBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.eldaza.component.foundational.button.ButtonComponent callUsButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callUsButton = callUsButton;
    }
}
