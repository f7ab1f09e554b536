/*
 * Binds a ViewModelBrick to a layout where a FrameLayout holds a
 * RegistryOverviewSectionHeaderComponent. The width and height in the ComponentViewModel's common
 * attrs go to the container, and the ComponentViewModel goes to the component, both through
 * BindingAdaptersComponents. setVariable records and observes the brick as local field 0.
 * executeBindings observes the ComponentViewModel as local field 1. onFieldChange maps
 * whole-object changes on those fields to bits in mDirtyFlags. All flag access is synchronized,
 * and each pass takes and clears the bits before reading the model chain.
 */
package app.registry.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.registryuicomponents.registryoverviewsectionheader.RegistryOverviewSectionHeaderComponent;

import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.databinding21.BindingVariables;
import androidx.databinding.DataBindingComponent;

public class RegistryOverviewSectionHeaderBinding extends RegistryOverviewSectionHeaderBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null because there are no included layouts and no views reached only by id in this
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Bit 0x1 means viewModel was set, 0x2 means its ComponentViewModel changed, and 0x4 is set by
     * invalidateAll. The field starts at -1 until invalidateAll replaces it in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout containerView;
    private final RegistryOverviewSectionHeaderComponent componentView;

    public RegistryOverviewSectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two local fields, 0 and 1, handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Two views are mapped: slot 0, the FrameLayout root, and slot 1, the
        // RegistryOverviewSectionHeaderComponent.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.containerView = (FrameLayout) bindings[0];
        // Removes the tags mapBindings used to locate each view.
        this.containerView.setTag(null);
        this.componentView = (RegistryOverviewSectionHeaderComponent) bindings[1];
        this.componentView.setTag(null);
        // Lets the library fetch this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Comes after the field assignments so the requested pass can use both views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The locked swap to 0 keeps any bit raised during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Sizes fall back to 0 when the brick, its ComponentViewModel or its attrs is null. For
        // example, with a brick whose attrs are null, setHeightResource and setWidthResource both
        // receive 0.
        int containerWidth = 0;
        int containerHeight = 0;
        ViewModelBrick viewModel = mViewModel;
        ComponentViewModel viewModelViewModel = null;
        UIComponentCommonAttrs viewModelAttrs = null;

        // One mask for all three bits means every kind of change re-reads the model and rebinds
        // everything.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no brick, the chain stays null from here on, and updateRegistration(1,
                // null) drops the previous observation.
                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.getComponentViewModel();
                }


                // Index 1 matches the case 1 branch of onFieldChange, which handles ComponentViewModel
                // changes.
                updateRegistration(1, viewModelViewModel);

                // The attrs read is skipped when the ComponentViewModel is null, leaving both
                // sizes at 0.
                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.attrs
                    viewModelAttrs = viewModelViewModel.getCommonAttrs();
                }


                // Width and height come from the same attrs instance, so they always reflect one
                // object.
                if (viewModelAttrs != null) {
                    // read viewModel.viewModel.attrs.width
                    containerWidth = viewModelAttrs.getWidth();
                    // read viewModel.viewModel.attrs.height
                    containerHeight = viewModelAttrs.getHeight();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The three adapter calls run together in every pass that saw any dirty bit.
            BindingAdaptersComponents.setHeightResource(this.containerView, containerHeight);
            BindingAdaptersComponents.setWidthResource(this.containerView, containerWidth);
            BindingAdaptersComponents.bindComponentViewModel(this.componentView, viewModelViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first pass, then again whenever a setter or
            // change callback sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced. 4 alone still passes the 0x7 mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only BindingVariables._all marks a bit, 0x1 for the brick and 0x2 for its
        // ComponentViewModel, and returns true. Every other combination returns false.
        switch (localFieldId) {
            case 0 : {
                ViewModelBrick changedViewModel = (ViewModelBrick) object;
                if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ComponentViewModel changedComponentViewModel = (ComponentViewModel) object;
                if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than viewModel are rejected with false, and no state changes.
        if (BindingVariables.viewModel == variableId) {
            // The new brick is registered as field 0 before it is stored, so observation follows
            // the current brick.
            updateRegistration(0, (ViewModelBrick) variable);

            this.mViewModel = (ViewModelBrick) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of this binding are notified first, then a rebind is requested that will
            // see bit 0x1.
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
