/*
 * Binds a brick view model to a FrameLayout container that includes a loading-button layout with
 * its own nested binding. The brick, its component view model and that same model cast to a
 * loading-button view model are observed in three slots. executeBindings takes and clears the
 * dirty bits, hands the loading-button model to the nested binding, applies size, padding and
 * background to the container, and then runs the nested binding's pending work at once.
 * invalidateAll and hasPendingBindings also reach into the nested binding, keeping both layers in
 * step.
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
import app.ui.drawable.LayoutIds;
import app.ui.ids3.BrickFactory;
import app.ui.ids3.ViewIds;

import com.eldaza.component.foundational.button.LoadingButtonComponent;
import com.eldaza.jossandmain.R;

public class LoadingButtonBinding extends BaseViewModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // Bits: 1 view model, 2 component view model, 4 loading button view model, 8 invalidate all.
    private long mDirtyFlags = -1L;

    /**
     * Nested binding of the included loading-button layout; it is a different class from this one,
     * with the same simple name.
     */
    private final app.ui.binding7.LoadingButtonBinding mboundView0;

    private final FrameLayout mboundView01;

    public LoadingButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 brick, 1 component view model, 2 loading-button view model.
        super(bindingComponent, root, 3);
        // Two views are mapped: bindings[0] is the container and bindings[1] the included layout's
        // binding, as declared in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, LoadingButtonBinding.sIncludes, LoadingButtonBinding.sViewsWithIds);
        this.mboundView0 = (app.ui.binding7.LoadingButtonBinding)bindings[1];
        // Links the nested binding to this one, so its rebind requests are driven through this
        // binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (FrameLayout)bindings[0];
        this.mboundView01.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }
        // The nested binding is invalidated too, so a full rebind also re-applies everything
        // inside the included layout.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With none of its own bits set, this binding still reports pending work if the nested
        // binding has any.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        BrickFactory.ViewModelBrick viewModelBrick;
        ComponentViewModel componentViewModel;
        LoadingButtonComponent.LoadingButtonViewModel loadingButtonViewModel;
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
            case 2: {
                loadingButtonViewModel = (LoadingButtonComponent.LoadingButtonViewModel) object;
                // Slot 2 reacts only to whole-object changes of the loading-button model.
                if(fieldId == ViewIds._all) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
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

    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The view at index 0 includes the loading-button layout, whose binding lands at index 1
        // of the mapped array.
        sIncludes.setIncludes(0, new String[]{"components_foundational_loading_button"}, new int[]{1}, new int[]{LayoutIds.components_foundational_loading_button});
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        LoadingButtonComponent.LoadingButtonViewModel loadingButtonViewModel = null;
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BrickFactory.ViewModelBrick viewModel = this.mViewModel;
        int height = 0;
        TextColor color = null;
        ComponentViewModel commonAttrs = null;
        int width = 0;
        Padding padding = null;
        // Mask 15 covers every bit, so the models are re-read and re-registered on any pending
        // change.
        if((dirtyFlags & 15L) != 0L) {
            if(viewModel != null) {
                commonAttrs = viewModel.getComponentViewModel();
            }
            this.updateRegistration(1, commonAttrs);
            // Mask 11 (bits 1, 2 and 8) reads the common attributes only for brick or
            // component-model changes or a full rebind; flags of just 4 skip them, and the
            // container keeps its previous size.
            if((dirtyFlags & 11L) != 0L) {
                UIComponentCommonAttrs uiComponentCommonAttrs = commonAttrs == null ? null : commonAttrs.getCommonAttrs();
                if(uiComponentCommonAttrs != null) {
                    height = uiComponentCommonAttrs.getContainerHeight();
                    width = uiComponentCommonAttrs.getContainerWidth();
                    padding = uiComponentCommonAttrs.getPadding();
                    color = uiComponentCommonAttrs.getBackgroundColor();
                }
            }
            // The component view model doubles as the loading button view model.
            loadingButtonViewModel = (LoadingButtonComponent.LoadingButtonViewModel)commonAttrs;
            // Slot 2 watches the same object as slot 1 under the loading-button type; the object
            // must be that type or null, or the cast above throws.
            this.updateRegistration(2, loadingButtonViewModel);
        }
        if((dirtyFlags & 15L) != 0L) {
            // The nested binding gets the loading-button model on every pass that reaches here,
            // including null when the brick or its component model is missing.
            this.mboundView0.setViewModel(loadingButtonViewModel);
        }
        if((11L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.setHeight(this.mboundView01, height);
            BindingAdaptersComponents.setWidth(this.mboundView01, width);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView01, color);
            BindingAdaptersComponents.setPaddings(this.mboundView01, padding);
        }
        // Runs the nested binding's pending work inside this pass, even when none of this
        // binding's own bits were set, so the included views update together with the container.
        this.mboundView0.executePendingBindings();
    }
}
