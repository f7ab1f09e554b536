package app.homepage.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.homepage2.JalvoRia;

import com.eldaza.jossandmain.R;

import contracts.banner.view.ContractsBannerItem;

/**
 * The home tab's contracts banner (tarot_homepage_contracts_banner_phone and its tablet layout): the banner's tap goes
 * to its view model's onBannerClick. Written for the build from ContractsBannerItem, which names both layouts and the
 * click; no generated binding of these layouts is in the tree.
 */
public class ContractsBannerBinding extends ViewDataBinding {
    private ContractsBannerItem mViewModel;
    private boolean dirty;

    public ContractsBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        if (JalvoRia.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (ContractsBannerItem) value;
        invalidateAll();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        ContractsBannerItem viewModel = this.mViewModel;
        this.dirty = false;
        getRoot().setOnClickListener(viewModel == null ? null : viewModel::onBannerClick);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return this.dirty;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        this.dirty = true;
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
