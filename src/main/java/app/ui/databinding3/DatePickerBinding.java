/*
 * Binds a ViewModelBrick to a frame that holds a date picker component. setVariable stores the
 * model and marks it dirty, and listeners attached through updateRegistration turn later change
 * notices into dirty bits in onFieldChange. executeBindings takes and clears those bits, then
 * pushes size and padding into the frame and the component view model and a click handler into the
 * picker. Every read and write of the dirty bits is synchronized on the binding, so bits set while
 * a rebind runs are kept for the next pass.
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
import app.ui.ids3.ViewIds;
import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.common.datepicker.DatePickerComponent;
import com.eldaza.jossandmain.R;

public class DatePickerBinding extends DatePickerBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;

    // bit 0: viewModel, bit 1: its component view model, bit 2: the picker's view model, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public DatePickerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the two bound views in binding order: index 0 is the frame and index
        // 1 is the picker. It is static, so it can run inside this(...) before any superclass
        // setup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // the bound views must be known before the base constructor runs
    private DatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the registration ids 0 to 2 used in executeBindings
        // and setVariableValue.
        super(bindingComponent, root, 3, (DatePickerComponent) bindings[1]);
        // Clears the tags that mapBindings used to locate these views, once they are held in
        // fields.
        this.eventComponent.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id, so it can be fetched from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 3 alone, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 3 by itself satisfies both masks in executeBindings
            // (0x8 & 0xf and 0x8 & 0xb are non-zero), so every step runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including bit 3 from invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (ViewIds.viewModel == variableId) {
            setVariableValue((ViewModelBrick) variable);
        } else {
            result = false;
        }
        return result;
    }

    private void setVariableValue(ViewModelBrick ViewModel) {
        // Moves the id-0 listener from the old brick to the new one before the field is replaced,
        // so notices from the old brick stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set before requestRebind, so the executeBindings it schedules sees bit 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is the brick, 1 its component view
        // model, and 2 that same object typed as the picker model.
        switch (localFieldId) {
            case 0:
                return onChangeVariableValue((ViewModelBrick) object, fieldId);
            case 1:
                return onChangeVariableComponentViewModel((ComponentViewModel) object, fieldId);
            case 2:
                return onChangeViewModelImpl((DatePickerComponent.DatePickerModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVariableValue(ViewModelBrick object, int fieldId) {
        // Only a whole-object notice (ViewIds._all) sets a bit and returns true, which makes the
        // library schedule a rebind. A notice for any single property returns false and is
        // ignored.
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
    private boolean onChangeViewModelImpl(DatePickerComponent.DatePickerModel object, int fieldId) {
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
            // Takes and clears the bits under the lock, so a change noted while binding runs sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewModelBrick ViewModel = mViewModel;
        ComponentViewModel variableComponentViewModel = null;
        DatePickerComponent.DatePickerModel viewModel = null;
        // These defaults of 0 and null stay when the brick, its component view model or its common
        // attrs is null, and they are still passed to the adapters.
        int viewModelTempCommonAttrsContainerWidth = 0;
        Padding viewModelTempCommonAttrsPadding = null;
        int viewModelTempCommonAttrsContainerHeight = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if (ViewModel != null) {
                // read ViewModel.componentViewModel
                variableComponentViewModel = ViewModel.getComponentViewModel();
            }

            // Registered again on each pass, so the id-1 listener follows whatever component view
            // model the brick returns now.
            updateRegistration(1, variableComponentViewModel);

            // 0xb is bits 0, 1 and 3 without bit 2. For example, dirty 0x4 gives 0x4 & 0xb = 0, so
            // a change seen only through the id-2 registration skips size, padding and component
            // binding but still refreshes the click handler.
            if ((dirtyFlags & 0xbL) != 0) {
                // read ViewModel.componentViewModel.commonAttrs
                final UIComponentCommonAttrs viewModelTempCommonAttrs = (variableComponentViewModel != null) ? variableComponentViewModel.getCommonAttrs() : null;

                if ((viewModelTempCommonAttrs != null)) {
                    // read ViewModel.componentViewModel.commonAttrs.containerWidth
                    viewModelTempCommonAttrsContainerWidth = viewModelTempCommonAttrs.getContainerWidth();
                    // read ViewModel.componentViewModel.commonAttrs.padding
                    viewModelTempCommonAttrsPadding = viewModelTempCommonAttrs.getPadding();
                    // read ViewModel.componentViewModel.commonAttrs.containerHeight
                    viewModelTempCommonAttrsContainerHeight = viewModelTempCommonAttrs.getContainerHeight();
                }
            }
            // Registers the same object again under id 2 as the picker model. A non-null component
            // view model that is not a DatePickerModel makes this cast throw ClassCastException.
            updateRegistration(2, (DatePickerComponent.DatePickerModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null));


            viewModel = (DatePickerComponent.DatePickerModel) ((variableComponentViewModel != null) ? variableComponentViewModel : null);
        }
        // Runs for any dirty bit; when the brick or its component view model is null, the handler
        // receives null.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingAdaptersComponents.setClickHandler(this.eventComponent, viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.eventComponent, variableComponentViewModel);
            // With no common attrs, the frame gets height 0, width 0 and null padding.
            BindingAdaptersComponents.setHeight(this.frameLayout, viewModelTempCommonAttrsContainerHeight);
            BindingAdaptersComponents.setWidth(this.frameLayout, viewModelTempCommonAttrsContainerWidth);
            BindingAdaptersComponents.setPaddings(this.frameLayout, viewModelTempCommonAttrsPadding);
        }
    }
}
