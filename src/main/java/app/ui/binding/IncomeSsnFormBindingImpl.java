/*
 * Binds an income and SSN form layout to a CreditCardForm view model. mDirtyFlags is a bit set
 * shared by every method: bits 0 to 11 match the twelve observed slots that onFieldChange
 * dispatches, and bit 12 (4096) means rebind everything. Change callbacks and setViewModel set
 * bits under the object's lock and request a rebind. executeBindings later takes and clears the
 * bits, rereads only the affected child models from the form, re-registers them as observed and
 * pushes each into its component. The included footer binding is invalidated, checked and executed
 * alongside this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app2.LayoutIds;
import app.citi.securityfinance.housing.CreditCardForm;
import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class IncomeSsnFormBindingImpl extends IncomeFormBinding {

    /**
     * Describes the one included layout: the footer layout sits inside the view in binding slot 1,
     * and its binding lands in slot 12 of the 13-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are looked up by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then replaces it with only the
     * rebind-everything bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // 13 matches the slot count given to mapBindings: slots 0 to 11 hold views and slot 12
        // holds the footer's binding.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includes;
        includes.setIncludes(1, new String[] {"credit_card_citi_footer_container"}, new int[] {12}, new int[] {LayoutIds.credit_card_citi_footer_container});
        sViewsWithIds = null;
    }

    public IncomeSsnFormBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree once and returns the tagged views and included
        // bindings indexed by slot, which the private constructor then unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private IncomeSsnFormBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 12 is the count of locally observed fields, slots 0 to 11, so the rebind-everything bit
        // sits just above them at 4096.
        super(bindingComponent, view, 12, (ButtonComponent) bindings[11], (DatePickerComponent) bindings[6], (FooterBinding) bindings[12], (TextInputComponent) bindings[5], (TextInputComponent) bindings[9], (TextComponent) bindings[10], (TextComponent) bindings[3], (DropdownComponent) bindings[4], (TextInputComponent) bindings[7], (TextComponent) bindings[8], (TextComponent) bindings[2]);
        // Clears the layout tags that mapBindings used to find each view.
        this.continueBtn.setTag(null);
        this.dob.setTag(null);
        // Marks the footer binding as contained in this one, which lets this class invalidate,
        // check and execute it below.
        setContainedBinding(this.footer);
        this.housingPayment.setTag(null);
        this.income.setTag(null);
        this.incomeDisclosure.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        this.numericalProgress.setTag(null);
        this.residenceType.setTag(null);
        this.ssn.setTag(null);
        this.ssnDisclosure.setTag(null);
        this.subhead.setTag(null);
        // Lets a lookup on the root view by the dataBinding tag return this binding.
        view.setTag(R.id.dataBinding, this);
        // Also invalidates the footer, so both bindings do a full bind on the next pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        DatePickerComponent.DatePickerModel dobModel;
        TextComponent.TextViewModel subheadModel;
        TextInputComponent.TextInputViewModel housingPaymentModel;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel continueBtnModel;
        TextInputComponent.TextInputViewModel ssnModel;
        TextComponent.TextViewModel numericalProgressModel;
        DropdownComponent.DropdownModel residenceTypeModel;
        TextComponent.TextViewModel incomeDisclosureModel;
        TextInputComponent.TextInputViewModel incomeModel;
        TextComponent.TextViewModel ssnDisclosureModel;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step, so a change flagged while
            // this method runs is kept for the next pass instead of lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CreditCardForm viewModel = this.mViewModel;
        // 8127 is every bit from 0 to 12 except 64, the footer's bit; if none of them is set,
        // every child model stays null and no component is touched below.
        long changedFlags = 8127 & dirtyFlags;
        if (changedFlags != 0) {
            // Each mask is the child's own bit plus 512 (the form) plus 4096 (everything).
            // Example: the subhead model notifies and bit 1 is set; 1 & 4609 is nonzero, so the
            // subhead model is reread, while 1 & 4610 is zero and housing payment is skipped.
            if ((dirtyFlags & 4609) != 0) {
                subheadModel = viewModel != null ? viewModel.getSubheadViewModel() : null;
                // Moves observation slot 0 to the model just read, dropping any earlier one, so
                // later changes in it reach onChangeSubhead.
                updateRegistration(0, subheadModel);
            } else {
                subheadModel = null;
            }
            if ((dirtyFlags & 4610) != 0) {
                housingPaymentModel = viewModel != null ? viewModel.getHousingPaymentViewModel() : null;
                updateRegistration(1, housingPaymentModel);
            } else {
                housingPaymentModel = null;
            }
            if ((dirtyFlags & 4612) != 0) {
                continueBtnModel = viewModel != null ? viewModel.getContinueViewModel() : null;
                updateRegistration(2, continueBtnModel);
            } else {
                continueBtnModel = null;
            }
            if ((dirtyFlags & 4616) != 0) {
                ssnModel = viewModel != null ? viewModel.getSsnViewModel() : null;
                updateRegistration(3, ssnModel);
            } else {
                ssnModel = null;
            }
            if ((dirtyFlags & 4624) != 0) {
                numericalProgressModel = viewModel != null ? viewModel.getNumericalProgressViewModel() : null;
                updateRegistration(4, numericalProgressModel);
            } else {
                numericalProgressModel = null;
            }
            if ((dirtyFlags & 4640) != 0) {
                residenceTypeModel = viewModel != null ? viewModel.getResidenceTypeViewModel() : null;
                updateRegistration(5, residenceTypeModel);
            } else {
                residenceTypeModel = null;
            }
            // Slot and bit 6 belong to the footer, so this child uses slot 7 and bit 128.
            if ((dirtyFlags & 4736) != 0) {
                incomeDisclosureModel = viewModel != null ? viewModel.getIncomeDisclosureViewModel() : null;
                updateRegistration(7, incomeDisclosureModel);
            } else {
                incomeDisclosureModel = null;
            }
            if ((dirtyFlags & 4864) != 0) {
                incomeModel = viewModel != null ? viewModel.getIncomeViewModel() : null;
                updateRegistration(8, incomeModel);
            } else {
                incomeModel = null;
            }
            if ((dirtyFlags & 5632) != 0) {
                ssnDisclosureModel = viewModel != null ? viewModel.getSsnDisclosureViewModel() : null;
                updateRegistration(10, ssnDisclosureModel);
            } else {
                ssnDisclosureModel = null;
            }
            if ((dirtyFlags & 6656) != 0) {
                dobModel = viewModel != null ? viewModel.getDobViewModel() : null;
                updateRegistration(11, dobModel);
            } else {
                dobModel = null;
            }
        } else {
            dobModel = null;
            subheadModel = null;
            housingPaymentModel = null;
            continueBtnModel = null;
            ssnModel = null;
            numericalProgressModel = null;
            residenceTypeModel = null;
            incomeDisclosureModel = null;
            incomeModel = null;
            ssnDisclosureModel = null;
        }
        // Each component is rebound under the same mask used to read its model, so a model left
        // null only because its bits were clear is not passed on.
        if ((dirtyFlags & 4612) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.continueBtn, continueBtnModel);
        }
        if ((dirtyFlags & 6656) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.dob, dobModel);
        }
        if ((dirtyFlags & 4610) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.housingPayment, housingPaymentModel);
        }
        if ((dirtyFlags & 4864) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.income, incomeModel);
        }
        if ((dirtyFlags & 4736) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.incomeDisclosure, incomeDisclosureModel);
        }
        if ((dirtyFlags & 4624) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.numericalProgress, numericalProgressModel);
        }
        if ((dirtyFlags & 4640) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.residenceType, residenceTypeModel);
        }
        if ((dirtyFlags & 4616) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ssn, ssnModel);
        }
        if ((dirtyFlags & 5632) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.ssnDisclosure, ssnDisclosureModel);
        }
        if ((dirtyFlags & 4609) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.subhead, subheadModel);
        }
        // Runs on every pass whatever bits were set, so a footer notification (bit 64, which no
        // mask above includes) takes effect only through this call.
        this.footer.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; the footer is asked only when none are
            // pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4096 alone is in every mask, so bits already set add
            // nothing.
            this.mDirtyFlags = 4096;
        }
        this.footer.invalidateAll();
        requestRebind();
    }

    /**
     * Handles notifications from the form itself. A whole-form change sets 512, which is in every
     * child mask. A housingPaymentViewModel change sets only housing payment's bit 2, and a
     * dobViewModel change sets only dob's bit 2048, so just that one component is reread. Any
     * other property returns false and refreshes nothing.
     */
    private boolean onChangeViewModel(CreditCardForm creditCardForm, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (i == BR.housingPaymentViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i != BR.dobViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot it was registered under, so the casts must
        // match the slot numbers used in updateRegistration. A true result tells ViewDataBinding
        // that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSubhead((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeHousingPayment((TextInputComponent.TextInputViewModel) object, fieldId);
            case 2:
                return onChangeContinueBtn((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 3:
                return onChangeSsn((TextInputComponent.TextInputViewModel) object, fieldId);
            case 4:
                return onChangeNumericalProgress((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeResidenceType((DropdownComponent.DropdownModel) object, fieldId);
            case 6:
                return onChangeFooter((FooterBinding) object, fieldId);
            case 7:
                return onChangeIncomeDisclosure((TextComponent.TextViewModel) object, fieldId);
            case 8:
                return onChangeIncome((TextInputComponent.TextInputViewModel) object, fieldId);
            case 9:
                return onChangeViewModel((CreditCardForm) object, fieldId);
            case 10:
                return onChangeSsnDisclosure((TextComponent.TextViewModel) object, fieldId);
            case 11:
                return onChangeDob((DatePickerComponent.DatePickerModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like each single-child handler below, this sets the child's bit only for a whole-model
     * change (BR._all); a change to one property of the model returns false.
     */
    private boolean onChangeDob(DatePickerComponent.DatePickerModel datePickerModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(FooterBinding footerBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContinueBtn(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResidenceType(DropdownComponent.DropdownModel dropdownModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSsn(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHousingPayment(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubhead(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSsnDisclosure(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNumericalProgress(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncomeDisclosure(TextComponent.TextViewModel textViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncome(TextInputComponent.TextInputViewModel textInputViewModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if the value isn't a CreditCardForm.
        setViewModel((CreditCardForm) value);
        return true;
    }

    @Override
    public void setViewModel(CreditCardForm creditCardForm) {
        // Registering slot 9 first sends property changes on the new form to onChangeViewModel and
        // stops observing the old one.
        updateRegistration(9, creditCardForm);
        this.mViewModel = creditCardForm;
        synchronized (this) {
            // 512 is in every child mask, so the next executeBindings rereads all ten child models
            // from the new form.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
