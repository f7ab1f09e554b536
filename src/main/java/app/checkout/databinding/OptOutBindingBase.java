/*
 * Base binding for the opt-out layout. It holds five views as public final fields and the
 * SoftOptInViewModel in mViewModel, and leaves setViewModel abstract. OptOutBinding implements
 * that setter by registering the model in its observable slot 2 and scheduling a rebind.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import checkout.softoptin.SoftOptInViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class OptOutBindingBase extends ViewDataBinding {
    @NonNull
    public final CircleImageButtonComponent optOutCheckBox;
    @NonNull
    public final WFTextView optOutTextView;
    @NonNull
    public final ButtonComponent placeOrder;
    @NonNull
    public final LinearLayout placeOrderContainer;
    @NonNull
    public final WFTextView softOptInTextView;
    @Bindable
    public SoftOptInViewModel mViewModel;

    public OptOutBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageButtonComponent optOutCheckBox
        , WFTextView optOutTextView
        , ButtonComponent placeOrder
        , LinearLayout placeOrderContainer
        , WFTextView softOptInTextView
    ) {
        // Forwards the observable slot count to ViewDataBinding; OptOutBinding passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.optOutCheckBox = optOutCheckBox;
        this.optOutTextView = optOutTextView;
        this.placeOrder = placeOrder;
        this.placeOrderContainer = placeOrderContainer;
        this.softOptInTextView = softOptInTextView;
    }

    public abstract void setViewModel(@Nullable SoftOptInViewModel viewModel);
}
