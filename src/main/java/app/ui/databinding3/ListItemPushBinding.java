/*
 * Binds a ViewModelBrick to a frame container and a ListItemPushComponentDefault. setVariable
 * stores and observes the brick, and onFieldChange flags a rebind when the brick or its component
 * view model reports a whole-object change. executeBindings takes and clears the bits under the
 * lock, then reads the component view model and its common attrs. It sets the container's height,
 * width, background and padding, gives the list item the same background colour, and hands it the
 * component view model. Every dirty bit runs the whole update.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import androidx.databinding.DataBindingComponent;

import com.eldaza.component.common.listitem.push.ListItemPushComponentDefault;
import com.eldaza.jossandmain.R;

/**
 * Bits of mDirtyFlags: 1 is the view model brick, 2 its component view model, and 4 a full
 * invalidation from invalidateAll. There is no typed third field.
 */
public class ListItemPushBinding extends ListItemPushBindingBase {
    /**
     * There are no included layouts and no views looked up by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the mapped bindings; it receives height, width, background and padding from the
     * common attrs.
     */
    private final FrameLayout container;
    /**
     * Slot 1; it receives the background colour and the component view model.
     */
    private final ListItemPushComponentDefault listItemPush;
    /**
     * Guarded by synchronized(this) everywhere except the constructor's first write.
     */
    private long mDirtyFlags;

    public ListItemPushBinding(DataBindingComponent bindingComponent, View root) {
        // Two local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        // invalidateAll overwrites this with 4 before the constructor returns.
        this.mDirtyFlags = -1;
        // Two slots: 0 is the container and 1 the list item.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[0];
        // Clears the tag once the view has been mapped; the list item's tag below is cleared the
        // same way.
        this.container.setTag(null);
        this.listItemPush = (ListItemPushComponentDefault) bindings[1];
        this.listItemPush.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after both views are assigned; it sets the bits to 4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a bit set during the view
            // updates for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModelBrick = this.mViewModel;
        // Mask 7 covers all three bits, so a brick change (1), a component view model change (2)
        // or invalidateAll (4) each run the full update.
        long maskedFlags = dirtyFlags & 7;
        ComponentViewModel viewModelComponentViewModel = null;
        int containerHeight = 0;
        TextColor textColor = null;
        Padding commonAttrsPadding = null;
        int containerWidth = 0;
        if (maskedFlags != 0) {
            if (viewModelBrick != null) {
                viewModelComponentViewModel = viewModelBrick.getComponentViewModel();
            }
            // Follows the current component view model as field 1, so its whole-object changes set
            // bit 2.
            updateRegistration(1, viewModelComponentViewModel);
            UIComponentCommonAttrs commonAttrs = null;
            if (viewModelComponentViewModel != null) {
                commonAttrs = viewModelComponentViewModel.getCommonAttrs();
            }
            // With no common attrs, width and height stay 0 and padding and background stay null,
            // and those defaults are still applied below.
            if (commonAttrs != null) {
                containerWidth = commonAttrs.getContainerWidth();
                commonAttrsPadding = commonAttrs.getPadding();
                textColor = commonAttrs.getBackgroundColor();
                containerHeight = commonAttrs.getContainerHeight();
            }
        }
        if (maskedFlags != 0) {
            // Unlike the banner binding, this one uses setHeight and setWidth with the int values
            // from the common attrs.
            BindingAdaptersComponents.setHeight(this.container, containerHeight);
            BindingAdaptersComponents.setWidth(this.container, containerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.container, textColor);
            BindingAdaptersComponents.setPaddings(this.container, commonAttrsPadding);
            // The list item gets the same background colour as its container, or null when the
            // common attrs are missing.
            BindingAdaptersComponents.setBackgroundAttr(this.listItemPush, textColor);
            // Gets the component view model as is, with no narrowing cast, or null when the brick
            // has none.
            BindingAdaptersComponents.bindComponentViewModel(this.listItemPush, viewModelComponentViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it has no included binding to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns bit 4 rather than ORing it in; any nonzero value runs the full pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingId) {
        // Field 0 is the brick and field 1 its component view model. Only ViewIds._all sets a bit
        // and returns true; other ids return false.
        switch (localFieldId) {
            case 0:
                ViewModelBrick viewModelBrick = (ViewModelBrick) object;
                if (bindingId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (bindingId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            // No other local ids are registered by this binding.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableBinding, Object variableObject) {
        // Only the viewModel variable is handled; other ids return false and change nothing.
        if (variableBinding != ViewIds.viewModel) {
            return false;
        }
        ViewModelBrick viewModelBrick = (ViewModelBrick) variableObject;
        // Registers the brick as field 0 before storing it, so its whole-object changes reach case
        // 0 of onFieldChange.
        updateRegistration(0, viewModelBrick);
        this.mViewModel = viewModelBrick;
        synchronized (this) {
            // Bit 1 is enough to run the whole update on the next pass.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of the viewModel property, then schedules the rebind.
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
