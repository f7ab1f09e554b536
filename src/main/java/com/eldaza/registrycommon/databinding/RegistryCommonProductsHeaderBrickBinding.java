package com.eldaza.registrycommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources5.BindingVariableIds;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import d.a.s.favorites.RegistryProductsViewModel;

/**
 * Binding of registry_common_products_header_brick: the registry's products section header, its text component
 * showing the view model's products header ("Products (2)").
 */
public class RegistryCommonProductsHeaderBrickBinding extends ViewDataBinding {

    private final TextComponent header;
    private RegistryProductsViewModel mViewModel;
    // Dirty bits: 0x1 view model, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public RegistryCommonProductsHeaderBrickBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private RegistryCommonProductsHeaderBrickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.header = (TextComponent) bindings[0];
        this.header.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RegistryProductsViewModel viewModel = mViewModel;
            header.setComponentViewModel(viewModel != null ? viewModel.createProductsHeaderModel() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariableIds.viewModel != variableId) {
            return false;
        }
        setViewModel((RegistryProductsViewModel) variable);
        return true;
    }

    public void setViewModel(RegistryProductsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        requestRebind();
    }
}
