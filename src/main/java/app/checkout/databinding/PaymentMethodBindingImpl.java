/*
 * Shows a PaymentViewModel on a payment row. The label, description and error message each get a
 * TextViewModel child, the icon gets a drawable resource id, and the root row gets the model's
 * click listener. The model is observed as local field 2 and the three children as fields 0, 1 and
 * 3. Their bits are 0x1 title, 0x2 description, 0x4 model and 0x8 error text, with 0x10 marking a
 * full invalidation. executeBindings takes and clears the bits and refreshes only the values whose
 * masks match.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ImageViewBindings;
import app.core.main.BR;
import app.cart.basket.ViewIds;
import app.cart.basket.ViewIds2;
import app.cart.viewmodels.PaymentViewModel;
import app.payment.onboarding.PaymentToken;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class PaymentMethodBindingImpl extends PaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The arrow is the only view without a binding expression, so it is mapped by id to slot 5 of
     * the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds2.right_arrow, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public PaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six views are collected but four objects are observed. bindings[0] is the root
        // ConstraintLayout, kept privately as mboundView0.
        super(bindingComponent, root, 4
            , (TextComponent) bindings[2]
            , (TextComponent) bindings[3]
            , (ImageView) bindings[4]
            , (TextComponent) bindings[1]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentDescription.setTag(null);
        this.paymentErrorMessage.setTag(null);
        this.paymentIcon.setTag(null);
        this.paymentLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 in mDirtyFlags with exactly 0x10, so the first pass reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since a full pass covers every finer bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled. Other ids return false, and a value that is not a
        // PaymentViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel ViewModel) {
        // Moves the local field 2 listener to the new model; null just unregisters the old one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the library to schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((PaymentViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelErrorTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleViewModel(TextComponent.TextViewModel ViewModelTitleViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks a child dirty, and a single-property
        // notification returns false. The other three handlers follow the same rule for their
        // bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDescriptionViewModel(TextComponent.TextViewModel ViewModelPaymentDescriptionViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextViewModel(TextComponent.TextViewModel ViewModelErrorTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextComponent.TextViewModel ViewModelTitleViewModel = null;
        // These locals start at 0 and null. With no model, the icon resource is 0, the click
        // listener is set to null, and every visibility is 0, which is View.VISIBLE.
        int viewModelErrorVisibility = 0;
        int viewModelPaymentIcon = 0;
        int paymentIconVisibility = 0;
        int paymentDescriptionVisibility = 0;
        View.OnClickListener viewModelOnClickListener = null;
        TextComponent.TextViewModel ViewModelPaymentDescriptionViewModel = null;
        PaymentViewModel ViewModel = mViewModel;
        TextComponent.TextViewModel ViewModelErrorTextViewModel = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Icon, visibilities and click listener are recomputed only for a new model (0x4) or a
            // full pass (0x10). A child notification such as error text (0x8) does not re-read the
            // error visibility.
            if ((dirtyFlags & 0x14L) != 0 && ViewModel != null) {
                // read ViewModel.errorVisibility
                viewModelErrorVisibility = ViewModel.getErrorVisibility();
                // read ViewModel.paymentIcon
                viewModelPaymentIcon = ViewModel.getPaymentIconResId();
                // icon and description are only shown for a saved payment token
                PaymentToken viewModelDataModelPaymentToken = ViewModel.getDataModel().getPaymentTokenDataModel();
                // A null token gives GONE for both the icon and the description, which also hides
                // the description text bound below.
                paymentIconVisibility = viewModelDataModelPaymentToken != null ? View.VISIBLE : View.GONE;
                paymentDescriptionVisibility = ViewModel.getDataModel().getPaymentTokenDataModel() != null ? View.VISIBLE : View.GONE;
                // read ViewModel.onClickListener
                viewModelOnClickListener = ViewModel.getOnClickListener();
            }
            // Mask 0x15 = 0x10 | 0x4 | 0x1. The description mask (0x16) and the error text mask
            // (0x1c) swap in their own child bit.
            if ((dirtyFlags & 0x15L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.titleViewModel
                    ViewModelTitleViewModel = ViewModel.getTitle();
                }
                // Registers the current title child as local field 0, replacing the previous
                // listener; null unregisters.
                updateRegistration(0, ViewModelTitleViewModel);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.paymentDescriptionViewModel
                    ViewModelPaymentDescriptionViewModel = ViewModel.getPaymentDescription();
                }
                updateRegistration(1, ViewModelPaymentDescriptionViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.errorTextViewModel
                    ViewModelErrorTextViewModel = ViewModel.getErrorText();
                }
                updateRegistration(3, ViewModelErrorTextViewModel);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The listener is attached to the root ConstraintLayout, not to rightArrow.
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
            this.paymentDescription.setVisibility(paymentDescriptionVisibility);
            this.paymentErrorMessage.setVisibility(viewModelErrorVisibility);
            this.paymentIcon.setVisibility(paymentIconVisibility);
            ImageViewBindings.setImageResourceValue(this.paymentIcon, viewModelPaymentIcon);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.paymentDescription.setComponentViewModel(ViewModelPaymentDescriptionViewModel);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.paymentErrorMessage.setComponentViewModel(ViewModelErrorTextViewModel);
        }
        // Each view is written under the same mask that refreshed its value.
        if ((dirtyFlags & 0x15L) != 0) {
            this.paymentLabel.setComponentViewModel(ViewModelTitleViewModel);
        }
    }
}
