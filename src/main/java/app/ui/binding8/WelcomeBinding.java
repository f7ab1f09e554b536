/*
 * Binds a WelcomeViewModel to the welcome layout through data binding, updating only the continue
 * button from the view model's continueButtonViewModel. The bits in mDirtyFlags are 0x1 for a
 * continue button model change, 0x2 for the view model being set or changed, and 0x4 for full
 * invalidation. executeBindings snapshots and clears these bits under the object lock, then
 * rebinds when any bit is set.
 */
package app.ui.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.main.BR;

import com.eldaza.jossandmain.R;

public class WelcomeBinding extends WelcomeHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the header image and welcome text at slots 2 and 3. Slot 0 is the root and slot 1 the
     * continue button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.b2b.industry.ViewIds.header_image, 2);
        sViewsWithIds.put(app.b2b.industry.ViewIds.welcome_text, 3);
    }
    /**
     * Begins with all bits set; the constructor's invalidateAll narrows this to 0x4 before the
     * first binding pass.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    // Receives the views mapped from the layout so they can be handed to the super constructor
    private WelcomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 for the continue button model and 1 for the view model.
        // The views are passed in slot order 1, 2, 3.
        super(bindingComponent, root, 2
            , (com.eldaza.component.foundational.button.ButtonComponent) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[3]
            );
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding under the dataBinding id, so the binding can be fetched
        // from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            app.b2b.welcome.WelcomeViewModel ViewModel = (app.b2b.welcome.WelcomeViewModel) variable;
            // Observes the new view model as local field 1, so its whole-object notifications
            // reach onChangeViewModel and set bit 0x2.
            updateRegistration(1, ViewModel);
            // mViewModel is inherited, and executeBindings reads it from there.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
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
                return onChangeViewModel((app.b2b.welcome.WelcomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueButtonViewModel(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ContinueButtonViewModel, int fieldId) {
        // Only BR._all counts here. A change to one property of the button model returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.b2b.welcome.WelcomeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel androidXDatabindingViewDataBindingUpdatedViewModelContinueButtonViewModel = null;
        app.b2b.welcome.WelcomeViewModel viewModel = mViewModel;


        // The mask 0x7 covers all three bits, so any notification, a new view model or
        // invalidateAll rereads the button model. For example, flags of 0x1 give 0x1 & 0x7 = 1.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.continueButtonViewModel
                        androidXDatabindingViewDataBindingUpdatedViewModelContinueButtonViewModel = viewModel.getContinueButtonViewModel();
                    }
                    // Passing null while no view model is set drops the listener from the previous
                    // button model.
                    updateRegistration(0, androidXDatabindingViewDataBindingUpdatedViewModelContinueButtonViewModel);

            if ((dirtyFlags & 0x7L) != 0) {
                // While no view model is set, the button receives null.
                app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.continueButton, androidXDatabindingViewDataBindingUpdatedViewModelContinueButtonViewModel);
            }
        }
    }
}
