/*
 * Declares the views and the variable of a billing-address layout binding: two text views fixed at
 * construction and a nullable view holder. BillingAddressBinding extends it, fills the views from
 * its bindings array and sets mViewModel in setVariable.
 */
package app.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.payment.card.BillingAddressViewHolder;

import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class AbstractBillingAddressBinding extends ViewDataBinding {

    @NonNull
    public final WFTextView billingAddress;
    @NonNull
    public final WFTextView title;
    @Nullable
    public BillingAddressViewHolder mViewModel;

    public AbstractBillingAddressBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            WFTextView billingAddress, WFTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.billingAddress = billingAddress;
        this.title = title;
    }
}
