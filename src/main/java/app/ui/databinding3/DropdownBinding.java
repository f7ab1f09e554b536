/*
 * Binds a ViewModelBrick to a frame that wraps an included dropdown layout, which has its own
 * child binding. Dirty bits set by setVariable and onFieldChange drive executeBindings, which
 * styles the frame with background and padding and hands the dropdown model to the child binding.
 * The child's state is tied to this binding: invalidating or checking this binding also
 * invalidates or checks the child, and every pass ends by running the child's pending bindings.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.Padding;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.productcard.LayoutResources;
import app.ui.databinding2.DropdownComponentBinding;
import app.design.token.TextColor;
import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.common.dropdown.DropdownComponent;
import com.eldaza.jossandmain.R;

public class DropdownBinding extends DropdownBaseBinding  {

    /**
     * Sized 2 to match the view count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    private final DropdownComponentBinding dropdown;
    private final FrameLayout dropdownFrame;

    // bit 0: viewModel, bit 1: its component view model, bit 2: the dropdown's view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // View 0, the frame, includes the dropdown layout, and the binding for that layout is
        // placed at bindings index 1 instead of a plain view.
        sIncludes.setIncludes(0, new String[]
        {"components_common_input_dropdown"}, new int[]{1}, new int[]
        {LayoutResources.components_common_input_dropdown});
        sViewsWithIds = null;
    }

    public DropdownBinding(DataBindingComponent bindingComponent, View root) {
        // The base takes no bound view, so super can run before mapBindings; 3 matches
        // registration ids 0 to 2.
        super(bindingComponent, root, 3);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Index 1 holds the included layout's binding object, not a view, because of the include
        // recorded in sIncludes.
        this.dropdown = (DropdownComponentBinding) bindings[1];
        // Marks the child as contained, so a rebind the child requests is routed through this
        // binding, whose executeBindings then runs the child's pending work.
        setContainedBinding(this.dropdown);
        this.dropdownFrame = (FrameLayout) bindings[0];
        this.dropdownFrame.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone satisfies both masks in executeBindings, so a full pass follows.
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the executePendingBindings call at the end of the next
        // pass rebinds all of it.
        this.dropdown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so anyone waiting on this binding also
        // waits for the dropdown.
        if (this.dropdown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (ViewIds.viewModel == variableId) {
            setVariableValue((ViewModelBrick) variable);
        } else {
            result = false;
        }
        return result;
    }

    private void setVariableValue(ViewModelBrick ViewModel) {
        // Moves the id-0 listener from the old brick to the new one before the field changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Set before requestRebind, so the scheduled pass sees bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 is the brick, 1 its component view model, and
        // 2 that object typed as the dropdown model.
        switch (localFieldId) {
            case 0:
                return onChangeVariableValue((ViewModelBrick) object, fieldId);
            case 1:
                return onChangeVariableComponentViewModel((ComponentViewModel) object, fieldId);
            case 2:
                return onChangeViewModelImpl((DropdownComponent.DropdownModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariableValue(ViewModelBrick object, int fieldId) {
        // Only a whole-object notice (ViewIds._all) marks the binding dirty and returns true to
        // request a rebind; notices for single properties are ignored.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVariableComponentViewModel(ComponentViewModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImpl(DropdownComponent.DropdownModel object, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits atomically, so changes arriving mid-pass leave bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelBrick ViewModel = mViewModel;
        ComponentViewModel variableComponentViewModel = null;
        // These nulls stay when the brick, component view model or common attrs is missing, and
        // they are still handed to the adapters.
        Padding viewModelTempCommonAttrsPadding = null;
        DropdownComponent.DropdownModel viewModel = null;
        TextColor viewModelTempCommonAttrsBackgroundColor = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if (ViewModel != null) {
                // read ViewModel.componentViewModel
                variableComponentViewModel = ViewModel.getComponentViewModel();
            }

            updateRegistration(1, variableComponentViewModel);

            // For example, dirty 0x4 & 0xb = 0, so a change reported only under id 2 skips the
            // frame styling but still passes the model to the child.
            if ((dirtyFlags & 0xbL) != 0) {
                // read ViewModel.componentViewModel.commonAttrs
                final UIComponentCommonAttrs viewModelTempCommonAttrs = (variableComponentViewModel != null) ? variableComponentViewModel.getCommonAttrs() : null;

                if ((viewModelTempCommonAttrs != null)) {
                    // read ViewModel.componentViewModel.commonAttrs.padding
                    viewModelTempCommonAttrsPadding = viewModelTempCommonAttrs.getPadding();
                    // read ViewModel.componentViewModel.commonAttrs.backgroundColor
                    viewModelTempCommonAttrsBackgroundColor = viewModelTempCommonAttrs.getBackgroundColor();
                }
            }
            // The same object is registered a second time as the dropdown model. A non-null
            // component view model of another type makes the cast throw ClassCastException.
            updateRegistration(2, (DropdownComponent.DropdownModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null));


            viewModel = (DropdownComponent.DropdownModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any bit; with no brick or component view model, the child receives null.
            this.dropdown.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.setBackgroundAttr(this.dropdownFrame, viewModelTempCommonAttrsBackgroundColor);
            BindingAdaptersComponents.setPaddings(this.dropdownFrame, viewModelTempCommonAttrsPadding);
        }
        // Runs on every pass, even with no bits set, so the child's own pending changes are
        // applied after it has received the new model.
        this.dropdown.executePendingBindings();
    }
}
