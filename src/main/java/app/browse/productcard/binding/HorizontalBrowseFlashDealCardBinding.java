/*
 * Binds a BrickFactory.ViewModelBrick to a FrameLayout that wraps a
 * HorizontalBrowseFlashDealCardComponent. setVariable stores the brick, and onFieldChange turns
 * notifications from observed objects into dirty bits. executeBindings takes those bits, reads the
 * brick's component view model, and pushes size, the view model and the shadow flag to the views.
 * The bits are 0x1 for the brick, 0x2 for the component, 0x4 for the flash-deal view model, 0x8
 * for its shadow field and 0x10 for a full invalidation.
 */
package app.browse.productcard.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory;
import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseFlashDealCardComponent;
import com.eldaza.jossandmain.R;

public class HorizontalBrowseFlashDealCardBinding extends ComponentViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor's
     * invalidateAll narrows the flags to 0x10.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mboundView0;
    private final HorizontalBrowseFlashDealCardComponent mboundView1;
    

    public HorizontalBrowseFlashDealCardBinding(DataBindingComponent component, View root) {
        // Two views are mapped: the root FrameLayout at index 0 and the card component at index 1.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    // Views are mapped before the base constructor runs
    private HorizontalBrowseFlashDealCardBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Reserves three observable slots, which match indices 0 to 2 in onFieldChange.
        super(component, root, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HorizontalBrowseFlashDealCardComponent) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so that it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is set only here, and every mask in executeBindings includes it, so a full
            // invalidation runs every view update on the next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object objectValue, int fieldId) {
        // Slot 0 is the brick, slot 1 its component view model, and slot 2 the same component seen
        // as the flash-deal view model; any other index or field id returns false and leaves the
        // flags unchanged.
        switch (index) {
            case 0 :
                BrickFactory.ViewModelBrick value = (BrickFactory.ViewModelBrick) objectValue;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                break;

            case 1 :
                ComponentViewModel value1 = (ComponentViewModel) objectValue;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                break;

            case 2 :
                HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel value2 = (HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel) objectValue;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                 else if (fieldId == BR.makeShadowsForBrickkit) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                break;

        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes flagged during the view
            // updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BrickFactory.ViewModelBrick viewModel = this.mViewModel;

        UIComponentCommonAttrs viewModelCommon;
        ComponentViewModel viewModelComponent = null;
        HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel viewModelViewModel = null;
        int viewModelCommonHeight = 0;
        int viewModelCommonWidth = 0;
        boolean viewModelViewModelMakeShadowsForBrickkit = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                viewModelComponent = viewModel.getComponentViewModel();
            }
            else {
                viewModelComponent = null;
            }
            // Registering slot 1 on every pass moves the listener to whichever component the brick
            // returns now, including null.
            updateRegistration(1 , viewModelComponent);

            // Sizes are read again only for brick, component or full changes; with a null
            // component or null attributes, width and height stay 0.
            if (((dirtyFlags & 0x13L) != 0)) {
                if (viewModelComponent != null) {
                    viewModelCommon = viewModelComponent.getCommonAttrs();
                }
                else {
                    viewModelCommon = null;
                }
                if (viewModelCommon != null) {
                    viewModelCommonWidth = viewModelCommon.getWidth();
                    viewModelCommonHeight = viewModelCommon.getHeight();
                }
            }
            if (viewModelComponent != null) {
                // The cast throws ClassCastException if the component is not a
                // FlashDealCardViewModel.
                viewModelViewModel = (HorizontalBrowseFlashDealCardComponent.FlashDealCardViewModel) viewModelComponent;
            }
            updateRegistration(2 , viewModelComponent);
            if (viewModelViewModel != null) {
                viewModelViewModelMakeShadowsForBrickkit = viewModelViewModel.getMakeShadowsForBrickkit();
            }
        }
        // Example: dirty bits of 0x8 alone skip this block and the next one, so only applyShadow
        // runs; 0x4 also runs the view-model bind but leaves the size as it is.
        if ((dirtyFlags & 0x13L) != 0) {
            BindingAdaptersComponents.setHeight(this.mboundView0, viewModelCommonHeight);
            BindingAdaptersComponents.setWidth(this.mboundView0, viewModelCommonWidth);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelComponent);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelViewModel);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            BindingAdaptersComponents.applyShadow(this.mboundView1, viewModelViewModelMakeShadowsForBrickkit);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The new brick is registered in slot 0 so that its later notifications reach
            // onFieldChange; ids other than BR.viewModel return false.
            updateRegistration(0, (BrickFactory.ViewModelBrick) variable);
            this.mViewModel = (BrickFactory.ViewModelBrick) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
}
