/*
 * Binds a review-application screen layout to one ReviewApplicationViewModel. It pushes dozens of
 * text, action-text, divider and button component models, plus several listeners, visibility
 * values and a checkbox state, into the views. The constructor unpacks the inflated views from a
 * 61-slot array, clears their lookup tags and schedules a full bind. setViewModel and
 * onFieldChange only set bits in the shared mDirtyFlags long under the object lock and request a
 * rebind. executeBindings later snapshots and clears those bits. It re-reads only the getters
 * whose own bit, or view-model bit 51, or full-refresh bit 54 is set, re-registers the listeners
 * on each child model, and then writes just those values into the matching views.
 */
package app.ui.binding9;

import android.text.method.MovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import bindingadapters.TextViewBindings;
import app.cyletra.ViewIds;
import app.cyletra.review.ReviewApplicationViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Extends the layout's base binding class, whose constructor receives the cast views in the order
 * it declares them; the view fields used below (address, agreementCheckBox and the rest) and
 * mViewModel are not declared here and come from that superclass.
 */
public class ReviewApplicationBindingImpl extends ReviewApplicationBinding  {

    /**
     * No included layouts take part, so mapBindings is handed null for this table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but appear in no binding expression, so mapBindings can still
     * place them in the slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null because nothing in this layout is bound through an included layout.
        sIncludes = null;
        // Built once per class load and shared by every instance; it is only read after this
        // block.
        sViewsWithIds = new SparseIntArray();
        // The scroll container is found by its resource id and stored at slot 60, which the
        // private constructor later casts to ScrollView when passing it to the superclass.
        sViewsWithIds.put(R.id.review_application_container, 60);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Entry point for binding an already inflated root: mapBindings walks the hierarchy under root
     * and returns the slot array that the private constructor unpacks.
     */
    public ReviewApplicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 covers slot indexes 0 to 60, the highest being the container placed there through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index is fixed by the layout, so the casts below rely on the layout keeping the
     * same view class at the same position; a changed class fails here with a ClassCastException
     * at construction.
     */
    private ReviewApplicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 52 tells the base binding how many observable local fields to track: ids 0 to 50 hold
        // the child component models registered in executeBindings, and id 51 holds the screen
        // view model registered in setViewModel.
        super(bindingComponent, root, 52
            , (com.eldaza.component.foundational.text.TextComponent) bindings[19]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[18]
            , (com.eldaza.component.foundational.divider.DividerComponent) bindings[17]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[16]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[15]
            , (android.widget.CheckBox) bindings[57]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[58]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[10]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[9]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[32]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[21]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[5]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[43]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[14]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[13]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[39]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[38]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[41]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[40]
            , (com.eldaza.component.foundational.divider.DividerComponent) bindings[33]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[31]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[35]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[34]
            , (com.eldaza.component.foundational.divider.DividerComponent) bindings[53]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[26]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[25]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[28]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[27]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[50]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[49]
            , (com.eldaza.component.foundational.divider.DividerComponent) bindings[22]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[20]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[37]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[36]
            , (android.widget.FrameLayout) bindings[1]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[30]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[29]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[8]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[7]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[24]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[23]
            , (com.eldaza.component.foundational.divider.DividerComponent) bindings[6]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[4]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[12]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[11]
            , (android.widget.ScrollView) bindings[60]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[3]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[2]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[48]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[47]
            , (com.eldaza.component.foundational.divider.DividerComponent) bindings[44]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[42]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[46]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[45]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[52]
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[59]
            , (com.eldaza.views.webview.WFWebView) bindings[51]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[54]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[55]
            , (com.eldaza.component.foundational.text.TextComponent) bindings[56]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again once binding is set up; every bound view gets the same treatment, the root
        // LinearLayout included.
        this.address.setTag(null);
        this.addressHeader.setTag(null);
        this.addressInfoDivider.setTag(null);
        this.addressInfoEdit.setTag(null);
        this.addressInfoTitle.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.agreementCheckBoxText.setTag(null);
        this.dob.setTag(null);
        this.dobHeader.setTag(null);
        this.editEmploymentInfo.setTag(null);
        this.editIncomeInfo.setTag(null);
        this.editPersonalInfo.setTag(null);
        this.editSecurityInfo.setTag(null);
        this.email.setTag(null);
        this.emailHeader.setTag(null);
        this.employerName.setTag(null);
        this.employerNameHeader.setTag(null);
        this.employerPhone.setTag(null);
        this.employerPhoneHeader.setTag(null);
        this.employmentInfoDivider.setTag(null);
        this.employmentInfoTitle.setTag(null);
        this.employmentStatus.setTag(null);
        this.employmentStatusHeader.setTag(null);
        this.fullDisclosureDivider.setTag(null);
        this.householdIncome.setTag(null);
        this.householdIncomeHeader.setTag(null);
        this.housingType.setTag(null);
        this.housingTypeHeader.setTag(null);
        this.identificationWord.setTag(null);
        this.identificationWordHeader.setTag(null);
        this.incomeInfoDivider.setTag(null);
        this.incomeInfoTitle.setTag(null);
        this.jobTitle.setTag(null);
        this.jobTitleHeader.setTag(null);
        // The loading container is a plain FrameLayout from slot 1; nothing in executeBindings
        // writes to it, so only its tag is touched here.
        this.loadingIndicatorContainer.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept in this class only, because the superclass
        // constructor receives no reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthlyHousingCosts.setTag(null);
        this.monthlyHousingCostsTypeHeader.setTag(null);
        this.name.setTag(null);
        this.nameHeader.setTag(null);
        this.personalIncome.setTag(null);
        this.personalIncomeHeader.setTag(null);
        this.personalInfoDivider.setTag(null);
        this.personalInfoTitle.setTag(null);
        this.phone.setTag(null);
        this.phoneHeader.setTag(null);
        this.reviewDescription.setTag(null);
        this.reviewTitle.setTag(null);
        this.securityAnswer.setTag(null);
        this.securityAnswerHeader.setTag(null);
        this.securityInfoDivider.setTag(null);
        this.securityInfoTitle.setTag(null);
        this.securityQuestion.setTag(null);
        this.securityQuestionHeader.setTag(null);
        this.seeFullDisclosure.setTag(null);
        this.submitApplicationButton.setTag(null);
        this.termsAndConditions.setTag(null);
        this.termsAndConditionsDisclosure.setTag(null);
        this.termsAndConditionsDisclosureLink.setTag(null);
        // Last of the superclass views; after this every view passed to super has had its tag
        // cleared.
        this.termsConditionsErrorMessage.setTag(null);
        // Stores this binding on the root under the dataBinding key so the library's lookup from a
        // root view back to its binding returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-refresh bit and schedules a pass, so the first executeBindings writes
        // every value even before a view model is set; in that case each component receives null
        // and each visibility 0.
        invalidateAll();
    }

