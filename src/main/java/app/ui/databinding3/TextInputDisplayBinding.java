/*
 * Binds a ViewModelBrick to a frame container and an included text input binding. setVariable
 * stores and observes the brick. onFieldChange sets a dirty bit when the brick, its component view
 * model or the BaseInputConfig reports a whole-object change. executeBindings takes and clears the
 * bits under the lock and follows the chain from brick to component view model to BaseInputConfig.
 * The container gets background and padding from the common attrs, the config goes to the included
 * binding, and that binding's pending work then runs in the same pass.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;
import app.textinput.BaseInputConfig;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.ui.drawable.LayoutIds;
import app.ui.binding7.TextInputBinding;
import androidx.databinding.DataBindingComponent;

import com.eldaza.jossandmain.R;

/**
 * Bits of mDirtyFlags: 1 is the view model brick, 2 its component view model, 4 the
 * BaseInputConfig, and 8 a full invalidation from invalidateAll.
 */
public class TextInputDisplayBinding extends DividerBindingBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped bindings; it receives the common attrs background and padding.
     */
    private final FrameLayout container;
    /**
     * Slot 1; it receives the BaseInputConfig and is driven from this binding's invalidateAll,
     * hasPendingBindings and executeBindings.
     */
    private final TextInputBinding inputBinding;
    /**
     * Written under synchronized(this) in setVariable, onFieldChange and invalidateAll, and taken
     * and cleared under the same lock in executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(2);
        // The view at index 0 includes components_foundational_text_input_display, and that
        // layout's binding is stored at index 1 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"components_foundational_text_input_display"}, new int[]{1}, new int[]{LayoutIds.components_foundational_text_input_display});
        sViewsWithIds = null;
    }

    public TextInputDisplayBinding(DataBindingComponent bindingComponent, View root) {
        // Three local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        // invalidateAll overwrites this with 8 before the constructor returns.
        this.mDirtyFlags = -1;
        // Two slots: 0 is the container FrameLayout and 1 the included TextInputBinding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.inputBinding = (TextInputBinding) bindings[1];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.inputBinding);
        this.container = (FrameLayout) bindings[0];
        // Clears the container's tag once mapBindings has placed it in slot 0.
        this.container.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // Must follow the assignment of inputBinding, because invalidateAll calls into it; it also
        // requests the first rebind.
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
        // Any of the four bits gives a nonzero mask; for example, 4 alone after a config change
        // still rebinds the included input.
        long maskedFlags = 15 & dirtyFlags;
        ComponentViewModel viewModelComponentViewModel = null;
        BaseInputConfig viewModel = null;
        Padding commonAttrsPadding = null;
        TextColor commonAttrsBackgroundColor = null;
        UIComponentCommonAttrs commonAttrs = null;
        if (maskedFlags != 0) {
            if (viewModelBrick != null) {
                viewModelComponentViewModel = viewModelBrick.getComponentViewModel();
            }
            // Moves the field 1 observer onto the current component view model, so its
            // whole-object changes come back as bit 2.
            updateRegistration(1, viewModelComponentViewModel);
            // common attrs only follow the view model, its component view model and a full invalidation
            if ((dirtyFlags & 11) != 0) {
                if (viewModelComponentViewModel != null) {
                    commonAttrs = viewModelComponentViewModel.getCommonAttrs();
                }
                // With no common attrs, padding and background stay null and are passed to the
                // adapters as null.
                if (commonAttrs != null) {
                    commonAttrsPadding = commonAttrs.getPadding();
                    commonAttrsBackgroundColor = commonAttrs.getBackgroundColor();
                }
            }
            if (viewModelComponentViewModel != null) {
                // Precondition: the component view model must be a BaseInputConfig, or this cast
                // throws ClassCastException.
                viewModel = (BaseInputConfig) viewModelComponentViewModel;
            }
            // Observes the same object again as field 2, so its changes set bit 4; when the
            // component view model is null this passes null.
            updateRegistration(2, viewModel);
        }
        if (maskedFlags != 0) {
            // The included binding gets the config, or null when the brick or its component view
            // model is null.
            this.inputBinding.setViewModel(viewModel);
        }
        // Example: after a config-only change the bits are 4, and 4 & 11 is 0, so the container
        // keeps its last background and padding.
        if ((dirtyFlags & 11) != 0) {
            BindingAdaptersComponents.setBackgroundAttr(this.container, commonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.container, commonAttrsPadding);
        }
        // Runs on every pass, so the included binding applies the config set above without waiting
        // for its own scheduled rebind.
        this.inputBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means either dirty bits here or pending work in the included binding; the
        // child is asked outside the lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inputBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the bit: 8 alone makes both 8 & 15 and 8 & 11 nonzero,
            // so every value is read again.
            this.mDirtyFlags = 8;
        }
        // Keeps the included binding in step, so a full invalidation reaches its views as well.
        this.inputBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Ids match the updateRegistration calls: 0 is the brick, 1 the component view model and 2
        // the BaseInputConfig. Only ViewIds._all sets a bit and returns true; other ids return
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                ViewModelBrick viewModelBrick = (ViewModelBrick) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                ComponentViewModel componentViewModel = (ComponentViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                        changed = true;
                    }
                }
                return changed;
            case 2:
                BaseInputConfig baseInputConfig = (BaseInputConfig) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                        changed = true;
                    }
                }
                return changed;
            default:
                // No other local ids are registered by this binding.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        // Only the viewModel variable is handled; any other id returns false and leaves state
        // unchanged.
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        ViewModelBrick viewModelBrick = (ViewModelBrick) variableObject;
        // Observes the new brick as field 0 before storing it. A null brick is stored too, and the
        // next pass then passes a null config down.
        updateRegistration(0, viewModelBrick);
        this.mViewModel = viewModelBrick;
        synchronized (this) {
            // Bit 1 falls under both masks, so the next pass rebuilds the container attrs and the
            // config.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of the viewModel property, then schedules the rebind.
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }
}
