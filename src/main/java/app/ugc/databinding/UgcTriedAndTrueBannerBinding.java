/*
 * Binds a contact-us ad banner component from a CallUsBannerViewModel. setVariable stores the
 * model and sets bit 0x2. executeBindings then asks the model to build an AdBannerViewModel,
 * registers it as observable slot 0, and passes it to the banner through
 * BindingAdaptersComponents.bindComponentViewModel. Any dirty bit, including a whole-object change
 * on either the model or the built banner model, rebuilds the banner from the model.
 */
package app.ugc.databinding;

import android.view.View;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import com.eldaza.jossandmain.R;

public class UgcTriedAndTrueBannerBinding extends ContactUsBannerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UgcTriedAndTrueBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 2 bound views, the ConstraintLayout root at 0 and the banner component at 1,
        // with no id map or include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private UgcTriedAndTrueBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed slots: 0 for the built ad banner model and 1 for the call-us model.
        super(bindingComponent, root, 2
            , (com.eldaza.component.common.adbanner.AdBannerComponent) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ugcTriedAndTrueContactUsBanner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within mask 0x7, so the first pass builds and binds the banner even
                // before a model is set, passing null.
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
            app.ugc.triedandtrue.CallUsBannerViewModel ViewModel = (app.ugc.triedandtrue.CallUsBannerViewModel) variable;
            // Slot 1 follows the call-us model, so its whole-object changes set 0x2.
            updateRegistration(1, ViewModel);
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
                return onChangeAdViewModel((com.eldaza.component.common.adbanner.AdBannerComponent.AdBannerViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((app.ugc.triedandtrue.CallUsBannerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdViewModel(com.eldaza.component.common.adbanner.AdBannerComponent.AdBannerViewModel AdViewModel, int fieldId) {
        // Only BR._all counts here; notifications for single properties of the ad model return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.ugc.triedandtrue.CallUsBannerViewModel ViewModel, int fieldId) {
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
        // This stays null when no model is set, and null is then both registered and bound.
        com.eldaza.component.common.adbanner.AdBannerComponent.AdBannerViewModel androidXDatabindingViewDataBindingCastToAdViewModel = null;
        app.ugc.triedandtrue.CallUsBannerViewModel ViewModel = mViewModel;
        // 0x7 covers all three bits, so even a change on the built ad model (0x1) calls
        // buildAdBanner again and replaces that model instead of rebinding the old one.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.buildAdBanner()
                    androidXDatabindingViewDataBindingCastToAdViewModel = ViewModel.buildAdBanner();
                }
                // Slot 0's listener moves onto the newly built ad model.
                updateRegistration(0, androidXDatabindingViewDataBindingCastToAdViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This uses the same mask as the read block, so the banner receives exactly the model
            // built in this pass.
            BindingAdaptersComponents.bindComponentViewModel(this.ugcTriedAndTrueContactUsBanner, androidXDatabindingViewDataBindingCastToAdViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