    /**
     * Requests a complete rebind by leaving only bit 54 (0x40000000000000) set; every mask tested
     * in executeBindings includes bit 54, so every read and every view write runs on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        // Same lock as every other writer and as the snapshot in executeBindings, so the flag word
        // is never updated halfway.
        synchronized(this) {
                // Assignment rather than OR discards bits pending from earlier changes, which is
                // harmless because bit 54 already covers all of them; it also replaces the
                // all-ones starting value of the field.
                mDirtyFlags = 0x40000000000000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next update collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set, reading the flags under the same lock the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any single bit counts, including bits 52 or 53 alone, which refresh only the error
            // visibility or the checkbox state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Zero flags means the last executeBindings consumed everything and no change has arrived
        // since.
        return false;
    }

    /**
     * Generic setter the library calls when a layout variable is assigned by id; the viewModel id
     * is the only one this layout recognizes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compared against the id constant rather than a name, so a mismatch in the id table would
        // make every assignment fall through to false.
        if (ViewIds.viewModel == variableId) {
            // The cast throws ClassCastException when the object is not a
            // ReviewApplicationViewModel; null passes the cast and leaves the screen with no view
            // model.
            setViewModel((ReviewApplicationViewModel) variable);
        }
        else {
            // Any other id is rejected, and the false result tells the caller that this layout has
            // no such variable.
            variableSet = false;
        }
            // Returns true only when the viewModel branch ran.
            return variableSet;
    }

    /**
     * Installs a new screen view model and schedules a rebind of everything that depends on it.
     */
    @Override
    public void setViewModel(@Nullable ReviewApplicationViewModel ViewModel) {
        // Slot 51 moves the change listener from the old view model to the new one, so later
        // notifications from the old object stop reaching onFieldChange; passing null just drops
        // the listener.
        updateRegistration(51, ViewModel);
        // executeBindings reads this field, not a parameter, so the value stored here is what the
        // next pass binds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 51 (0x8000000000000) is part of every mask in executeBindings, so a new view
            // model re-runs every getter, re-registers every child slot and rewrites every view.
            mDirtyFlags |= 0x8000000000000L;
        }
        // Tells observers of this binding that its viewModel property changed, for code that
        // observes the binding itself.
        notifyPropertyChanged(ViewIds.viewModel);
        // The views update on the scheduled pass, not inside this call.
        requestRebind();
    }

    /**
     * Called by the library when an observable registered under a local field id sends a change;
     * the id selects the handler that picks the dirty bit. A true result makes the library request
     * a rebind, while false drops the notification.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the first argument of the updateRegistration calls in executeBindings
        // (0 to 50) and setViewModel (51); renumbering one side without the other would route a
        // change to the wrong view.
        switch (localFieldId) {
            case 0 :
                // Each cast follows the type stored in that slot: slot 3 holds an
                // ActionTextViewModel, slot 18 a DividerViewModel and slot 44 a
                // PrimaryButtonViewModel, while most others hold TextViewModels.
                return onChangeViewModelAddressViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPersonalInfoHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMonthlyHousingCostsHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelEditAddressInfoViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelEmployerNameHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelHouseholdIncomeHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeViewModelEmailHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelPersonalIncomeViewModel((TextComponent.TextViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelEmailViewModel((TextComponent.TextViewModel) object, fieldId);
            case 9 :
                return onChangeViewModelDobViewModel((TextComponent.TextViewModel) object, fieldId);
            case 10 :
                return onChangeViewModelHousingTypeHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelDobHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 12 :
                return onChangeViewModelSecurityQuestionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 13 :
                return onChangeViewModelSecurityAnswerViewModel((TextComponent.TextViewModel) object, fieldId);
            case 14 :
                return onChangeViewModelHouseholdIncomeViewModel((TextComponent.TextViewModel) object, fieldId);
            case 15 :
                return onChangeViewModelEditSecurityInfoViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelEditPersonalInfoViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 17 :
                return onChangeViewModelCheckBoxText((TextComponent.TextViewModel) object, fieldId);
            case 18 :
                return onChangeViewModelDividerViewModel((DividerComponent.DividerViewModel) object, fieldId);
            case 19 :
                return onChangeViewModelAddressInfoHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 20 :
                return onChangeViewModelJobTitleHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 21 :
                return onChangeViewModelPhoneHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 22 :
                return onChangeViewModelPersonalIncomeHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 23 :
                return onChangeViewModelTermsAndConditionsDisclosureLinkViewModel((TextComponent.TextViewModel) object, fieldId);
            case 24 :
                return onChangeViewModelEditIncomeInfoViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 25 :
                return onChangeViewModelEmployerNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 26 :
                return onChangeViewModelTermsConditionErrorViewModel((TextComponent.TextViewModel) object, fieldId);
            case 27 :
                return onChangeViewModelEmploymentStatusHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 28 :
                return onChangeViewModelEmployerPhoneHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 29 :
                return onChangeViewModelIdentificationWordHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 30 :
                return onChangeViewModelIdentificationWordViewModel((TextComponent.TextViewModel) object, fieldId);
            case 31 :
                return onChangeViewModelTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 32 :
                return onChangeViewModelEmploymentStatusViewModel((TextComponent.TextViewModel) object, fieldId);
            case 33 :
                return onChangeViewModelJobTitleViewModel((TextComponent.TextViewModel) object, fieldId);
            case 34 :
                return onChangeViewModelAddressHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 35 :
                return onChangeViewModelNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 36 :
                return onChangeViewModelHousingTypeViewModel((TextComponent.TextViewModel) object, fieldId);
            case 37 :
                return onChangeViewModelTermsAndConditionsDisclosureViewModel((TextComponent.TextViewModel) object, fieldId);
            case 38 :
                return onChangeViewModelEmploymentInfoHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 39 :
                return onChangeViewModelMonthlyHousingCostsViewModel((TextComponent.TextViewModel) object, fieldId);
            case 40 :
                return onChangeViewModelSecurityAnswerHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 41 :
                return onChangeViewModelDescriptionViewModel((TextComponent.TextViewModel) object, fieldId);
            case 42 :
                return onChangeViewModelNameHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 43 :
                return onChangeViewModelEmployerPhoneViewModel((TextComponent.TextViewModel) object, fieldId);
            case 44 :
                return onChangeViewModelSubmitApplicationViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 45 :
                return onChangeViewModelPhoneViewModel((TextComponent.TextViewModel) object, fieldId);
            case 46 :
                return onChangeViewModelSecurityInfoHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 47 :
                return onChangeViewModelEditEmploymentInfoViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 48 :
                return onChangeViewModelSecurityQuestionHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 49 :
                return onChangeViewModelIncomeInfoHeaderViewModel((TextComponent.TextViewModel) object, fieldId);
            case 50 :
                return onChangeViewModelSeeFullDisclosureViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            // Slot 51 is the screen view model itself; its handler maps three field ids instead of
            // one.
            case 51 :
                return onChangeViewModel((ReviewApplicationViewModel) object, fieldId);
        }
        // Ids above 51 are never registered, so reaching here means there is nothing to rebind.
        return false;
    }
    /**
     * Bit 0 (value 1) marks the address text model; the next pass re-reads getAddressViewModel,
     * re-registers slot 0 and hands the result to the address view.
     */
    private boolean onChangeViewModelAddressViewModel(TextComponent.TextViewModel ViewModelAddressViewModel, int fieldId) {
        // Only a whole-object change counts; a notification naming a single property of this child
        // maps to no bit and returns false, and the same holds for every child handler below.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (value 2) re-reads getPersonalInfoHeaderViewModel and feeds personalInfoTitle.
     */
    private boolean onChangeViewModelPersonalInfoHeaderViewModel(TextComponent.TextViewModel ViewModelPersonalInfoHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (value 4) feeds monthlyHousingCostsTypeHeader its text model; that view's visibility
     * comes from another getter, so this change leaves it untouched.
     */
    private boolean onChangeViewModelMonthlyHousingCostsHeaderViewModel(TextComponent.TextViewModel ViewModelMonthlyHousingCostsHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (value 8) feeds the addressInfoEdit action text from getEditAddressInfoViewModel.
     */
    private boolean onChangeViewModelEditAddressInfoViewModel(ActionTextComponent.ActionTextViewModel ViewModelEditAddressInfoViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (value 16) refreshes employerNameHeader's content; its visibility is refreshed only
     * under bits 51 or 54.
     */
    private boolean onChangeViewModelEmployerNameHeaderViewModel(TextComponent.TextViewModel ViewModelEmployerNameHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (value 32) feeds householdIncomeHeader.
     */
    private boolean onChangeViewModelHouseholdIncomeHeaderViewModel(TextComponent.TextViewModel ViewModelHouseholdIncomeHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (value 64) feeds emailHeader.
     */
    private boolean onChangeViewModelEmailHeaderViewModel(TextComponent.TextViewModel ViewModelEmailHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (value 128) feeds the personalIncome view.
     */
    private boolean onChangeViewModelPersonalIncomeViewModel(TextComponent.TextViewModel ViewModelPersonalIncomeViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (value 256) feeds the email view.
     */
    private boolean onChangeViewModelEmailViewModel(TextComponent.TextViewModel ViewModelEmailViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (value 512) feeds the dob view.
     */
    private boolean onChangeViewModelDobViewModel(TextComponent.TextViewModel ViewModelDobViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (value 1024) feeds housingTypeHeader.
     */
    private boolean onChangeViewModelHousingTypeHeaderViewModel(TextComponent.TextViewModel ViewModelHousingTypeHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (value 2048) feeds dobHeader.
     */
    private boolean onChangeViewModelDobHeaderViewModel(TextComponent.TextViewModel ViewModelDobHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (value 4096) feeds securityQuestion.
     */
    private boolean onChangeViewModelSecurityQuestionViewModel(TextComponent.TextViewModel ViewModelSecurityQuestionViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (value 8192) feeds securityAnswer.
     */
    private boolean onChangeViewModelSecurityAnswerViewModel(TextComponent.TextViewModel ViewModelSecurityAnswerViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (value 16384) feeds householdIncome.
     */
    private boolean onChangeViewModelHouseholdIncomeViewModel(TextComponent.TextViewModel ViewModelHouseholdIncomeViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (value 32768) feeds the editSecurityInfo action text.
     */
    private boolean onChangeViewModelEditSecurityInfoViewModel(ActionTextComponent.ActionTextViewModel ViewModelEditSecurityInfoViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (value 65536) feeds the editPersonalInfo action text.
     */
    private boolean onChangeViewModelEditPersonalInfoViewModel(ActionTextComponent.ActionTextViewModel ViewModelEditPersonalInfoViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (value 131072) refreshes agreementCheckBoxText's text model; that view's click
     * listener comes from a separate getter refreshed only under bits 51 or 54.
     */
    private boolean onChangeViewModelCheckBoxText(TextComponent.TextViewModel ViewModelCheckBoxText, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (value 262144) covers one divider model that six divider views share, so a single
     * change re-pushes it to all six.
     */
    private boolean onChangeViewModelDividerViewModel(DividerComponent.DividerViewModel ViewModelDividerViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 (value 524288) feeds addressInfoTitle.
     */
    private boolean onChangeViewModelAddressInfoHeaderViewModel(TextComponent.TextViewModel ViewModelAddressInfoHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 (0x100000) feeds jobTitleHeader's content.
     */
    private boolean onChangeViewModelJobTitleHeaderViewModel(TextComponent.TextViewModel ViewModelJobTitleHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 (0x200000) feeds phoneHeader.
     */
    private boolean onChangeViewModelPhoneHeaderViewModel(TextComponent.TextViewModel ViewModelPhoneHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 (0x400000) feeds personalIncomeHeader.
     */
    private boolean onChangeViewModelPersonalIncomeHeaderViewModel(TextComponent.TextViewModel ViewModelPersonalIncomeHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 (0x800000) refreshes termsAndConditionsDisclosureLink's text model; its movement
     * method is written in the bits 51 and 54 block instead.
     */
    private boolean onChangeViewModelTermsAndConditionsDisclosureLinkViewModel(TextComponent.TextViewModel ViewModelTermsAndConditionsDisclosureLinkViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 (0x1000000) feeds the editIncomeInfo action text.
     */
    private boolean onChangeViewModelEditIncomeInfoViewModel(ActionTextComponent.ActionTextViewModel ViewModelEditIncomeInfoViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 (0x2000000) feeds employerName's content, not its visibility.
     */
    private boolean onChangeViewModelEmployerNameViewModel(TextComponent.TextViewModel ViewModelEmployerNameViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) feeds termsConditionsErrorMessage its text model; that view's visibility
     * is a separate value under bit 52.
     */
    private boolean onChangeViewModelTermsConditionErrorViewModel(TextComponent.TextViewModel ViewModelTermsConditionErrorViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 (0x8000000) feeds employmentStatusHeader.
     */
    private boolean onChangeViewModelEmploymentStatusHeaderViewModel(TextComponent.TextViewModel ViewModelEmploymentStatusHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28 (0x10000000) feeds employerPhoneHeader.
     */
    private boolean onChangeViewModelEmployerPhoneHeaderViewModel(TextComponent.TextViewModel ViewModelEmployerPhoneHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 (0x20000000) feeds identificationWordHeader.
     */
    private boolean onChangeViewModelIdentificationWordHeaderViewModel(TextComponent.TextViewModel ViewModelIdentificationWordHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 (0x40000000) feeds identificationWord.
     */
    private boolean onChangeViewModelIdentificationWordViewModel(TextComponent.TextViewModel ViewModelIdentificationWordViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 (0x80000000) feeds reviewTitle; this is the sign bit of an int, which is why every
     * mask here is a long literal.
     */
    private boolean onChangeViewModelTitleViewModel(TextComponent.TextViewModel ViewModelTitleViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 (0x100000000) feeds employmentStatus, the first flag beyond the int range.
     */
    private boolean onChangeViewModelEmploymentStatusViewModel(TextComponent.TextViewModel ViewModelEmploymentStatusViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 feeds jobTitle's content.
     */
    private boolean onChangeViewModelJobTitleViewModel(TextComponent.TextViewModel ViewModelJobTitleViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 (0x400000000) feeds addressHeader.
     */
    private boolean onChangeViewModelAddressHeaderViewModel(TextComponent.TextViewModel ViewModelAddressHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 feeds the name view.
     */
    private boolean onChangeViewModelNameViewModel(TextComponent.TextViewModel ViewModelNameViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 feeds housingType.
     */
    private boolean onChangeViewModelHousingTypeViewModel(TextComponent.TextViewModel ViewModelHousingTypeViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 feeds termsAndConditionsDisclosure's text model.
     */
    private boolean onChangeViewModelTermsAndConditionsDisclosureViewModel(TextComponent.TextViewModel ViewModelTermsAndConditionsDisclosureViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 feeds employmentInfoTitle.
     */
    private boolean onChangeViewModelEmploymentInfoHeaderViewModel(TextComponent.TextViewModel ViewModelEmploymentInfoHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 feeds monthlyHousingCosts' content.
     */
    private boolean onChangeViewModelMonthlyHousingCostsViewModel(TextComponent.TextViewModel ViewModelMonthlyHousingCostsViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 feeds securityAnswerHeader.
     */
    private boolean onChangeViewModelSecurityAnswerHeaderViewModel(TextComponent.TextViewModel ViewModelSecurityAnswerHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 feeds reviewDescription.
     */
    private boolean onChangeViewModelDescriptionViewModel(TextComponent.TextViewModel ViewModelDescriptionViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42 feeds nameHeader.
     */
    private boolean onChangeViewModelNameHeaderViewModel(TextComponent.TextViewModel ViewModelNameHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43 feeds employerPhone's content.
     */
    private boolean onChangeViewModelEmployerPhoneViewModel(TextComponent.TextViewModel ViewModelEmployerPhoneViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 44 (0x100000000000) feeds submitApplicationButton its PrimaryButtonViewModel.
     */
    private boolean onChangeViewModelSubmitApplicationViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelSubmitApplicationViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 45 feeds the phone view.
     */
    private boolean onChangeViewModelPhoneViewModel(TextComponent.TextViewModel ViewModelPhoneViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 46 feeds securityInfoTitle.
     */
    private boolean onChangeViewModelSecurityInfoHeaderViewModel(TextComponent.TextViewModel ViewModelSecurityInfoHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 47 (0x800000000000) feeds the editEmploymentInfo action text.
     */
    private boolean onChangeViewModelEditEmploymentInfoViewModel(ActionTextComponent.ActionTextViewModel ViewModelEditEmploymentInfoViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 48 (0x1000000000000) feeds securityQuestionHeader; its mask 0x49000000000000 in
     * executeBindings is bits 54, 51 and 48.
     */
    private boolean onChangeViewModelSecurityQuestionHeaderViewModel(TextComponent.TextViewModel ViewModelSecurityQuestionHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 49 feeds incomeInfoTitle; its mask 0x4a000000000000 is bits 54, 51 and 49.
     */
    private boolean onChangeViewModelIncomeInfoHeaderViewModel(TextComponent.TextViewModel ViewModelIncomeInfoHeaderViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 50, the last child slot, feeds seeFullDisclosure; its mask 0x4c000000000000 is bits 54,
     * 51 and 50.
     */
    private boolean onChangeViewModelSeeFullDisclosureViewModel(ActionTextComponent.ActionTextViewModel ViewModelSeeFullDisclosureViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notifications from the screen view model in slot 51; unlike the child handlers, two
     * named properties get their own bits so they refresh without re-reading everything.
     */
    private boolean onChangeViewModel(ReviewApplicationViewModel ViewModel, int fieldId) {
        // A whole-object change sets bit 51, which every mask includes, so all getters re-run and
        // all child registrations are renewed, the same as installing a new view model.
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        else if (fieldId == ViewIds.termsConditionsErrorVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000000L;
            }
            return true;
        }
        else if (fieldId == ViewIds.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000000L;
            }
            return true;
        }
        // Any other property the view model names, such as one behind the listeners or the
        // employment visibility, is dropped here; those values refresh only under bit 51 or 54.
        return false;
    }

    /**
     * Runs the update pass in two phases: it first reads from the view model every value whose
     * bit, or bit 51 or 54, is set and re-registers the child observables, then writes those
     * values into views. Both phases use the same mask for each value, so a value that was not
     * read this pass is never written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change arriving while the
        // views are being written sets fresh bits and leads to another pass rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass binds one instance even if setViewModel runs
        // meanwhile; that call's bit then schedules the next pass.
        ReviewApplicationViewModel viewModel = mViewModel;
        // These defaults are what the views get when the view model is null: null listeners and
        // component models, false for the checkbox, and 0 for visibilities, which is View.VISIBLE.
        MovementMethod viewModelTermsAndConditionsMovementMethod = null;
        View.OnTouchListener viewModelTermsAndConditionsOnTouchListener = null;
        View.OnClickListener viewModelCheckBoxTextClickListener = null;
        CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangeListener = null;
        // With a null view model this 0 makes all six employment detail views visible.
        int viewModelEmploymentVisibility = 0;
        int viewModelMonthlyHousingCostsVisibility = 0;
        int viewModelTermsConditionsErrorVisibility = 0;
        // False unchecks the checkbox when the view model is null.
        boolean viewModelChecked = false;
        // One local per child model; each stays null when the view model is null, and passing null
        // to updateRegistration drops that slot's listener.
        TextComponent.TextViewModel viewModelAddressViewModel = null;
        TextComponent.TextViewModel viewModelPersonalInfoHeader = null;
        TextComponent.TextViewModel viewModelMonthlyHousingCostsHeaderViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelEditAddressInfoViewModel = null;
        TextComponent.TextViewModel viewModelEmployerNameHeaderViewModel = null;
        TextComponent.TextViewModel viewModelHouseholdIncomeHeaderViewModel = null;
        TextComponent.TextViewModel viewModelEmailHeaderViewModel = null;
        TextComponent.TextViewModel viewModelPersonalIncome = null;
        TextComponent.TextViewModel viewModelEmail = null;
        TextComponent.TextViewModel viewModelDob = null;
        TextComponent.TextViewModel viewModelHousingTypeHeaderViewModel = null;
        TextComponent.TextViewModel viewModelDobHeaderViewModel = null;
        TextComponent.TextViewModel viewModelSecurityQuestion = null;
        TextComponent.TextViewModel viewModelSecurityAnswerViewModel = null;
        TextComponent.TextViewModel viewModelHouseholdIncome = null;
        ActionTextComponent.ActionTextViewModel viewModelEditSecurityInfoViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelEditPersonalInfoViewModel = null;
        TextComponent.TextViewModel viewModelCheckBoxText = null;
        DividerComponent.DividerViewModel viewModelDividerViewModel = null;
        TextComponent.TextViewModel viewModelAddressInfoHeaderViewModel = null;
        TextComponent.TextViewModel viewModelJobTitleHeaderViewModel = null;
        TextComponent.TextViewModel viewModelPhoneHeaderViewModel = null;
        TextComponent.TextViewModel viewModelPersonalIncomeHeaderViewModel = null;
        TextComponent.TextViewModel viewModelTermsAndConditionsDisclosureLinkViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelEditIncomeInfoViewModel = null;
        TextComponent.TextViewModel viewModelEmployerNameViewModel = null;
        TextComponent.TextViewModel viewModelTermsConditionErrorViewModel = null;
        TextComponent.TextViewModel viewModelEmploymentStatusHeaderViewModel = null;
        TextComponent.TextViewModel viewModelEmployerPhoneHeaderViewModel = null;
        TextComponent.TextViewModel viewModelIdentificationWordHeaderViewModel = null;
        TextComponent.TextViewModel viewModelIdentificationWord = null;
        TextComponent.TextViewModel viewModelTitle = null;
        TextComponent.TextViewModel viewModelEmploymentStatus = null;
        TextComponent.TextViewModel viewModelJobTitleViewModel = null;
        TextComponent.TextViewModel viewModelAddressHeader = null;
        TextComponent.TextViewModel viewModelName = null;
        TextComponent.TextViewModel viewModelHousingTypeViewModel = null;
        TextComponent.TextViewModel viewModelTermsAndConditionsDisclosureViewModel = null;
        TextComponent.TextViewModel viewModelEmploymentInfoHeaderViewModel = null;
        TextComponent.TextViewModel viewModelMonthlyHousingCosts = null;
        TextComponent.TextViewModel viewModelSecurityAnswerHeaderViewModel = null;
        TextComponent.TextViewModel viewModelDescription = null;
        TextComponent.TextViewModel viewModelNameHeader = null;
        TextComponent.TextViewModel viewModelEmployerPhone = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelSubmitApplicationViewModel = null;
        TextComponent.TextViewModel viewModelPhone = null;
        TextComponent.TextViewModel viewModelSecurityInfoHeaderViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelEditEmploymentInfoViewModel = null;
        TextComponent.TextViewModel viewModelSecurityQuestionHeader = null;
        TextComponent.TextViewModel viewModelIncomeInfoHeaderViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelSeeFullDisclosure = null;

        // 0x7fffffffffffffL covers bits 0 to 54, every bit in use, so the read phase is skipped
        // only when no flag was set at all.
        if ((dirtyFlags & 0x7fffffffffffffL) != 0) {


            // 0x48000000000001L is bit 54 (0x40000000000000) plus bit 51 (0x8000000000000) plus
            // bit 0 (1): a full refresh, a new view model or an address change each re-reads the
            // address model. Every later child block follows this pattern with its own bit.
            if ((dirtyFlags & 0x48000000000001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddressViewModel = viewModel.getAddressViewModel();
                    }
                    // Re-registering after each read moves the slot-0 listener to whatever object
                    // the getter now returns, so a replaced address model is watched from the next
                    // pass on.
                    updateRegistration(0, viewModelAddressViewModel);
            }
            // Bit 1 re-reads the personal-info header model and moves the slot-1 listener to it.
            if ((dirtyFlags & 0x48000000000002L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.personalInfoHeader
                        viewModelPersonalInfoHeader = viewModel.getPersonalInfoHeaderViewModel();
                    }
                    updateRegistration(1, viewModelPersonalInfoHeader);
            }
            // Mask 0x48000000000004L pairs bit 2 with bits 51 and 54 for the monthly-housing
            // header.
            if ((dirtyFlags & 0x48000000000004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.monthlyHousingCostsHeader
                        viewModelMonthlyHousingCostsHeaderViewModel = viewModel.getMonthlyHousingCostsHeaderViewModel();
                    }
                    updateRegistration(2, viewModelMonthlyHousingCostsHeaderViewModel);
            }
            // Bit 3 (0x8) re-reads the edit-address action text model into slot 3.
            if ((dirtyFlags & 0x48000000000008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editAddressInfo
                        viewModelEditAddressInfoViewModel = viewModel.getEditAddressInfoViewModel();
                    }
                    updateRegistration(3, viewModelEditAddressInfoViewModel);
            }
            // Bit 4 (0x10) re-reads the employer-name header.
            if ((dirtyFlags & 0x48000000000010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employerNameHeader
                        viewModelEmployerNameHeaderViewModel = viewModel.getEmployerNameHeaderViewModel();
                    }
                    updateRegistration(4, viewModelEmployerNameHeaderViewModel);
            }
            // Bit 5 (0x20) re-reads the household-income header.
            if ((dirtyFlags & 0x48000000000020L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.householdIncomeHeader
                        viewModelHouseholdIncomeHeaderViewModel = viewModel.getHouseholdIncomeHeaderViewModel();
                    }
                    updateRegistration(5, viewModelHouseholdIncomeHeaderViewModel);
            }
            // Bit 6 (0x40) re-reads the email header.
            if ((dirtyFlags & 0x48000000000040L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emailHeader
                        viewModelEmailHeaderViewModel = viewModel.getEmailHeaderViewModel();
                    }
                    updateRegistration(6, viewModelEmailHeaderViewModel);
            }
            // Bit 7 (0x80) re-reads the personal-income model.
            if ((dirtyFlags & 0x48000000000080L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.personalIncome
                        viewModelPersonalIncome = viewModel.getPersonalIncomeViewModel();
                    }
                    updateRegistration(7, viewModelPersonalIncome);
            }
            // Bit 8 (0x100) re-reads the email model.
            if ((dirtyFlags & 0x48000000000100L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmailViewModel();
                    }
                    updateRegistration(8, viewModelEmail);
            }
            // Bit 9 (0x200) re-reads the date-of-birth model.
            if ((dirtyFlags & 0x48000000000200L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dob
                        viewModelDob = viewModel.getDobViewModel();
                    }
                    updateRegistration(9, viewModelDob);
            }
            // Only bits 51 and 54 reach here, so the movement method, the touch, click and
            // checked-change listeners and both visibility values are re-read just on a full
            // refresh, a new view model, or a whole-object change from it.
            if ((dirtyFlags & 0x48000000000000L) != 0) {
                    if (viewModel != null) {
                        viewModelTermsAndConditionsMovementMethod = viewModel.getMovementMethod();
                        viewModelTermsAndConditionsOnTouchListener = viewModel.getOnTouchListener();
                        viewModelCheckBoxTextClickListener = viewModel.getClickListener();
                        viewModelMonthlyHousingCostsVisibility = viewModel.getMonthlyHousingCostsVisibility();
                        viewModelOnCheckedChangeListener = viewModel.getOnCheckedChangeListener();
                        viewModelEmploymentVisibility = viewModel.getEmploymentVisibility();
                    }
            }
            // 0x58000000000000L adds bit 52, so a termsConditionsErrorVisibility notification
            // alone re-reads this value; flags of 0x10000000000000, for example, pass this test
            // but fail the 0x48000000000000 test above.
            if ((dirtyFlags & 0x58000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.termsConditionsErrorVisibility
                        viewModelTermsConditionsErrorVisibility = viewModel.getTermsConditionsErrorVisibility();
                    }
            }
            // Bit 10 (0x400) re-reads the housing-type header.
            if ((dirtyFlags & 0x48000000000400L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.housingTypeHeader
                        viewModelHousingTypeHeaderViewModel = viewModel.getHousingTypeHeaderViewModel();
                    }
                    updateRegistration(10, viewModelHousingTypeHeaderViewModel);
            }
            // Bit 11 (0x800) re-reads the date-of-birth header.
            if ((dirtyFlags & 0x48000000000800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dobHeader
                        viewModelDobHeaderViewModel = viewModel.getDobHeaderViewModel();
                    }
                    updateRegistration(11, viewModelDobHeaderViewModel);
            }
            // Bit 12 (0x1000) re-reads the security-question model.
            if ((dirtyFlags & 0x48000000001000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.securityQuestion
                        viewModelSecurityQuestion = viewModel.getSecurityQuestionViewModel();
                    }
                    updateRegistration(12, viewModelSecurityQuestion);
            }
            // Bit 13 (0x2000) re-reads the security-answer model.
            if ((dirtyFlags & 0x48000000002000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.securityAnswer
                        viewModelSecurityAnswerViewModel = viewModel.getSecurityAnswerViewModel();
                    }
                    updateRegistration(13, viewModelSecurityAnswerViewModel);
            }
            // Bit 14 (0x4000) re-reads the household-income model.
            if ((dirtyFlags & 0x48000000004000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.householdIncome
                        viewModelHouseholdIncome = viewModel.getHouseholdIncomeViewModel();
                    }
                    updateRegistration(14, viewModelHouseholdIncome);
            }
            // Bit 15 (0x8000) re-reads the edit-security action text.
            if ((dirtyFlags & 0x48000000008000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editSecurityInfo
                        viewModelEditSecurityInfoViewModel = viewModel.getEditSecurityInfoViewModel();
                    }
                    updateRegistration(15, viewModelEditSecurityInfoViewModel);
            }
            // Bit 16 (0x10000) re-reads the edit-personal action text.
            if ((dirtyFlags & 0x48000000010000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editPersonalInfo
                        viewModelEditPersonalInfoViewModel = viewModel.getEditPersonalInfoViewModel();
                    }
                    updateRegistration(16, viewModelEditPersonalInfoViewModel);
            }
            // Bit 17 (0x20000) re-reads the checkbox label's text model into slot 17.
            if ((dirtyFlags & 0x48000000020000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checkBoxText
                        viewModelCheckBoxText = viewModel.getCheckBoxText();
                    }
                    updateRegistration(17, viewModelCheckBoxText);
            }
            // The divider model is read once here and handed to six views in the write phase.
            if ((dirtyFlags & 0x48000000040000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dividerViewModel
                        viewModelDividerViewModel = viewModel.getDividerViewModel();
                    }
                    updateRegistration(18, viewModelDividerViewModel);
            }
            // Bit 19 re-reads the address-info header.
            if ((dirtyFlags & 0x48000000080000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressInfoHeader
                        viewModelAddressInfoHeaderViewModel = viewModel.getAddressInfoHeaderViewModel();
                    }
                    updateRegistration(19, viewModelAddressInfoHeaderViewModel);
            }
            // Bit 20 re-reads the job-title header.
            if ((dirtyFlags & 0x48000000100000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.jobTitleHeader
                        viewModelJobTitleHeaderViewModel = viewModel.getJobTitleHeaderViewModel();
                    }
                    updateRegistration(20, viewModelJobTitleHeaderViewModel);
            }
            // Bit 21 re-reads the phone header.
            if ((dirtyFlags & 0x48000000200000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneHeader
                        viewModelPhoneHeaderViewModel = viewModel.getPhoneHeaderViewModel();
                    }
                    updateRegistration(21, viewModelPhoneHeaderViewModel);
            }
            // Bit 22 re-reads the personal-income header.
            if ((dirtyFlags & 0x48000000400000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.personalIncomeHeader
                        viewModelPersonalIncomeHeaderViewModel = viewModel.getPersonalIncomeHeaderViewModel();
                    }
                    updateRegistration(22, viewModelPersonalIncomeHeaderViewModel);
            }
            // Bit 23 re-reads the disclosure-link text model.
            if ((dirtyFlags & 0x48000000800000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.termsAndConditionsDisclosureLink
                        viewModelTermsAndConditionsDisclosureLinkViewModel = viewModel.getTermsAndConditionsDisclosureLinkViewModel();
                    }
                    updateRegistration(23, viewModelTermsAndConditionsDisclosureLinkViewModel);
            }
            // 0x68000000000000L adds bit 53: a checked notification, flags 0x20000000000000, reads
            // isChecked while every component block in this phase is skipped.
            if ((dirtyFlags & 0x68000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.isChecked();
                    }
            }
            // Bit 24 (0x1000000) re-reads the edit-income action text.
            if ((dirtyFlags & 0x48000001000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editIncomeInfo
                        viewModelEditIncomeInfoViewModel = viewModel.getEditIncomeInfoViewModel();
                    }
                    updateRegistration(24, viewModelEditIncomeInfoViewModel);
            }
            // Bit 25 re-reads the employer-name model.
            if ((dirtyFlags & 0x48000002000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employerName
                        viewModelEmployerNameViewModel = viewModel.getEmployerNameViewModel();
                    }
                    updateRegistration(25, viewModelEmployerNameViewModel);
            }
            // Bit 26 re-reads the error message's text model; its visibility was read separately
            // under bit 52.
            if ((dirtyFlags & 0x48000004000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.termsConditionErrorViewModel
                        viewModelTermsConditionErrorViewModel = viewModel.getTermsConditionErrorViewModel();
                    }
                    updateRegistration(26, viewModelTermsConditionErrorViewModel);
            }
            // Bit 27 re-reads the employment-status header.
            if ((dirtyFlags & 0x48000008000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employmentStatusHeader
                        viewModelEmploymentStatusHeaderViewModel = viewModel.getEmploymentStatusHeaderViewModel();
                    }
                    updateRegistration(27, viewModelEmploymentStatusHeaderViewModel);
            }
            // Bit 28 re-reads the employer-phone header.
            if ((dirtyFlags & 0x48000010000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employerPhoneHeader
                        viewModelEmployerPhoneHeaderViewModel = viewModel.getEmployerPhoneHeaderViewModel();
                    }
                    updateRegistration(28, viewModelEmployerPhoneHeaderViewModel);
            }
            // Bit 29 re-reads the identification-word header.
            if ((dirtyFlags & 0x48000020000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.identificationWordHeader
                        viewModelIdentificationWordHeaderViewModel = viewModel.getIdentificationWordHeaderViewModel();
                    }
                    updateRegistration(29, viewModelIdentificationWordHeaderViewModel);
            }
            // Bit 30 re-reads the identification-word model.
            if ((dirtyFlags & 0x48000040000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.identificationWord
                        viewModelIdentificationWord = viewModel.getIdentificationWordViewModel();
                    }
                    updateRegistration(30, viewModelIdentificationWord);
            }
            // Bit 31 re-reads the title model.
            if ((dirtyFlags & 0x48000080000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitleViewModel();
                    }
                    updateRegistration(31, viewModelTitle);
            }
            // Bit 32 re-reads the employment-status model.
            if ((dirtyFlags & 0x48000100000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employmentStatus
                        viewModelEmploymentStatus = viewModel.getEmploymentStatusViewModel();
                    }
                    updateRegistration(32, viewModelEmploymentStatus);
            }
            // Bit 33 re-reads the job-title model.
            if ((dirtyFlags & 0x48000200000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.jobTitle
                        viewModelJobTitleViewModel = viewModel.getJobTitleViewModel();
                    }
                    updateRegistration(33, viewModelJobTitleViewModel);
            }
            // Bit 34 re-reads the address header.
            if ((dirtyFlags & 0x48000400000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressHeader
                        viewModelAddressHeader = viewModel.getAddressHeaderViewModel();
                    }
                    updateRegistration(34, viewModelAddressHeader);
            }
            // Bit 35 re-reads the name model.
            if ((dirtyFlags & 0x48000800000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getNameViewModel();
                    }
                    updateRegistration(35, viewModelName);
            }
            // Bit 36 re-reads the housing-type model.
            if ((dirtyFlags & 0x48001000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.housingType
                        viewModelHousingTypeViewModel = viewModel.getHousingTypeViewModel();
                    }
                    updateRegistration(36, viewModelHousingTypeViewModel);
            }
            // Bit 37 re-reads the terms disclosure text model.
            if ((dirtyFlags & 0x48002000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.termsAndConditionsDisclosure
                        viewModelTermsAndConditionsDisclosureViewModel = viewModel.getTermsAndConditionsDisclosureViewModel();
                    }
                    updateRegistration(37, viewModelTermsAndConditionsDisclosureViewModel);
            }
            // Bit 38 re-reads the employment-info header.
            if ((dirtyFlags & 0x48004000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employmentInfoHeader
                        viewModelEmploymentInfoHeaderViewModel = viewModel.getEmploymentInfoHeaderViewModel();
                    }
                    updateRegistration(38, viewModelEmploymentInfoHeaderViewModel);
            }
            // Bit 39 re-reads the monthly-housing-costs model.
            if ((dirtyFlags & 0x48008000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.monthlyHousingCosts
                        viewModelMonthlyHousingCosts = viewModel.getMonthlyHousingCostsViewModel();
                    }
                    updateRegistration(39, viewModelMonthlyHousingCosts);
            }
            // Bit 40 re-reads the security-answer header.
            if ((dirtyFlags & 0x48010000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.securityAnswerHeader
                        viewModelSecurityAnswerHeaderViewModel = viewModel.getSecurityAnswerHeaderViewModel();
                    }
                    updateRegistration(40, viewModelSecurityAnswerHeaderViewModel);
            }
            // Bit 41 re-reads the description model.
            if ((dirtyFlags & 0x48020000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.getDescriptionViewModel();
                    }
                    updateRegistration(41, viewModelDescription);
            }
            // Bit 42 re-reads the name header.
            if ((dirtyFlags & 0x48040000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameHeader
                        viewModelNameHeader = viewModel.getNameHeaderViewModel();
                    }
                    updateRegistration(42, viewModelNameHeader);
            }
            // Bit 43 re-reads the employer-phone model.
            if ((dirtyFlags & 0x48080000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.employerPhone
                        viewModelEmployerPhone = viewModel.getEmployerPhoneViewModel();
                    }
                    updateRegistration(43, viewModelEmployerPhone);
            }
            // Bit 44 re-reads the submit button's model into slot 44.
            if ((dirtyFlags & 0x48100000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitApplicationViewModel
                        viewModelSubmitApplicationViewModel = viewModel.getSubmitApplicationViewModel();
                    }
                    updateRegistration(44, viewModelSubmitApplicationViewModel);
            }
            // Bit 45 re-reads the phone model.
            if ((dirtyFlags & 0x48200000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhoneViewModel();
                    }
                    updateRegistration(45, viewModelPhone);
            }
            // Bit 46 re-reads the security-info header.
            if ((dirtyFlags & 0x48400000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.securityInfoHeader
                        viewModelSecurityInfoHeaderViewModel = viewModel.getSecurityInfoHeaderViewModel();
                    }
                    updateRegistration(46, viewModelSecurityInfoHeaderViewModel);
            }
            // Bit 47 re-reads the edit-employment action text.
            if ((dirtyFlags & 0x48800000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editEmploymentInfo
                        viewModelEditEmploymentInfoViewModel = viewModel.getEditEmploymentInfoViewModel();
                    }
                    updateRegistration(47, viewModelEditEmploymentInfoViewModel);
            }
            // 0x49000000000000L is bits 54, 51 and 48, the security-question header.
            if ((dirtyFlags & 0x49000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.securityQuestionHeader
                        viewModelSecurityQuestionHeader = viewModel.getSecurityQuestionHeaderViewModel();
                    }
                    updateRegistration(48, viewModelSecurityQuestionHeader);
            }
            // 0x4a000000000000L is bits 54, 51 and 49, the income-info header.
            if ((dirtyFlags & 0x4a000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.incomeInfoHeader
                        viewModelIncomeInfoHeaderViewModel = viewModel.getIncomeInfoHeaderViewModel();
                    }
                    updateRegistration(49, viewModelIncomeInfoHeaderViewModel);
            }
            // 0x4c000000000000L is bits 54, 51 and 50, the last child slot.
            if ((dirtyFlags & 0x4c000000000000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seeFullDisclosure
                        viewModelSeeFullDisclosure = viewModel.getSeeFullDisclosureViewModel();
                    }
                    updateRegistration(50, viewModelSeeFullDisclosure);
            }
        }
        // The write phase repeats each read mask, so a view is written only when its value was
        // just read; views whose bits are clear keep the model they already have.
        if ((dirtyFlags & 0x48000000000001L) != 0) {
                this.address.setComponentViewModel(viewModelAddressViewModel);
        }
        // The address header gets its model under bit 34.
        if ((dirtyFlags & 0x48000400000000L) != 0) {
                this.addressHeader.setComponentViewModel(viewModelAddressHeader);
        }
        // One divider model feeds all six section dividers, so they always receive the same
        // instance from this binding.
        if ((dirtyFlags & 0x48000000040000L) != 0) {
                this.addressInfoDivider.setComponentViewModel(viewModelDividerViewModel);
                this.employmentInfoDivider.setComponentViewModel(viewModelDividerViewModel);
                this.fullDisclosureDivider.setComponentViewModel(viewModelDividerViewModel);
                this.incomeInfoDivider.setComponentViewModel(viewModelDividerViewModel);
                this.personalInfoDivider.setComponentViewModel(viewModelDividerViewModel);
                this.securityInfoDivider.setComponentViewModel(viewModelDividerViewModel);
        }
        // Bit 3 pushes the edit-address action text model.
        if ((dirtyFlags & 0x48000000000008L) != 0) {
                this.addressInfoEdit.setComponentViewModel(viewModelEditAddressInfoViewModel);
        }
        // Bit 19 pushes the address-info title.
        if ((dirtyFlags & 0x48000000080000L) != 0) {
                this.addressInfoTitle.setComponentViewModel(viewModelAddressInfoHeaderViewModel);
        }
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value differs
        // from the current state, so an unchanged value does not fire the checked-change listener
        // again.
        if ((dirtyFlags & 0x68000000000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelChecked);
        }
        // This block writes everything read under bits 51 and 54 alone, and it runs before the
        // per-child content writes that follow.
        if ((dirtyFlags & 0x48000000000000L) != 0) {
            // The third argument is the inverse-binding listener; null means the checkbox does not
            // write back through the binding, so its state reaches the view model only through the
            // view model's own OnCheckedChangeListener.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, viewModelOnCheckedChangeListener, null);
            // The label's click listener is set here, and its text model under bit 17 below.
            this.agreementCheckBoxText.setOnClickListener(viewModelCheckBoxTextClickListener);
            // Six employment detail views share one visibility value and the two housing-cost
            // views share another; with a null view model both are 0, so all of them show.
            this.employerName.setVisibility(viewModelEmploymentVisibility);
            this.employerNameHeader.setVisibility(viewModelEmploymentVisibility);
            this.employerPhone.setVisibility(viewModelEmploymentVisibility);
            this.employerPhoneHeader.setVisibility(viewModelEmploymentVisibility);
            this.jobTitle.setVisibility(viewModelEmploymentVisibility);
            this.jobTitleHeader.setVisibility(viewModelEmploymentVisibility);
            this.monthlyHousingCosts.setVisibility(viewModelMonthlyHousingCostsVisibility);
            this.monthlyHousingCostsTypeHeader.setVisibility(viewModelMonthlyHousingCostsVisibility);
            // The touch listener for termsAndConditions and one MovementMethod for both disclosure
            // texts come from the same view-model read.
            this.termsAndConditions.setOnTouchListener(viewModelTermsAndConditionsOnTouchListener);
            TextViewBindings.setMovementMethodValue(this.termsAndConditionsDisclosure, viewModelTermsAndConditionsMovementMethod);
            TextViewBindings.setMovementMethodValue(this.termsAndConditionsDisclosureLink, viewModelTermsAndConditionsMovementMethod);
        }
        // The checkbox label's text model refreshes under bit 17, independent of its click
        // listener above.
        if ((dirtyFlags & 0x48000000020000L) != 0) {
                this.agreementCheckBoxText.setComponentViewModel(viewModelCheckBoxText);
        }
        // Bit 9 pushes the date-of-birth model.
        if ((dirtyFlags & 0x48000000000200L) != 0) {
                this.dob.setComponentViewModel(viewModelDob);
        }
        // Bit 11 pushes the date-of-birth header.
        if ((dirtyFlags & 0x48000000000800L) != 0) {
                this.dobHeader.setComponentViewModel(viewModelDobHeaderViewModel);
        }
        // Masks here match the read blocks; 0x48800000000000L is bits 54, 51 and 47 for the
        // edit-employment action text.
        if ((dirtyFlags & 0x48800000000000L) != 0) {
                this.editEmploymentInfo.setComponentViewModel(viewModelEditEmploymentInfoViewModel);
        }
        // Bit 24 pushes the edit-income action text.
        if ((dirtyFlags & 0x48000001000000L) != 0) {
                this.editIncomeInfo.setComponentViewModel(viewModelEditIncomeInfoViewModel);
        }
        // Bit 16 pushes the edit-personal action text.
        if ((dirtyFlags & 0x48000000010000L) != 0) {
                this.editPersonalInfo.setComponentViewModel(viewModelEditPersonalInfoViewModel);
        }
        // Bit 15 pushes the edit-security action text.
        if ((dirtyFlags & 0x48000000008000L) != 0) {
                this.editSecurityInfo.setComponentViewModel(viewModelEditSecurityInfoViewModel);
        }
        // Bit 8 pushes the email model.
        if ((dirtyFlags & 0x48000000000100L) != 0) {
                this.email.setComponentViewModel(viewModelEmail);
        }
        // Bit 6 pushes the email header.
        if ((dirtyFlags & 0x48000000000040L) != 0) {
                this.emailHeader.setComponentViewModel(viewModelEmailHeaderViewModel);
        }
        // Content of employerName refreshes under bit 25, while its visibility was set in the
        // block above.
        if ((dirtyFlags & 0x48000002000000L) != 0) {
                this.employerName.setComponentViewModel(viewModelEmployerNameViewModel);
        }
        // Bit 4 pushes the employer-name header.
        if ((dirtyFlags & 0x48000000000010L) != 0) {
                this.employerNameHeader.setComponentViewModel(viewModelEmployerNameHeaderViewModel);
        }
        // Bit 43 pushes the employer-phone model.
        if ((dirtyFlags & 0x48080000000000L) != 0) {
                this.employerPhone.setComponentViewModel(viewModelEmployerPhone);
        }
        // Bit 28 pushes the employer-phone header.
        if ((dirtyFlags & 0x48000010000000L) != 0) {
                this.employerPhoneHeader.setComponentViewModel(viewModelEmployerPhoneHeaderViewModel);
        }
        // Bit 38 pushes the employment-info title.
        if ((dirtyFlags & 0x48004000000000L) != 0) {
                this.employmentInfoTitle.setComponentViewModel(viewModelEmploymentInfoHeaderViewModel);
        }
        // Bit 32 pushes the employment-status model.
        if ((dirtyFlags & 0x48000100000000L) != 0) {
                this.employmentStatus.setComponentViewModel(viewModelEmploymentStatus);
        }
        // Bit 27 pushes the employment-status header.
        if ((dirtyFlags & 0x48000008000000L) != 0) {
                this.employmentStatusHeader.setComponentViewModel(viewModelEmploymentStatusHeaderViewModel);
        }
        // Bit 14 pushes the household-income model.
        if ((dirtyFlags & 0x48000000004000L) != 0) {
                this.householdIncome.setComponentViewModel(viewModelHouseholdIncome);
        }
        // Bit 5 pushes the household-income header.
        if ((dirtyFlags & 0x48000000000020L) != 0) {
                this.householdIncomeHeader.setComponentViewModel(viewModelHouseholdIncomeHeaderViewModel);
        }
        // Bit 36 pushes the housing-type model.
        if ((dirtyFlags & 0x48001000000000L) != 0) {
                this.housingType.setComponentViewModel(viewModelHousingTypeViewModel);
        }
        // Bit 10 pushes the housing-type header.
        if ((dirtyFlags & 0x48000000000400L) != 0) {
                this.housingTypeHeader.setComponentViewModel(viewModelHousingTypeHeaderViewModel);
        }
        // Bit 30 pushes the identification-word model.
        if ((dirtyFlags & 0x48000040000000L) != 0) {
                this.identificationWord.setComponentViewModel(viewModelIdentificationWord);
        }
        // Bit 29 pushes the identification-word header.
        if ((dirtyFlags & 0x48000020000000L) != 0) {
                this.identificationWordHeader.setComponentViewModel(viewModelIdentificationWordHeaderViewModel);
        }
        // 0x4a000000000000L (bits 54, 51 and 49) pairs with the income-info header read.
        if ((dirtyFlags & 0x4a000000000000L) != 0) {
                this.incomeInfoTitle.setComponentViewModel(viewModelIncomeInfoHeaderViewModel);
        }
        // Bit 33 pushes the job-title model.
        if ((dirtyFlags & 0x48000200000000L) != 0) {
                this.jobTitle.setComponentViewModel(viewModelJobTitleViewModel);
        }
        // Bit 20 pushes the job-title header.
        if ((dirtyFlags & 0x48000000100000L) != 0) {
                this.jobTitleHeader.setComponentViewModel(viewModelJobTitleHeaderViewModel);
        }
        // Bit 39 pushes the monthly-housing-costs model; the visibility of this view was set under
        // bits 51 and 54.
        if ((dirtyFlags & 0x48008000000000L) != 0) {
                this.monthlyHousingCosts.setComponentViewModel(viewModelMonthlyHousingCosts);
        }
        // Bit 2 pushes the header model to monthlyHousingCostsTypeHeader.
        if ((dirtyFlags & 0x48000000000004L) != 0) {
                this.monthlyHousingCostsTypeHeader.setComponentViewModel(viewModelMonthlyHousingCostsHeaderViewModel);
        }
        // Bit 35 pushes the name model.
        if ((dirtyFlags & 0x48000800000000L) != 0) {
                this.name.setComponentViewModel(viewModelName);
        }
        // Bit 42 pushes the name header.
        if ((dirtyFlags & 0x48040000000000L) != 0) {
                this.nameHeader.setComponentViewModel(viewModelNameHeader);
        }
        // Bit 7 pushes the personal-income model.
        if ((dirtyFlags & 0x48000000000080L) != 0) {
                this.personalIncome.setComponentViewModel(viewModelPersonalIncome);
        }
        // Bit 22 pushes the personal-income header.
        if ((dirtyFlags & 0x48000000400000L) != 0) {
                this.personalIncomeHeader.setComponentViewModel(viewModelPersonalIncomeHeaderViewModel);
        }
        // Bit 1 pushes the personal-info title.
        if ((dirtyFlags & 0x48000000000002L) != 0) {
                this.personalInfoTitle.setComponentViewModel(viewModelPersonalInfoHeader);
        }
        // Bit 45 pushes the phone model.
        if ((dirtyFlags & 0x48200000000000L) != 0) {
                this.phone.setComponentViewModel(viewModelPhone);
        }
        // Bit 21 pushes the phone header.
        if ((dirtyFlags & 0x48000000200000L) != 0) {
                this.phoneHeader.setComponentViewModel(viewModelPhoneHeaderViewModel);
        }
        // Bit 41 pushes the description model.
        if ((dirtyFlags & 0x48020000000000L) != 0) {
                this.reviewDescription.setComponentViewModel(viewModelDescription);
        }
        // Bit 31 pushes the title model.
        if ((dirtyFlags & 0x48000080000000L) != 0) {
                this.reviewTitle.setComponentViewModel(viewModelTitle);
        }
        // Bit 13 pushes the security-answer model.
        if ((dirtyFlags & 0x48000000002000L) != 0) {
                this.securityAnswer.setComponentViewModel(viewModelSecurityAnswerViewModel);
        }
        // Bit 40 pushes the security-answer header.
        if ((dirtyFlags & 0x48010000000000L) != 0) {
                this.securityAnswerHeader.setComponentViewModel(viewModelSecurityAnswerHeaderViewModel);
        }
        // Bit 46 pushes the security-info title.
        if ((dirtyFlags & 0x48400000000000L) != 0) {
                this.securityInfoTitle.setComponentViewModel(viewModelSecurityInfoHeaderViewModel);
        }
        // Bit 12 pushes the security-question model.
        if ((dirtyFlags & 0x48000000001000L) != 0) {
                this.securityQuestion.setComponentViewModel(viewModelSecurityQuestion);
        }
        // Uses 0x49000000000000L, bits 54, 51 and 48, as the security-question header read did.
        if ((dirtyFlags & 0x49000000000000L) != 0) {
                this.securityQuestionHeader.setComponentViewModel(viewModelSecurityQuestionHeader);
        }
        // 0x4c000000000000L (bits 54, 51 and 50) pushes the full-disclosure action text.
        if ((dirtyFlags & 0x4c000000000000L) != 0) {
                this.seeFullDisclosure.setComponentViewModel(viewModelSeeFullDisclosure);
        }
        // The submit button receives its PrimaryButtonViewModel under bits 54, 51 and 44.
        if ((dirtyFlags & 0x48100000000000L) != 0) {
                this.submitApplicationButton.setComponentViewModel(viewModelSubmitApplicationViewModel);
        }
        // Bit 37 pushes the disclosure text model; its movement method was set in the bits 51 and
        // 54 block.
        if ((dirtyFlags & 0x48002000000000L) != 0) {
                this.termsAndConditionsDisclosure.setComponentViewModel(viewModelTermsAndConditionsDisclosureViewModel);
        }
        // Bit 23 pushes the disclosure-link text model.
        if ((dirtyFlags & 0x48000000800000L) != 0) {
                this.termsAndConditionsDisclosureLink.setComponentViewModel(viewModelTermsAndConditionsDisclosureLinkViewModel);
        }
        // The error message's visibility follows bit 52, independent of its text model below,
        // which follows bit 26.
        if ((dirtyFlags & 0x58000000000000L) != 0) {
                this.termsConditionsErrorMessage.setVisibility(viewModelTermsConditionsErrorVisibility);
        }
        // Text model for the same view; the two writes can run in the same pass or in separate
        // ones, depending on which bits are set.
        if ((dirtyFlags & 0x48000004000000L) != 0) {
                this.termsConditionsErrorMessage.setComponentViewModel(viewModelTermsConditionErrorViewModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.address
        flag 1 (0x2L): viewModel.personalInfoHeader
        flag 2 (0x4L): viewModel.monthlyHousingCostsHeader
        flag 3 (0x8L): viewModel.editAddressInfo
        flag 4 (0x10L): viewModel.employerNameHeader
        flag 5 (0x20L): viewModel.householdIncomeHeader
        flag 6 (0x40L): viewModel.emailHeader
        flag 7 (0x80L): viewModel.personalIncome
        flag 8 (0x100L): viewModel.email
        flag 9 (0x200L): viewModel.dob
        flag 10 (0x400L): viewModel.housingTypeHeader
        flag 11 (0x800L): viewModel.dobHeader
        flag 12 (0x1000L): viewModel.securityQuestion
        flag 13 (0x2000L): viewModel.securityAnswer
        flag 14 (0x4000L): viewModel.householdIncome
        flag 15 (0x8000L): viewModel.editSecurityInfo
        flag 16 (0x10000L): viewModel.editPersonalInfo
        flag 17 (0x20000L): viewModel.checkBoxText
        flag 18 (0x40000L): viewModel.dividerViewModel
        flag 19 (0x80000L): viewModel.addressInfoHeader
        flag 20 (0x100000L): viewModel.jobTitleHeader
        flag 21 (0x200000L): viewModel.phoneHeader
        flag 22 (0x400000L): viewModel.personalIncomeHeader
        flag 23 (0x800000L): viewModel.termsAndConditionsDisclosureLink
        flag 24 (0x1000000L): viewModel.editIncomeInfo
        flag 25 (0x2000000L): viewModel.employerName
        flag 26 (0x4000000L): viewModel.termsConditionErrorViewModel
        flag 27 (0x8000000L): viewModel.employmentStatusHeader
        flag 28 (0x10000000L): viewModel.employerPhoneHeader
        flag 29 (0x20000000L): viewModel.identificationWordHeader
        flag 30 (0x40000000L): viewModel.identificationWord
        flag 31 (0x80000000L): viewModel.title
        flag 32 (0x100000000L): viewModel.employmentStatus
        flag 33 (0x200000000L): viewModel.jobTitle
        flag 34 (0x400000000L): viewModel.addressHeader
        flag 35 (0x800000000L): viewModel.name
        flag 36 (0x1000000000L): viewModel.housingType
        flag 37 (0x2000000000L): viewModel.termsAndConditionsDisclosure
        flag 38 (0x4000000000L): viewModel.employmentInfoHeader
        flag 39 (0x8000000000L): viewModel.monthlyHousingCosts
        flag 40 (0x10000000000L): viewModel.securityAnswerHeader
        flag 41 (0x20000000000L): viewModel.description
        flag 42 (0x40000000000L): viewModel.nameHeader
        flag 43 (0x80000000000L): viewModel.employerPhone
        flag 44 (0x100000000000L): viewModel.submitApplicationViewModel
        flag 45 (0x200000000000L): viewModel.phone
        flag 46 (0x400000000000L): viewModel.securityInfoHeader
        flag 47 (0x800000000000L): viewModel.editEmploymentInfo
        flag 48 (0x1000000000000L): viewModel.securityQuestionHeader
        flag 49 (0x2000000000000L): viewModel.incomeInfoHeader
        flag 50 (0x4000000000000L): viewModel.seeFullDisclosure
        flag 51 (0x8000000000000L): viewModel
        flag 52 (0x10000000000000L): viewModel.termsConditionsErrorVisibility
        flag 53 (0x20000000000000L): viewModel.checked
        flag 54 (0x40000000000000L): null
    flag mapping end*/
}
