/*
 * Binds a ViewModelBrick to a FrameLayout wrapping an RP3DRoomCardComponent. executeBindings reads
 * the brick's component view model and applies its background and padding to the frame. It then
 * casts the model to RoomCardViewModel for the component's click handler and model binding. Slots
 * 0 (brick), 1 (component view model) and 2 (room card model) set bits 1, 2 and 4 through
 * onFieldChange. Bit 8, set by invalidateAll, alone gates the corner styling, so styling runs on
 * the constructor's first pass and after later invalidateAll calls, but not on ordinary model
 * changes.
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
import app.ui.common.attrs.Padding;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import com.eldaza.component.common.rp3droomcard.RP3DRoomCardComponent;
import com.eldaza.jossandmain.R;

public class RoomCardBinding extends RoomCardBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 brick, 2 component view model, 4 room card model, 8 full rebind. The -1 start value
     * is replaced by 8 in the constructor.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final RP3DRoomCardComponent mboundView1;

    public RoomCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots; mapBindings yields the frame at index 0 and the card at index 1.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RP3DRoomCardComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This first pass carries bit 8, so it is the pass that applies the corner style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the only bit that triggers applyCornerStyleIfTrue in executeBindings.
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
        // Moves the change listener to the new brick before marking bit 1 and requesting a rebind.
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
                // Only whole-object notifications (ViewIds._all) mark a slot dirty.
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
            // Bit 4 from slot 2 re-runs only the click handler and model binding, not the frame
            // attributes.
            case 2: {
                RP3DRoomCardComponent.RoomCardViewModel roomCardModel = (RP3DRoomCardComponent.RoomCardViewModel) object;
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
            // Snapshot and clear under the lock, so bits set mid-pass survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        // 15 covers every bit, 11 is 1|2|8, and bit 8 is also tested on its own below.
        long j = dirtyFlags & 15;
        RP3DRoomCardComponent.RoomCardViewModel roomCardModel = null;
        TextColor textColor = null;
        Padding padding;
        if (j != 0) {
            ComponentViewModel componentAttrs;
            if (viewModel != null) {
                componentAttrs = viewModel.getComponentViewModel();
            } else {
                componentAttrs = null;
            }
            // Re-registering each pass keeps slot 1 on the brick's current component view model;
            // null drops the listener.
            updateRegistration(1, componentAttrs);
            if ((dirtyFlags & 11) != 0) {
                UIComponentCommonAttrs uiComponentModel;
                if (componentAttrs != null) {
                    uiComponentModel = componentAttrs.getCommonAttrs();
                } else {
                    uiComponentModel = null;
                }
                // Without attrs, the frame gets a null background and padding.
                if (uiComponentModel != null) {
                    padding = uiComponentModel.getPadding();
                    textColor = uiComponentModel.getBackgroundColor();
                } else {
                    textColor = null;
                    padding = null;
                }
            } else {
                textColor = null;
                padding = null;
            }
            if (componentAttrs != null) {
                // The component view model must also be a RoomCardViewModel, or this cast throws
                // ClassCastException.
                roomCardModel = (RP3DRoomCardComponent.RoomCardViewModel) componentAttrs;
            }
            updateRegistration(2, roomCardModel);
        } else {
            roomCardModel = null;
            padding = null;
        }
        // Runs only when bit 1, 2 or 8 is set.
        if ((11 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, textColor);
            BindingAdaptersComponents.setPaddings(this.mboundView0, padding);
        }
        if (j != 0) {
            // Both calls get the cast model, or null when the brick or its component view model is
            // null.
            BindingAdaptersComponents.setClickHandler(this.mboundView1, roomCardModel);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, roomCardModel);
        }
        // The argument is the constant true, so the style only needs applying on a full
        // invalidation.
        if ((dirtyFlags & 8) != 0) {
            BindingAdaptersComponents.applyCornerStyleIfTrue(this.mboundView1, Boolean.valueOf(true));
        }
    }
}
