/*
 * Connects a ContinueAndNoThanksViewModel to the benefits layout through data binding. Setting the
 * view model, or a change notification from it or its two child models, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits, rereads the child
 * models and re-registers on them, then pushes each into its button. The bits are 0x1 continue
 * button model, 0x2 no-thanks model, 0x4 view model and 0x8 full invalidation.
 */
package app.ui.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.main.BR;

import com.eldaza.jossandmain.R;

public class BenefitsBindingImpl extends BenefitsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 3 to 8 of the bindings array. Slots 0 to 2, not listed, hold
     * the root and the two bound buttons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.b2b.industry.ViewIds.header_image, 3);
        sViewsWithIds.put(app.b2b.industry.ViewIds.guideline1, 4);
        sViewsWithIds.put(app.b2b.industry.ViewIds.benefit_title, 5);
        sViewsWithIds.put(app.b2b.industry.ViewIds.benefit_1, 6);
        sViewsWithIds.put(app.b2b.industry.ViewIds.benefit_2, 7);
        sViewsWithIds.put(app.b2b.industry.ViewIds.benefit_3, 8);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x8 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    // Receives the views mapped from the layout so they can be handed to the super constructor
    private BenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: 0 for the continue button model, 1 for the no-thanks
        // model and 2 for the view model, matching onFieldChange's switch.
        super(bindingComponent, root, 3
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[6]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[7]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[8]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[5]
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[2]
            );
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noThanksButton.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up from that
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings pushes the current, possibly null,
        // child models into both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            app.b2b.welcome.ContinueAndNoThanksViewModel ViewModel = (app.b2b.welcome.ContinueAndNoThanksViewModel) variable;
            // Registers the new view model as local field 2 and drops the listener on the previous
            // one, so its later notifications reach onChangeViewModel.
            updateRegistration(2, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            // Any other variable id is ignored and reported as not set, and the flags stay
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContinueButtonViewModel((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
            case 1 :
                return onChangeNoThanksActionTextViewModel((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 2 :
                return onChangeViewModel((app.b2b.welcome.ContinueAndNoThanksViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueButtonViewModel(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ContinueButtonViewModel, int fieldId) {
        // Only a whole-object notification marks the continue button dirty. A single-property
        // change returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoThanksActionTextViewModel(com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel NoThanksActionTextViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.b2b.welcome.ContinueAndNoThanksViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a notification during this pass sets
        // a bit that survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel continueButtonViewModel = null;
        app.b2b.welcome.ContinueAndNoThanksViewModel viewModel = mViewModel;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel noThanksActionTextViewModel = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // The mask 0xd combines 0x1, 0x4 and 0x8. After setVariable the flags are 0x4, and
                // 0x4 & 0xd is non-zero, so the model is reread. Flags of 0x2 alone give 0, so
                // this read is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.continueButtonViewModel
                            continueButtonViewModel = viewModel.getContinueButtonViewModel();
                        }
                    // Re-registering even with null keeps local field 0 on the current child
                    // model; passing null drops the earlier listener.
                    updateRegistration(0, continueButtonViewModel);
                }
                // The mask 0xe combines 0x2, 0x4 and 0x8, so a change to the no-thanks model alone
                // rebinds only that button.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.noThanksActionTextViewModel
                            noThanksActionTextViewModel = viewModel.getNoThanksActionTextViewModel();
                        }
                    updateRegistration(1, noThanksActionTextViewModel);
                }

        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the value just read is the one bound. When
            // viewModel is null, the button receives null.
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.continueButton, continueButtonViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.noThanksButton, noThanksActionTextViewModel);
        }
    }
}
