/*
 * Binds a brick view model to a FrameLayout container and a section header component, which the
 * base class holds in sectionHeaderComponent. Whole-object changes of the brick or its component
 * view model set dirty bits in onFieldChange, and setVariable does the same for a new brick.
 * executeBindings clears the bits under the lock, applies only padding to the container and passes
 * the component view model to the header. All three bits fall under mask 7, so any change
 * re-applies both values.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory;
import app.ui.ids3.ViewIds;

import com.eldaza.component.common.sectionheader.SectionHeaderComponent;
import com.eldaza.jossandmain.R;

public class SectionHeaderBinding extends SectionHeaderBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bits: 1 view model, 2 component view model, 4 invalidate all.
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the superclass constructor because Java allows work before super
        // only inside the arguments of this(...).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // The views are mapped once so the header can be handed to the base class.
    private SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 brick, 1 component view model; bindings[1] is the header and
        // bindings[0] the container.
        super(bindingComponent, root, 2, (SectionHeaderComponent) bindings[1]);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        // The base constructor has already stored the header, so its tag can be cleared here.
        this.sectionHeaderComponent.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 alone is set; mask 7 covers it, so a full rebind applies padding and the
            // component model.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        BrickFactory.ViewModelBrick viewModelBrick;
        ComponentViewModel componentViewModel;
        // Slot ids follow the updateRegistration calls; only whole-object changes mark them dirty,
        // and anything else returns false.
        switch(localFieldId) {
            case 0: {
                viewModelBrick = (BrickFactory.ViewModelBrick) object;
                if(fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                componentViewModel = (ComponentViewModel)object;
                if(fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if(ViewIds.viewModel == variableId) {
            BrickFactory.ViewModelBrick viewModel = (BrickFactory.ViewModelBrick)object;
            // Moves the slot 0 listener to the new brick; null detaches it.
            this.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(variableId);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrickFactory.ViewModelBrick viewModel = this.mViewModel;
        ComponentViewModel commonAttrs = null;
        Padding padding = null;
        if((dirtyFlags & 7L) != 0L) {
            if(viewModel != null) {
                commonAttrs = viewModel.getComponentViewModel();
            }
            // Re-pointing slot 1 each pass observes whichever component view model the brick now
            // returns.
            this.updateRegistration(1, commonAttrs);
            // Only padding is read from the common attributes; a null brick, component model or
            // attributes passes null padding.
            UIComponentCommonAttrs uiComponentCommonAttrs = commonAttrs == null ? null : commonAttrs.getCommonAttrs();
            if(uiComponentCommonAttrs != null) {
                padding = uiComponentCommonAttrs.getPadding();
            }
        }
        if((7L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.setPaddings(this.mboundView0, padding);
            // The header is bound to the component view model directly, null included.
            BindingAdaptersComponents.bindComponentViewModel(this.sectionHeaderComponent, commonAttrs);
        }
    }
}
