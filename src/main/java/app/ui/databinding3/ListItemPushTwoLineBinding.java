/*
 * Binds a brick view model to a FrameLayout container that wraps a two-line push list item. The
 * brick and its component view model are observed in slots 0 and 1, and their whole-object changes
 * set dirty bits. executeBindings takes and clears the bits under the lock, applies size, padding
 * and background to the container, and passes the same background plus the component view model to
 * the list item. All three bits fall under mask 7, so any change re-applies every value.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.ids3.BrickFactory;
import app.ui.ids3.ViewIds;

import com.eldaza.component.common.listitem.push.ListItemPushComponentTwoLine;
import com.eldaza.jossandmain.R;

public class ListItemPushTwoLineBinding extends ComponentBindingBaseSecond {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // Bits: 1 view model, 2 component view model, 4 invalidate all.
    private long mDirtyFlags = -1L;

    private final FrameLayout mboundView0;

    private final ListItemPushComponentTwoLine mboundView1;

    public ListItemPushTwoLineBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 brick, 1 component view model.
        super(bindingComponent, root, 2);
        // bindings[0] is the container and bindings[1] the list item; with both statics null, no
        // includes or id-only views are involved.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListItemPushComponentTwoLine) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field starts at -1, so hasPendingBindings reports work before this call;
        // invalidateAll then narrows the flags to bit 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops any other bits; mask 7 still covers bit 4 alone, so everything is
            // re-applied.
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
        // Only whole-object notifications mark a slot dirty; property-level ids and unknown slots
        // return false, so no rebind is requested.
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
            // Moves the slot 0 listener to the new brick; passing null detaches it.
            this.updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            // notifyPropertyChanged tells observers of this binding that the variable changed, and
            // requestRebind schedules executeBindings.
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
            // Swapping the flags to zero under the lock leaves changes made during this pass for
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrickFactory.ViewModelBrick viewModel = this.mViewModel;
        int height = 0;
        TextColor color = null;
        ComponentViewModel commonAttrs = null;
        int width = 0;
        Padding padding = null;
        if((dirtyFlags & 7L) != 0L) {
            if(viewModel != null) {
                commonAttrs = viewModel.getComponentViewModel();
            }
            // Slot 1 is re-pointed each pass at whatever the brick now returns, so a replaced
            // component view model is observed and the old one is released.
            this.updateRegistration(1, commonAttrs);
            // A null at any step leaves height and width 0 and padding and color null, and these
            // defaults are still passed on; for example, a null brick gives 0 for both sizes.
            UIComponentCommonAttrs uiComponentCommonAttrs = commonAttrs == null ? null : commonAttrs.getCommonAttrs();
            if(uiComponentCommonAttrs != null) {
                height = uiComponentCommonAttrs.getContainerHeight();
                width = uiComponentCommonAttrs.getContainerWidth();
                padding = uiComponentCommonAttrs.getPadding();
                color = uiComponentCommonAttrs.getBackgroundColor();
            }
        }
        if((7L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.setHeight(this.mboundView0, height);
            BindingAdaptersComponents.setWidth(this.mboundView0, width);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, color);
            BindingAdaptersComponents.setPaddings(this.mboundView0, padding);
            // The list item receives the same background color as its container.
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView1, color);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, commonAttrs);
        }
    }
}
