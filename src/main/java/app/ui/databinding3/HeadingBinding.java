/*
 * Binds a ViewModelBrick to a FrameLayout wrapping a HeadingComponent. setVariable stores and
 * observes the brick. executeBindings reads its component view model, applies the common
 * background and padding to the frame, and passes the model, uncast, to the component. Observable
 * slots 0 (brick) and 1 (component view model) set bits 1 and 2 in mDirtyFlags, and bit 4 marks a
 * full invalidation. One mask of 7 gates every view update.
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
import com.eldaza.component.foundational.text.HeadingComponent;
import com.eldaza.jossandmain.R;

public class HeadingBinding extends HeadingBindingBase {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 brick, 2 component view model, 4 full rebind. invalidateAll replaces the -1 start
     * value with 4.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final HeadingComponent mboundView1;

    public HeadingBinding(DataBindingComponent bindingComponent, View root) {
        // Only two observable slots are needed here, because the component takes the component
        // view model without a second, cast registration.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (HeadingComponent) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone makes mask 7 in executeBindings non-zero, so a full pass runs.
            this.mDirtyFlags = 4;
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
        // Any variable id other than viewModel is rejected with false.
        if (viewModelId != variableId) {
            return false;
        }
        ViewModelBrick viewModel = (ViewModelBrick) variable;
        // Moves the change listener to the new brick before bit 1 is set and a rebind is
        // requested.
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
                // Only whole-object notifications (ViewIds._all) mark a slot dirty;
                // single-property changes return false.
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
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        long j = dirtyFlags & 7;
        TextColor textColor = null;
        Padding padding;
        ComponentViewModel componentAttrs;
        if (j != 0) {
            if (viewModel != null) {
                componentAttrs = viewModel.getComponentViewModel();
            } else {
                componentAttrs = null;
            }
            // Re-registering slot 1 on each pass keeps the listener on the brick's current
            // component view model; null removes it.
            updateRegistration(1, componentAttrs);
            UIComponentCommonAttrs attrs;
            if (componentAttrs != null) {
                attrs = componentAttrs.getCommonAttrs();
            } else {
                attrs = null;
            }
            // With no attrs, the padding is null and textColor keeps its null start value.
            if (attrs != null) {
                padding = attrs.getPadding();
                textColor = attrs.getBackgroundColor();
            } else {
                padding = null;
            }
        } else {
            padding = null;
            componentAttrs = null;
        }
        // Any dirty bit re-applies background, padding and model together, so a null brick passes
        // null for all three.
        if (j != 0) {
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, textColor);
            BindingAdaptersComponents.setPaddings(this.mboundView0, padding);
            this.mboundView1.setComponentViewModel(componentAttrs);
        }
    }
}
