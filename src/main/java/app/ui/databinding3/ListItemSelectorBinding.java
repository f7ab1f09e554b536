/*
 * Binds a ViewModelBrick to a FrameLayout wrapping a ListItemSelectorComponent. executeBindings
 * reads the brick's component view model and applies its width, height and background to the
 * frame, with the same background on the component. It also binds the model to the component and
 * sets a click handler from the model cast to SelectorItemViewModel. Observable slots 0 (brick), 1
 * (component view model) and 2 (selector model) set bits 1, 2 and 4 in mDirtyFlags through
 * onFieldChange, and bit 8 marks a full invalidation. A change seen only on slot 2 refreshes just
 * the click handler.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;
import app.ui.ids3.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import com.eldaza.component.common.listitem.select.ListItemSelectorComponent;
import com.eldaza.jossandmain.R;

public class ListItemSelectorBinding extends ListItemSelectorBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 brick, 2 component view model, 4 selector model, 8 full rebind. The -1 start value
     * is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final ListItemSelectorComponent mboundView1;

    public ListItemSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots. mapBindings returns two views: the frame at index 0 and the
        // selector at index 1.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListItemSelectorComponent) bindings[1];
        this.mboundView1.setTag(null);
        // The binding is stored on the root view under R.id.dataBinding so it can be found from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // The first pass runs with flag 8. Without a brick, it sets size 0 and passes a null
        // background, a null model and a null click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 wipes any pending bits, but 8 lies inside both masks 15 and 11, so every
            // update still runs.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = ViewIds.viewModel;
        // Other variable ids return false.
        if (viewModelId != variableId) {
            return false;
        }
        ViewModelBrick viewModel = (ViewModelBrick) variable;
        // Moves the change listener from the old brick to this one; a null brick leaves slot 0
        // unobserved.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(viewModelId);
        requestRebind();
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                ViewModelBrick viewModel = (ViewModelBrick) object;
                // Only whole-object notifications (ViewIds._all) mark the slot dirty;
                // single-property changes are ignored.
                if (fieldId != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            case 1: {
                ComponentViewModel componentAttrs = (ComponentViewModel) object;
                if (fieldId != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            case 2: {
                // Slot 2 is the component view model seen as SelectorItemViewModel. Its bit 4 lies
                // outside mask 11, so it only re-sets the click handler.
                ListItemSelectorComponent.SelectorItemViewModel selectorModel = (ListItemSelectorComponent.SelectorItemViewModel) object;
                if (fieldId != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so notifications arriving mid-pass leave bits for
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        // 15 is 1|2|4|8 and 11 is 1|2|8.
        long j = dirtyFlags & 15;
        int i = 0;
        ListItemSelectorComponent.SelectorItemViewModel selectorModel = null;
        TextColor textColor = null;
        ComponentViewModel componentAttrs;
        int i2;
        if (j != 0) {
            if (viewModel != null) {
                componentAttrs = viewModel.getComponentViewModel();
            } else {
                componentAttrs = null;
            }
            // Re-registering each pass keeps slot 1 on the brick's current component view model;
            // null drops the listener.
            updateRegistration(1, componentAttrs);
            int height;
            if ((dirtyFlags & 11) != 0) {
                UIComponentCommonAttrs uiComponentModel;
                if (componentAttrs != null) {
                    uiComponentModel = componentAttrs.getCommonAttrs();
                } else {
                    uiComponentModel = null;
                }
                // Uses getWidth and getHeight of the common attrs; missing attrs give 0 for both
                // and a null background.
                if (uiComponentModel != null) {
                    i = uiComponentModel.getWidth();
                    textColor = uiComponentModel.getBackgroundColor();
                    height = uiComponentModel.getHeight();
                } else {
                    height = 0;
                    textColor = null;
                }
            } else {
                height = 0;
                textColor = null;
            }
            if (componentAttrs != null) {
                // The component view model must also be a SelectorItemViewModel, or this cast
                // throws ClassCastException.
                selectorModel = (ListItemSelectorComponent.SelectorItemViewModel) componentAttrs;
            }
            updateRegistration(2, selectorModel);
            // i now carries the height, i2 the width
            i2 = i;
            i = height;
        } else {
            i2 = 0;
            componentAttrs = null;
            selectorModel = null;
        }
        if ((11 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setHeight(this.mboundView0, i);
            BindingAdaptersComponents.setWidth(this.mboundView0, i2);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, textColor);
            // The frame and the component receive the same background value.
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView1, textColor);
            // The uncast component view model is bound here, so it is refreshed only by bits 1, 2
            // or 8.
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, componentAttrs);
        }
        if (j != 0) {
            // Runs for any bit, including bit 4 alone, so a selector-only change does not re-apply
            // size or background.
            BindingAdaptersComponents.setClickHandler(this.mboundView1, selectorModel);
        }
    }
}
