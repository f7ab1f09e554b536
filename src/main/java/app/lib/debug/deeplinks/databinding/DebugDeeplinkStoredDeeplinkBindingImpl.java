package app.lib.debug.deeplinks.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.BindingVariables;
import app.entity.mapping.click.StoredDeeplinkViewModel;

import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Binds debug_deeplink_stored_deeplink, one row of the stored deeplinks list: its text (binding_1)
 * and divider (binding_2), the whole row taking the row's click. Dirty bits: 0x1 a new viewModel,
 * 0x2 invalidate all.
 */
public class DebugDeeplinkStoredDeeplinkBindingImpl extends ViewDataBinding {
    private final View root;
    private final TextComponent text;
    private final DividerComponent divider;
    private StoredDeeplinkViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public DebugDeeplinkStoredDeeplinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DebugDeeplinkStoredDeeplinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (View) bindings[0];
        this.text = (TextComponent) bindings[1];
        this.divider = (DividerComponent) bindings[2];
        this.root.setTag(null);
        this.text.setTag(null);
        this.divider.setTag(null);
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
            mViewModel = (StoredDeeplinkViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
            return true;
        }
        return false;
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
        StoredDeeplinkViewModel viewModel = mViewModel;
        root.setOnClickListener(viewModel == null ? null : viewModel.getClickListener());
        text.setComponentViewModel(viewModel == null ? null : viewModel.getText());
        divider.setComponentViewModel(viewModel == null ? null : viewModel.getDivider());
    }
}
