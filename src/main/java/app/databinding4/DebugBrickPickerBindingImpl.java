package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding26.model.BaseDataModel;
import app.resources.ids3.BindingVariables;
import app.universal.preview.interaction.PreviewClickBinder;
import app.universal.preview.model.TextInputDataModel;

/**
 * Binds debug_brick_picker, one picker row of the time machine screen: the data model's icon
 * (binding_1), floating label (binding_2) and label (binding_3), the whole row taking the view
 * model's click. A label the picker changes rebinds the row. Dirty bits: 0x1 a new viewModel or a
 * changed data model, 0x2 invalidate all.
 */
public class DebugBrickPickerBindingImpl extends ViewDataBinding {
    private final View root;
    private final ImageView icon;
    private final TextView floatingLabel;
    private final TextView label;
    private final BaseDataModel.ModelChangeListener modelChangeListener = this::onModelChanged;
    private PreviewClickBinder mViewModel;
    private TextInputDataModel mDataModel;
    private long mDirtyFlags = -1L;

    public DebugBrickPickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private DebugBrickPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (View) bindings[0];
        this.icon = (ImageView) bindings[1];
        this.floatingLabel = (TextView) bindings[2];
        this.label = (TextView) bindings[3];
        this.root.setTag(null);
        this.icon.setTag(null);
        this.floatingLabel.setTag(null);
        this.label.setTag(null);
        // The brick finds the binding of its inflated row under this tag.
        root.setTag(com.eldaza.jossandmain.R.id.dataBinding, this);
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
        if (variableId == BindingVariables.viewModel) {
            if (mDataModel != null) {
                mDataModel.removeModelChangeListener(modelChangeListener);
            }
            mViewModel = (PreviewClickBinder) variable;
            mDataModel = mViewModel == null ? null : mViewModel.getDataModel();
            if (mDataModel != null) {
                mDataModel.addModelChangeListener(modelChangeListener);
            }
            onModelChanged();
            return true;
        }
        return false;
    }

    private void onModelChanged() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PreviewClickBinder viewModel = mViewModel;
        TextInputDataModel dataModel = mDataModel;
        root.setOnClickListener(viewModel == null ? null : viewModel::onInteractionClick);
        icon.setImageResource(dataModel == null ? 0 : dataModel.getIcon());
        floatingLabel.setText(dataModel == null ? null : dataModel.getFloatingLabel());
        label.setText(dataModel == null ? null : dataModel.getLabel());
    }
}
