/*
 * Binds a ViewModelBrick to a FrameLayout that wraps an ActionTextComponent. setVariable stores
 * and observes the brick. executeBindings then reads the brick's component view model, applies its
 * width, height, background and padding to the frame, and hands the same object, cast to
 * ActionTextViewModel, to the component. Observable slots 0 (brick), 1 (component view model) and
 * 2 (action text model) set bits 1, 2 and 4 in mDirtyFlags through onFieldChange, and bit 8 marks
 * a full invalidation. Every flag read and write happens under the instance lock.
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
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.common.attrs.Padding;
import app.productcard.adapters.ComponentViewModel;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.jossandmain.R;

public class ActionTextBinding extends ActionTextBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 brick, 2 component view model, 4 action text model, 8 full rebind. The -1 start
     * value is replaced by 8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final ActionTextComponent mboundView1;

    public ActionTextBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 3 sizes the observable slots used by updateRegistration. mapBindings is
        // asked for two views: the frame at index 0 and the component at index 1.
        super(bindingComponent, root, 3);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ActionTextComponent) bindings[1];
        this.mboundView1.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass. If no brick has been set by then, executeBindings applies
        // height and width 0 and passes null background, padding and model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 8 alone makes both masks used in executeBindings
            // (15 and 11) non-zero.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 8 left by invalidateAll, means executeBindings still has
            // work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = ViewIds.viewModel;
        // Only the viewModel variable id is handled; false for any other id tells the caller this
        // binding has no such variable.
        if (viewModelId != variableId) {
            return false;
        }
        ViewModelBrick viewModel = (ViewModelBrick) variable;
        // updateRegistration(0, ...) moves the change listener from the previous brick to this one
        // before bit 1 is set and a rebind is requested.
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
                // Only whole-object notifications (ViewIds._all) mark a slot dirty; a change to a
                // single named property returns false and triggers no rebind.
                if (fieldId != ViewIds._all) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            // Slot 1 is the brick's component view model, registered in executeBindings; bit 2
            // re-applies the frame attributes.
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
            // Slot 2 is the same object seen as ActionTextViewModel; bit 4 lies outside mask 11,
            // so it only re-sets the component's model.
            case 2: {
                ActionTextComponent.ActionTextViewModel actionTextModel = (ActionTextComponent.ActionTextViewModel) object;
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
            // Flags are copied and zeroed under the lock, so bits set while this pass runs stay
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        // 15 is 1|2|4|8 and 11 is 1|2|8, so a change seen only on slot 2 skips the frame
        // attributes.
        long j = dirtyFlags & 15;
        int i = 0;
        ActionTextComponent.ActionTextViewModel actionTextModel = null;
        TextColor textColor = null;
        Padding padding;
        int i2;
        if (j != 0) {
            ComponentViewModel componentAttrs;
            if (viewModel != null) {
                componentAttrs = viewModel.getComponentViewModel();
            } else {
                componentAttrs = null;
            }
            // Re-registering on every pass keeps slot 1 on whichever component view model the
            // brick currently returns; a null brick gives null, which drops the listener.
            updateRegistration(1, componentAttrs);
            int height;
            if ((dirtyFlags & 11) != 0) {
                UIComponentCommonAttrs attrs;
                if (componentAttrs != null) {
                    attrs = componentAttrs.getCommonAttrs();
                } else {
                    attrs = null;
                }
                // Without common attrs, the frame gets width and height 0 and a null background
                // and padding.
                if (attrs != null) {
                    i = attrs.getContainerWidth();
                    padding = attrs.getPadding();
                    textColor = attrs.getBackgroundColor();
                    height = attrs.getContainerHeight();
                } else {
                    height = 0;
                    padding = null;
                    textColor = null;
                }
            } else {
                height = 0;
                padding = null;
                textColor = null;
            }
            if (componentAttrs != null) {
                // The component view model must also be an ActionTextViewModel, or this cast
                // throws ClassCastException.
                actionTextModel = (ActionTextComponent.ActionTextViewModel) componentAttrs;
            }
            updateRegistration(2, actionTextModel);
            // i now carries the height, i2 the width
            i2 = i;
            // Example: a container width of 320 and a height of 48 leave i2 = 320 and i = 48,
            // matching setWidth(i2) and setHeight(i) below.
            i = height;
        } else {
            i2 = 0;
            actionTextModel = null;
            padding = null;
        }
        if ((11 & dirtyFlags) != 0) {
            // Runs only when bit 1, 2 or 8 is set.
            BindingAdaptersComponents.setHeight(this.mboundView0, i);
            BindingAdaptersComponents.setWidth(this.mboundView0, i2);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, textColor);
            BindingAdaptersComponents.setPaddings(this.mboundView0, padding);
        }
        if (j != 0) {
            // Also runs for bit 4 alone, passing the cast model, or null, to the component.
            this.mboundView1.setComponentViewModel(actionTextModel);
        }
    }
}
