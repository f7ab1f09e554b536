package com.eldaza.registryuicomponents.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.ComponentViewModel;
import app.productcard.adapters.UiComponent;
import app.ui.ids3.BrickFactory.ViewModelBrick;
import app.ui.ids3.ViewIds;

import com.eldaza.jossandmain.R;

/**
 * The registry UI components' brick wrappers (BrickWrapper's registry_uicomponents_wrapper_* layouts; the module's
 * own bindings are declared by no file): a frame holding one registry component, which takes the brick's component
 * view model, as the UI components' text wrapper hands its text component its model.
 */
public class RegistryUicomponentsWrapperBinding extends ViewDataBinding {
    private final UiComponent component;
    private ViewModelBrick mViewModel;
    private long mDirtyFlags = -1L;

    public RegistryUicomponentsWrapperBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
        // A component that hands its view no attributes (YourGiftsSummaryView) has no tag: it is the frame's one child.
        this.component = (UiComponent) (bindings[1] != null ? bindings[1] : ((FrameLayout) bindings[0]).getChildAt(0));
        ((View) this.component).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        ViewModelBrick viewModel = (ViewModelBrick) variable;
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewModelBrick viewModel = mViewModel;
            ComponentViewModel componentViewModel = viewModel != null ? viewModel.getComponentViewModel() : null;
            component.setComponentViewModel(componentViewModel);
        }
    }
}
