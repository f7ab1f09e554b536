/*
 * Binds a billing-address row to a BillingAddressViewHolder. It shows the address text, hides it
 * unless a usable address exists, picks the action label and routes clicks on the whole row to the
 * holder's edit listener. setVariable and change callbacks set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and pushes every value
 * to the views in one pass.
 */
package app.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.payment.card.BillingAddressViewHolder;
import app.payment.CommonStrings;
import app.core.payment.ToggleValues;
import app.payment.ViewAttributes;

public class BillingAddressBinding extends AbstractBillingAddressBinding {

    // Binding for BillingAddressViewHolder
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title view id to slot 3 so mapBindings fills a slot for a view that has no binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final WFTextView mboundView2;
    /**
     * Bit 1 marks a new or changed view holder and bit 2 a full invalidation; the constructor
     * replaces the initial value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(ToggleValues.title, 3);
        sViewsWithIds = ids;
    }

    public BillingAddressBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four slots: 0 the root layout, 1 the address text, 2 the action label and 3 the title.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private BillingAddressBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1, (WFTextView) bindings[1], (WFTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.billingAddress.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        String billingAddressText = null;
        boolean showBillingAddress;
        long dirtyFlags;
        // Copying and clearing the flags inside the lock means bits set while the views are being
        // updated stay set for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BillingAddressViewHolder viewModel = this.mViewModel;
        long changedFlags = dirtyFlags & 3L;
        int billingAddressVisibility = 0;
        View.OnClickListener clickListener = null;
        int actionText = 0;
        if (changedFlags != 0L) {
            if (viewModel != null) {
                billingAddressText = viewModel.getDataModel().getAddressText();
                // Label choice: a non-registry address gives payments_change; a registry address
                // or no address gives payments_select when other addresses are available,
                // otherwise payments_add.
                actionText = viewModel.getDataModel().getAddress() != null ? (!(viewModel.getDataModel().getAddress().isRegistryAddress) ?
                        CommonStrings.payments_change :
                        (viewModel.getDataModel().getHasAvailableAddresses() ? CommonStrings.payments_select : CommonStrings.payments_add)) :
                        (viewModel.getDataModel().getHasAvailableAddresses() ? CommonStrings.payments_select : CommonStrings.payments_add);
                // A disabled data model also hides the address; 8 below is View.GONE. With no view
                // holder the address keeps visibility 0 and gets null text.
                showBillingAddress = viewModel.getDataModel().isEnabled() && viewModel.getDataModel().getAddress() != null
                        && !viewModel.getDataModel().getAddress().isRegistryAddress;

                // A registry address or a missing one is not shown
                if (!showBillingAddress) {
                    billingAddressVisibility = 8;
                }
            }

            if (viewModel != null) {
                clickListener = viewModel.onEditClickListener();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billingAddress, billingAddressText);
            this.billingAddress.setVisibility(billingAddressVisibility);
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView2.setText(actionText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-invalidation bit,
            // which still lies inside the mask 3 that executeBindings checks.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((BillingAddressViewHolder) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(BillingAddressViewHolder viewModel, int fieldId) {
        // Only whole-object notifications mark the holder dirty; any other property id returns
        // false and leaves the flags as they are.
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ViewAttributes.viewModel == variableId) {
            // Registering under local field 0 subscribes to the new holder in place of the old
            // one, so its later notifications arrive in onFieldChange case 0.
            this.updateRegistration(0, (BillingAddressViewHolder) variable);
            this.mViewModel = (BillingAddressViewHolder) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewAttributes.viewModel);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
