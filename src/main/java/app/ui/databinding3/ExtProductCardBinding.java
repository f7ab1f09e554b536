/*
 * Keeps a frame and its ExtProductCardComponent in step with a ViewModelBrick. The frame takes its
 * size, background colour and padding from the component view model's common attrs, and the
 * component gets the view model itself plus a click handler. Setters and notification handlers
 * only set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the lock, follows the chain from brick to component view model to attrs, renews the
 * listener registrations in slots 1 and 2, and applies each group of values only when its mask
 * matches.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.core.main.BR;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.design.token.TextColor;

import com.eldaza.component.common.poc.ExtProductCardComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a brick view model to a frame holding an ExtProductCardComponent. Dirty bits: 1 is the
 * view model, 2 its component view model, 4 the same object as an ExtProductCardViewModel, and 8
 * is set by invalidateAll to force a full pass.
 */
public class ExtProductCardBinding extends ViewModelBindingBase  {

    /**
     * Both null: the layout has no includes, and mapBindings locates the two bound views without
     * an id table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout mboundView0;
    private final com.eldaza.component.common.poc.ExtProductCardComponent mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1;

    public ExtProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 matches the local field ids 0 to 2 that onFieldChange handles.
        super(bindingComponent, root, 3);
        // Returns two views: 0 is the root FrameLayout and 1 the ExtProductCardComponent, and the
        // casts below rely on that order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        FrameLayout f2 = (FrameLayout) bindings[0];
        this.mboundView0 = f2;
        // Clears the tag that mapBindings used to locate the view.
        f2.setTag((Object) null);
        com.eldaza.component.common.poc.ExtProductCardComponent extProductCardComponent = (com.eldaza.component.common.poc.ExtProductCardComponent) bindings[1];
        this.mboundView1 = extProductCardComponent;
        extProductCardComponent.setTag((Object) null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 8 alone, which passes both masks in executeBindings, so the first
        // pass applies every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so the caller knows the variable does not
        // belong to this layout.
        if (BR.viewModel == variableId) {
            ViewModelBrick viewModelBrick = (ViewModelBrick) variable;
            // Moves the slot 0 listener to the new brick; its BR._all notifications then set bit 1
            // through onChangeViewModel.
            updateRegistration(0, viewModelBrick);
            this.mViewModel = viewModelBrick;
            // Bits are only changed under this lock, which executeBindings also takes when it
            // reads and clears them.
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewModel);
            // Defers the work to executeBindings, so several changes made before the next pass are
            // applied together.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ids match the slots passed to updateRegistration: 0 the brick, 1 its component view model, 2 the extended
     * view model. Only BR._all notifications mark anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModel((ViewModelBrick) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelComponentViewModel((ComponentViewModel) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelComponentViewModelExtendedViewModel((com.eldaza.component.common.poc.ExtProductCardComponent.ExtProductCardViewModel) object, fieldId);
    }

    /**
     * Sets bit 1 so the next pass reads the brick's component view model again.
     */
    private boolean onChangeViewModel(ViewModelBrick ViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 triggers the same work as bit 1, since both lie in masks 11 and 15.
     */
    private boolean onChangeViewModelComponentViewModel(ComponentViewModel ViewModelComponentViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 lies in mask 15 but not in mask 11, so it refreshes only the click handler.
     */
    private boolean onChangeViewModelComponentViewModelExtendedViewModel(com.eldaza.component.common.poc.ExtProductCardComponent.ExtProductCardViewModel viewModelComponentViewModelExtendedViewModel, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Padding viewModelComponentViewModelCommonAttrsPadding;
        TextColor viewModelComponentViewModelCommonAttrsBackgroundColor;
        int viewModelComponentViewModelCommonAttrsContainerWidth;
        ComponentViewModel viewModelComponentViewModel;
        int viewModelComponentViewModelCommonAttrsContainerHeight;
        UIComponentCommonAttrs viewModelComponentViewModelCommonAttrs;
        com.eldaza.component.common.poc.ExtProductCardComponent.ExtProductCardViewModel viewModelComponentViewModelExtendedViewModel = null;
        synchronized (this) {
            // Reading and zeroing under one lock means a notification that arrives mid-pass is
            // kept for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ViewModelBrick viewModel = this.mViewModel;
        // Mask 15 matches any bit; when nothing is set, every value below stays at its default and
        // no view is touched.
        if ((dirtyFlags & 15) != 0) {
            if (viewModel != null) {
                viewModelComponentViewModel = viewModel.getComponentViewModel();
            } else {
                viewModelComponentViewModel = null;
            }
            // Re-registers slot 1 on the current component view model in place of any earlier one.
            updateRegistration(1, viewModelComponentViewModel);
            // Mask 11 is bits 1, 2 and 8. Example: flags of 4 give 4 & 11 = 0, so the attrs are
            // not read and the frame keeps its size, background and padding.
            if ((dirtyFlags & 11) != 0) {
                if (viewModelComponentViewModel != null) {
                    viewModelComponentViewModelCommonAttrs = viewModelComponentViewModel.getCommonAttrs();
                } else {
                    viewModelComponentViewModelCommonAttrs = null;
                }
                // Null attrs, which include the case of a null brick or component view model,
                // reset width and height to 0 and background and padding to null, and those values
                // are still applied.
                if (viewModelComponentViewModelCommonAttrs != null) {
                    int containerWidth = viewModelComponentViewModelCommonAttrs.getContainerWidth();
                    Padding padding = viewModelComponentViewModelCommonAttrs.getPadding();
                    TextColor background_color = viewModelComponentViewModelCommonAttrs.getBackgroundColor();
                    viewModelComponentViewModelCommonAttrsContainerHeight = viewModelComponentViewModelCommonAttrs.getContainerHeight();
                    viewModelComponentViewModelCommonAttrsPadding = padding;
                    viewModelComponentViewModelCommonAttrsContainerWidth = containerWidth;
                    viewModelComponentViewModelCommonAttrsBackgroundColor = background_color;
                } else {
                    viewModelComponentViewModelCommonAttrsContainerHeight = 0;
                    viewModelComponentViewModelCommonAttrsContainerWidth = 0;
                    viewModelComponentViewModelCommonAttrsBackgroundColor = null;
                    viewModelComponentViewModelCommonAttrsPadding = null;
                }
            } else {
                viewModelComponentViewModelCommonAttrsContainerHeight = 0;
                viewModelComponentViewModelCommonAttrsContainerWidth = 0;
                viewModelComponentViewModelCommonAttrsBackgroundColor = null;
                viewModelComponentViewModelCommonAttrsPadding = null;
            }
            if (viewModelComponentViewModel != null) {
                // A non-null component view model must be an ExtProductCardViewModel here, or this
                // cast throws ClassCastException.
                viewModelComponentViewModelExtendedViewModel = (com.eldaza.component.common.poc.ExtProductCardComponent.ExtProductCardViewModel) viewModelComponentViewModel;
            }
            // Slot 2 observes the same object as slot 1 under its extended type, and its BR._all
            // notifications set bit 4.
            updateRegistration(2, viewModelComponentViewModelExtendedViewModel);
        } else {
            viewModelComponentViewModel = null;
            viewModelComponentViewModelCommonAttrsContainerHeight = 0;
            viewModelComponentViewModelCommonAttrsContainerWidth = 0;
            viewModelComponentViewModelCommonAttrsBackgroundColor = null;
            viewModelComponentViewModelCommonAttrsPadding = null;
        }
        // The frame layout values and bindComponentViewModel are applied for bits 1, 2 or 8 only.
        if ((dirtyFlags & 11) != 0) {
            BindingAdaptersComponents.setHeight(this.mboundView0, viewModelComponentViewModelCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.mboundView0, viewModelComponentViewModelCommonAttrsContainerWidth);
            BindingAdaptersComponents.setBackgroundAttr(this.mboundView0, viewModelComponentViewModelCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.mboundView0, viewModelComponentViewModelCommonAttrsPadding);
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView1, viewModelComponentViewModel);
        }
        // Runs for any bit, so a bit 4 change from the extended view model reaches the click
        // handler alone; a null extended view model is passed on as null.
        if ((dirtyFlags & 15) != 0) {
            BindingAdaptersComponents.setClickHandler(this.mboundView1, viewModelComponentViewModelExtendedViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setVariable, notification or invalidateAll until executeBindings clears
        // the flags.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Discards any other pending bits; bit 8 alone still satisfies masks 15 and 11 in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
}
