/*
 * Binds a view model brick to a DividerComponent wrapped in a FrameLayout: the brick's component
 * view model sets the frame's width and height and is passed on to the component inside it.
 * setVariable and onFieldChange only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits under the object's lock and pushes values to the views.
 * Registration 0 watches the brick and registration 1 its component view model, which is looked up
 * again on every pass with pending bits in case the brick returns a different object.
 */
package app.ui.databinding3;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.ui.ids3.ViewIds;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.jossandmain.R;

/**
 * Dirty bits: 1 is the view model variable, 2 the component view model, 4 a full refresh. The mask
 * 7 is 1 | 2 | 4, so any pending bit reruns every step of executeBindings.
 */
public class DividerBinding extends ViewModelBinding  {

    /**
     * Null because the layout has no included layouts and no id-only views; mapBindings then
     * returns just the two marked views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final DividerComponent mboundView1;

    /**
     * invalidateAll in the constructor overwrites this, leaving only the full-refresh bit 4.
     */
    private long mDirtyFlags = -1L;

    /**
     * root must come from the matching layout, with a FrameLayout at index 0 and a
     * DividerComponent at index 1, or the casts below throw ClassCastException.
     */
    public DividerBinding(DataBindingComponent bindingComponent, View root) {
        // The views are mapped before the superclass constructor runs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching cases 0 and 1 of onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (DividerComponent) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be found again from its root view through the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // The first executeBindings pass then applies every value, including zero sizes when attributes are
        // missing.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ViewModelBrick mViewModel = this.mViewModel;
        long dirtyFlagsPartial = dirtyFlags & 7L;
        ComponentViewModel componentViewModel = null;

        int containerWidth = 0;
        UIComponentCommonAttrs commonAttrs = null;
        int containerHeight = 0;
        // A null brick, component view model or attribute object leaves the locals at their
        // defaults, so for example a null brick ends in setHeight(0), setWidth(0) and
        // bindComponentViewModel(null).
        if (dirtyFlagsPartial != 0L) {
            if (mViewModel != null) {

                componentViewModel = mViewModel.getComponentViewModel();
            }

            // Id 1 is the one handled by case 1 of onFieldChange, which sets bit 2.
            updateRegistration(1, componentViewModel);

            if (componentViewModel != null) {

                commonAttrs = componentViewModel.getCommonAttrs();
            }

            if (commonAttrs != null) {

                containerWidth = commonAttrs.getContainerWidth();
                containerHeight = commonAttrs.getContainerHeight();
            }
        }

        if (dirtyFlagsPartial != 0L) {

            BindingAdaptersComponents.setHeight(mboundView0, containerHeight);

            BindingAdaptersComponents.setWidth(mboundView0, containerWidth);

            BindingAdaptersComponents.bindComponentViewModel(mboundView1, componentViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any other pending bits; bit 4 alone is still inside the mask
            // 7, so nothing is skipped.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                ViewModelBrick viewModelBrick = (ViewModelBrick) object;
                // Only an all-properties notification counts; one naming a single property returns
                // false and sets no bit.
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                return false;
            }
            case 1: {
                ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel == variableId) {
            // Registered before the field is stored, so later notifications from this brick reach
            // case 0; null drops the earlier listener.
            this.updateRegistration(0, (ViewModelBrick) variable);
            this.mViewModel = (ViewModelBrick) variable;

            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(ViewIds.viewModel);
            this.requestRebind();

            return true;
        }

        return false;

    }
}
