/*
 * Concrete binding that copies values and click listeners from a ContactInfoViewModel into nine of
 * the eleven text views; businessHours and postOrderSupport are never written. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this): setVariable and onChangeViewModel OR in
 * one bit per changed property, invalidateAll replaces it with 0x4000, and executeBindings takes
 * and clears it, then reads and writes only the views whose mask intersects that snapshot. The
 * view model is observed through local field slot 0, so its property notifications arrive through
 * onFieldChange. Bits 0x1 and 0x4000 appear in every mask and force a full refresh.
 */
package app.ui.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.b2b.industry.ComponentIds;
import app.b2b.industry.ViewIds;
import app.b2b.accountmanager.viewmodel.ContactInfoViewModel;

public class ContactSupportBindingImpl extends ContactSupportBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two views that are located by id into their slots of the bindings array,
     * post_order_support into slot 10 and business_hours into slot 11; the other views are placed
     * through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.post_order_support, 10);
        sViewsWithIds.put(ViewIds.business_hours, 11);
    }
    // views
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root into a 12-slot array: slot 0 is the root layout, slots 1 to 9 are
     * the tagged views and slots 10 and 11 come from sViewsWithIds.
     */
    public ContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContactSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot used by
        // updateRegistration(0, ...). The view arguments follow the superclass parameter order,
        // not slot order: accountManagerEmail comes from slot 3 and accountManagerName from slot
        // 2, so editing either list alone would swap views.
        super(bindingComponent, root, 1
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[2]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[4]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[11]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[5]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[6]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[7]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[10]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[8]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find these views; businessHours and
        // postOrderSupport are skipped because they were found by id.
        this.accountManager.setTag(null);
        this.accountManagerEmail.setTag(null);
        this.accountManagerName.setTag(null);
        this.accountManagerPhone.setTag(null);
        this.generalQuestions.setTag(null);
        this.generalQuestionsEmail.setTag(null);
        this.generalQuestionsPhone.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.postOrderSupportEmail.setTag(null);
        this.postOrderSupportPhone.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the views are initialised even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 0x4000 is in every mask in executeBindings, so the next
            // pass rewrites every bound view and any finer bits already pending are covered
            // anyway.
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after
            // setVariable, a recognised property change or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id leaves all state untouched and
        // returns false.
        if (ComponentIds.viewModel == variableId) {
            ContactInfoViewModel viewModel = (ContactInfoViewModel) variable;
            // Registers the new view model in observable slot 0, which is why its notifications
            // reach onFieldChange with localFieldId 0.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is in every mask, so a new view model re-reads every property and
                // re-applies every listener; setting null resets all nine views to null text, null
                // listeners and visibility 0.
                mDirtyFlags |= 0x1L;
            }
            // Tells anything observing this binding that its viewModel property has changed.
            notifyPropertyChanged(ComponentIds.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so notifications from any other slot return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ContactInfoViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into one dirty bit and returns true; unknown ids return false
     * and mark nothing. ComponentIds._all maps to 0x1, the same bit a new view model sets, so a
     * whole-object notification refreshes every view. No property id maps to the click listeners,
     * so they change only through 0x1 or 0x4000.
     */
    private boolean onChangeViewModel(ContactInfoViewModel ViewModel, int fieldId) {
        if (fieldId == ComponentIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.accountManagerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.accountManagerName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.accountManagerEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.accountManagerEmailVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.accountManagerPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.accountManagerPhoneVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.generalVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.generalContactEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.generalEmailVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.generalContactPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.generalPhoneVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.posEmail) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == ComponentIds.posPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a property change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model is null: null strings and listeners, and 0,
        // equal to View.VISIBLE, for every visibility.
        int accountManagerVisibilityViewModelIntGetAccountManagerContactVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String accountManagerEmailViewModelAccountManagerEmail = null;
        java.lang.String posPhoneViewModelPosPhone = null;
        int accountManagerEmailVisibilityViewModelIntGetAccountManagerEmailVisibilityViewVISIBLEViewGONE = 0;
        int generalVisibilityViewModelAccountManagerContactVisibilityInt40View8 = 0;
        java.lang.String accountManagerNameViewModelAccountManagerName = null;
        java.lang.String generalQuestionsPhoneViewModelGeneralContactPhone = null;
        java.lang.String posEmailViewModelPosEmail = null;
        java.lang.String accountManagerPhoneViewModelAccountManagerPhone = null;
        // Read once, so every getter in this pass uses the same view model even if setVariable
        // replaces it meanwhile.
        ContactInfoViewModel ViewModel = mViewModel;
        int accountManagerPhoneVisibilityViewModelIntGetAccountManagerPhoneVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String generalQuestionsEmailViewModelGeneralContactEmail = null;
        int generalEmailVisibilityViewModelAccountManagerEmailVisibilityInt40View8 = 0;
        android.view.View.OnClickListener accountManagerEmailViewModelGetAccountManagerEmailClickListener = null;
        android.view.View.OnClickListener accountManagerPhoneViewModelGetAccountManagerPhoneClickListener = null;
        android.view.View.OnClickListener postOrderSupportEmailViewModelGetPosEmailClickListener = null;
        android.view.View.OnClickListener generalQuestionsEmailViewModelGetGeneralEmailClickListener = null;
        android.view.View.OnClickListener postOrderSupportPhoneViewModelGetPosPhoneClickListener = null;
        int generalPhoneVisibilityViewModelAccountManagerPhoneVisibilityInt40View8 = 0;
        android.view.View.OnClickListener generalQuestionsPhoneViewModelGetGeneralPhoneClickListener = null;

        // 0x7fff covers bits 0x1 through 0x4000, every flag in use, so an empty snapshot skips all
        // getter calls.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Listeners are read only under 0x1 or 0x4000, that is after a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x4001L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.accountManagerPhoneClickListener
                        accountManagerPhoneViewModelGetAccountManagerPhoneClickListener = ViewModel.getAccountManagerPhoneClickListener();
                        // read ViewModel.posEmailClickListener
                        postOrderSupportEmailViewModelGetPosEmailClickListener = ViewModel.getPosEmailClickListener();
                        // read ViewModel.accountManagerEmailClickListener
                        accountManagerEmailViewModelGetAccountManagerEmailClickListener = ViewModel.getAccountManagerEmailClickListener();
                        // read ViewModel.generalPhoneClickListener
                        generalQuestionsPhoneViewModelGetGeneralPhoneClickListener = ViewModel.getGeneralPhoneClickListener();
                        // read ViewModel.generalEmailClickListener
                        generalQuestionsEmailViewModelGetGeneralEmailClickListener = ViewModel.getGeneralEmailClickListener();
                        // read ViewModel.posPhoneClickListener
                        postOrderSupportPhoneViewModelGetPosPhoneClickListener = ViewModel.getPosPhoneClickListener();
                    }
            }
            // Mask 0x4003 adds bit 0x2 (accountManagerVisibility) to the view-model and
            // full-refresh bits.
            if ((dirtyFlags & 0x4003L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountManagerContactVisibility
                        accountManagerVisibilityViewModelIntGetAccountManagerContactVisibilityViewVISIBLEViewGONE = ViewModel.getAccountManagerContactVisibility();
                    }
            }
            // Example: a posPhone notification sets 0x2000, the snapshot 0x2000 meets only this
            // mask 0x6001, so getPosPhone is the only getter called and postOrderSupportPhone the
            // only view written.
            if ((dirtyFlags & 0x6001L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.posPhone
                        posPhoneViewModelPosPhone = ViewModel.getPosPhone();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountManagerEmailVisibility
                        accountManagerEmailVisibilityViewModelIntGetAccountManagerEmailVisibilityViewVISIBLEViewGONE = ViewModel.getAccountManagerEmailVisibility();
                    }
            }
            if ((dirtyFlags & 0x4081L) != 0) {


                    // Derived, not read: any value other than View.VISIBLE from
                    // getAccountManagerContactVisibility, INVISIBLE included, yields VISIBLE. It
                    // is recomputed on bit 0x80 (generalVisibility), 0x1 or 0x4000, not on 0x2.
                    if (ViewModel != null) {
                        // gone while the account manager contact is visible
                        generalVisibilityViewModelAccountManagerContactVisibilityInt40View8 = ViewModel.getAccountManagerContactVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x4005L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountManagerName
                        accountManagerNameViewModelAccountManagerName = ViewModel.getAccountManagerName();
                    }
            }
            if ((dirtyFlags & 0x4401L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.generalContactPhone
                        generalQuestionsPhoneViewModelGeneralContactPhone = ViewModel.getGeneralContactPhone();
                    }
            }
            if ((dirtyFlags & 0x5001L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.posEmail
                        posEmailViewModelPosEmail = ViewModel.getPosEmail();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountManagerPhone
                        accountManagerPhoneViewModelAccountManagerPhone = ViewModel.getAccountManagerPhone();
                    }
            }
            if ((dirtyFlags & 0x4101L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.generalContactEmail
                        generalQuestionsEmailViewModelGeneralContactEmail = ViewModel.getGeneralContactEmail();
                    }
            }
            if ((dirtyFlags & 0x4009L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountManagerEmail
                        accountManagerEmailViewModelAccountManagerEmail = ViewModel.getAccountManagerEmail();
                    }
            }
            if ((dirtyFlags & 0x4041L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.accountManagerPhoneVisibility
                        accountManagerPhoneVisibilityViewModelIntGetAccountManagerPhoneVisibilityViewVISIBLEViewGONE = ViewModel.getAccountManagerPhoneVisibility();
                    }
            }
            if ((dirtyFlags & 0x4201L) != 0) {


                    // The same inverse rule applied to the account manager email visibility,
                    // recomputed on bit 0x200 (generalEmailVisibility), 0x1 or 0x4000.
                    if (ViewModel != null) {
                        // gone while the account manager e-mail is visible
                        generalEmailVisibilityViewModelAccountManagerEmailVisibilityInt40View8 = ViewModel.getAccountManagerEmailVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {


                    // The same inverse rule applied to the account manager phone visibility,
                    // recomputed on bit 0x800 (generalPhoneVisibility), 0x1 or 0x4000.
                    if (ViewModel != null) {
                        // gone while the account manager phone is visible
                        generalPhoneVisibilityViewModelAccountManagerPhoneVisibilityInt40View8 = ViewModel.getAccountManagerPhoneVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                    }
            }
        }
        // Each write reuses the mask of its read, so a view is set only when its local was just
        // filled; writing unconditionally would, on a posPhone-only pass, reset the other views to
        // the null and 0 defaults.
        if ((0x4003L & dirtyFlags) != 0) {
            this.accountManager.setVisibility(accountManagerVisibilityViewModelIntGetAccountManagerContactVisibilityViewVISIBLEViewGONE);
        }
        // The six listeners share one block because they are always read together under 0x4001.
        if ((0x4001L & dirtyFlags) != 0) {

            this.accountManagerEmail.setOnClickListener(accountManagerEmailViewModelGetAccountManagerEmailClickListener);
            this.accountManagerPhone.setOnClickListener(accountManagerPhoneViewModelGetAccountManagerPhoneClickListener);
            this.generalQuestionsEmail.setOnClickListener(generalQuestionsEmailViewModelGetGeneralEmailClickListener);
            this.generalQuestionsPhone.setOnClickListener(generalQuestionsPhoneViewModelGetGeneralPhoneClickListener);
            this.postOrderSupportEmail.setOnClickListener(postOrderSupportEmailViewModelGetPosEmailClickListener);
            this.postOrderSupportPhone.setOnClickListener(postOrderSupportPhoneViewModelGetPosPhoneClickListener);
        }
        if ((0x4009L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountManagerEmail, accountManagerEmailViewModelAccountManagerEmail);
        }
        if ((0x4011L & dirtyFlags) != 0) {

            this.accountManagerEmail.setVisibility(accountManagerEmailVisibilityViewModelIntGetAccountManagerEmailVisibilityViewVISIBLEViewGONE);
        }
        if ((0x4005L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountManagerName, accountManagerNameViewModelAccountManagerName);
        }
        if ((0x4021L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountManagerPhone, accountManagerPhoneViewModelAccountManagerPhone);
        }
        if ((0x4041L & dirtyFlags) != 0) {

            this.accountManagerPhone.setVisibility(accountManagerPhoneVisibilityViewModelIntGetAccountManagerPhoneVisibilityViewVISIBLEViewGONE);
        }
        // generalQuestions takes the derived inverse value, so with a null view model both it and
        // accountManager end up visible.
        if ((0x4081L & dirtyFlags) != 0) {

            this.generalQuestions.setVisibility(generalVisibilityViewModelAccountManagerContactVisibilityInt40View8);
        }
        if ((0x4101L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalQuestionsEmail, generalQuestionsEmailViewModelGeneralContactEmail);
        }
        if ((0x4201L & dirtyFlags) != 0) {

            this.generalQuestionsEmail.setVisibility(generalEmailVisibilityViewModelAccountManagerEmailVisibilityInt40View8);
        }
        if ((0x4401L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalQuestionsPhone, generalQuestionsPhoneViewModelGeneralContactPhone);
        }
        if ((0x4801L & dirtyFlags) != 0) {

            this.generalQuestionsPhone.setVisibility(generalPhoneVisibilityViewModelAccountManagerPhoneVisibilityInt40View8);
        }
        // Mask 0x5001 is bit 0x1000 (posEmail) plus the view-model and full-refresh bits.
        if ((0x5001L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postOrderSupportEmail, posEmailViewModelPosEmail);
        }
        if ((0x6001L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postOrderSupportPhone, posPhoneViewModelPosPhone);
        }
    }
}
