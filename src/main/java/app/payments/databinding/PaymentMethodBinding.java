/*
 * Binds a payment-option row to a PaymentOptionViewModel, which supplies separate child view
 * models for the check mark, the payment icon, the payment name and the value-prop text. The
 * parent and each child are observed in their own local field with their own dirty bit, so a
 * change in one child re-reads and re-applies only that component. The parent alone decides
 * whether the value prop is shown and sets the row click listener. invalidateAll sets bit 32,
 * which every mask includes, so a full rebind touches every view.
 */
package app.payments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.payment.ViewAttributes;

import payments.options.PaymentOptionViewModel;

public class PaymentMethodBinding extends AbstractPaymentMethodBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Dirty bits: 1 value prop, 2 check mark, 4 parent view model, 8 icon, 16 payment name, 32
     * full invalidation; each child bit equals 1 shifted left by its local field id.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PaymentMethodBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Five observable fields; view slots are 4 check mark, 1 payment icon, 2 payment name, 3
        // value prop and 0 the root.
        super(component, root, 5, (ImageComponent) bindings[4], (ImageComponent) bindings[1],
                (TextComponent) bindings[2], (TextComponent) bindings[3]);
        this.mDirtyFlags = -1L;
        ivCheckMark.setTag(null);
        ivPayment.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        tvPaymentName.setTag(null);
        tvValueProp.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ImageComponent.ImageViewModel checkMarkViewModel;
        ImageComponent.ImageViewModel iconViewModel;
        TextComponent.TextViewModel valuePropViewModel;
        TextComponent.TextViewModel paymentNameViewModel;
        int valuePropVisibility;
        View.OnClickListener setClickListener;
        PaymentOptionViewModel paymentOptionViewModel = this.mViewModel;

        // Each mask is one child bit plus bits 4 and 32: 37 = 1+4+32, 38 = 2+4+32, 44 = 8+4+32, 52
        // = 16+4+32, and 36 = 4+32 for values read straight from the parent. Example: flags 2 pass
        // only mask 38, so only ivCheckMark is rebound.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 37) != 0) {
                if (paymentOptionViewModel != null) {
                    // read mViewModel.tvValueProp
                    valuePropViewModel = paymentOptionViewModel.getValuePropViewModel();
                } else {
                    valuePropViewModel = null;
                }
                // Re-registering under field 0 follows whichever child the parent now returns; a
                // null child drops the old subscription, so a replaced child no longer sets bit 1.
                this.updateRegistration(0, valuePropViewModel);
            } else {
                valuePropViewModel = null;
            }

            // Visibility and listener depend only on the parent, so child bits do not recompute
            // them; with no parent the value prop is shown (0) and the row gets no listener.
            // Example: an empty value prop has length 0 and gets 8, View.GONE.
            if (((dirtyFlags & 36) == 0) || paymentOptionViewModel == null) {
                valuePropVisibility = 0;
                setClickListener = null;
            } else {
                String profileSecondLineEditedString = paymentOptionViewModel.getDataModel().getValueProp();
                boolean profileSecondLineEditedBool = profileSecondLineEditedString.length() > 0;

                // value prop is visible only when it has text
                valuePropVisibility = profileSecondLineEditedBool ? 0 : 8;
                // The lambda captures this parent, so a row click calls onValuePropClick on the
                // model bound in this pass.
                setClickListener = v -> paymentOptionViewModel.onValuePropClick(v);
            }

            if ((dirtyFlags & 38) != 0) {
                if (paymentOptionViewModel != null) {
                    checkMarkViewModel = paymentOptionViewModel.getCheckMarkViewModel();
                } else {
                    checkMarkViewModel = null;
                }
                this.updateRegistration(1, checkMarkViewModel);
            } else {
                checkMarkViewModel = null;
            }

            if ((dirtyFlags & 44) != 0) {
                if (paymentOptionViewModel != null) {
                    // read mViewModel.ivPayment
                    iconViewModel = paymentOptionViewModel.getIconViewModel();
                } else {
                    iconViewModel = null;
                }
                this.updateRegistration(3, iconViewModel);
            } else {
                iconViewModel = null;
            }

            if ((dirtyFlags & 52) != 0) {
                if (paymentOptionViewModel != null) {
                    // read mViewModel.tvPaymentName
                    paymentNameViewModel = paymentOptionViewModel.getPaymentNameViewModel();
                } else {
                    paymentNameViewModel = null;
                }
                this.updateRegistration(4, paymentNameViewModel);
            } else {
                paymentNameViewModel = null;
            }
        } else {
            // No bit is set, so every setter below is skipped and these defaults are never
            // applied.
            valuePropVisibility = 0;
            iconViewModel = null;
            valuePropViewModel = null;
            setClickListener = null;
            checkMarkViewModel = null;
            paymentNameViewModel = null;
        }

        // Setters use the same masks as the reads above, so a view is only written when its value
        // was recomputed in this pass.
        if ((38 & dirtyFlags) != 0) {
            this.ivCheckMark.setComponentViewModel(checkMarkViewModel);
        }

        if ((44 & dirtyFlags) != 0) {
            this.ivPayment.setComponentViewModel(iconViewModel);
        }

        if ((36 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(setClickListener);
            this.tvValueProp.setVisibility(valuePropVisibility);
        }

        if ((52 & dirtyFlags) != 0) {
            this.tvPaymentName.setComponentViewModel(paymentNameViewModel);
        }

        if ((dirtyFlags & 37) != 0) {
            this.tvValueProp.setComponentViewModel(valuePropViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops pending child bits, but bit 32 is in every mask, so every view is
            // still rebound.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class request a rebind; each case casts to the type
        // registered under that id.
        switch (localFieldId) {
            case 0: {
                return onChangeValueProp((TextComponent.TextViewModel) object, fieldId);
            }
            case 1: {
                return onChangeCheckMark((ImageComponent.ImageViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((PaymentOptionViewModel) object, fieldId);
            }
            case 3: {
                return onChangePaymentIcon((ImageComponent.ImageViewModel) object, fieldId);
            }
            case 4: {
                return onChangePaymentName((TextComponent.TextViewModel) object, fieldId);
            }
            default:
                return false;
        }
    }

    // Field id tvValueProp 0
    private boolean onChangeValueProp(TextComponent.TextViewModel viewModel, int fieldId) {
        // Only whole-object notifications count; any other property id returns false and leaves
        // the flags untouched. The four handlers below follow the same rule with their own bits.
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    // Field id ivCheckMark 1
    private boolean onChangeCheckMark(ImageComponent.ImageViewModel viewModel, int fieldId) {
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    // Field id viewModel 2
    private boolean onChangeViewModel(PaymentOptionViewModel viewModel, int fieldId) {
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    // Field id ivPayment 3
    private boolean onChangePaymentIcon(ImageComponent.ImageViewModel viewModel, int fieldId) {
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    // Field id tvPaymentName 4
    private boolean onChangePaymentName(TextComponent.TextViewModel viewModel, int fieldId) {
        if (fieldId == ViewAttributes._all) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableObject) {
        boolean variableSet = true;
        if (ViewAttributes.viewModel == variableId) {
            // Registering the parent under field 2 lets its notifications reach onChangeViewModel;
            // bit 4 lies in all five masks, so every child model is read again.
            updateRegistration(2, (PaymentOptionViewModel) variableObject);
            mViewModel = (PaymentOptionViewModel) variableObject;
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            notifyPropertyChanged(ViewAttributes.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
