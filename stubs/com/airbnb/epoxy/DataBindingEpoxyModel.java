// Stand-in for Epoxy's data-binding model (com.airbnb.android:epoxy-databinding, which no registry here
// serves), written for this project from its callers: a model whose view is a data-binding layout.
package com.airbnb.epoxy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Inflates {@link #getLayout()} through data binding and hands the binding to {@link #setDataBindingVariables}. */
public abstract class DataBindingEpoxyModel extends EpoxyModelWithHolder<DataBindingEpoxyModel.DataBindingHolder> {

    @Override
    protected View buildView(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayout(), parent, false);
        View root = binding.getRoot();
        root.setTag(binding);
        return root;
    }

    @Override
    public void bind(DataBindingHolder holder) {
        setDataBindingVariables(holder.dataBinding);
        holder.dataBinding.executePendingBindings();
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        holder.dataBinding.unbind();
    }

    /** Sets this model's values on the layout's variables. */
    protected abstract void setDataBindingVariables(ViewDataBinding binding);

    @Override
    protected final DataBindingHolder createNewHolder() {
        return new DataBindingHolder();
    }

    /** Holds the binding that {@link #buildView} tagged on the root view. */
    public static class DataBindingHolder extends EpoxyHolder {
        private ViewDataBinding dataBinding;

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        @Override
        protected void bindView(View itemView) {
            dataBinding = (ViewDataBinding) itemView.getTag();
        }
    }
}
