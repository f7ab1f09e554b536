package app.lib.debug.deeplinks.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding3.BindingVariables;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;

import d.a.e.b.deeplink.DebugDeeplinkView;

/**
 * Binds debug_deeplink_fragment: views tagged binding_1 to binding_9 in the layout's order. Dirty
 * bits: 0x1 a new viewModel, 0x2 invalidate all.
 */
public class DebugDeeplinkBindingImpl extends DebugDeeplinkBinding {
    private long mDirtyFlags = -1L;

    public DebugDeeplinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private DebugDeeplinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputComponent) bindings[1], (TextInputComponent) bindings[2],
                (TextInputComponent) bindings[3], (TextInputComponent) bindings[4], (TextInputComponent) bindings[5],
                (TextInputComponent) bindings[6], (ButtonComponent) bindings[7], (ButtonComponent) bindings[8],
                (ButtonComponent) bindings[9]);
        ((View) bindings[0]).setTag(null);
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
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
            setViewModel((DebugDeeplinkView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DebugDeeplinkView viewModel) {
        mViewModel = viewModel;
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
        DebugDeeplinkView viewModel = mViewModel;
        urlInput.setComponentViewModel(viewModel == null ? null : viewModel.getUrlInput());
        textInput.setComponentViewModel(viewModel == null ? null : viewModel.getTextInput());
        idInput.setComponentViewModel(viewModel == null ? null : viewModel.getIdInput());
        templateInput.setComponentViewModel(viewModel == null ? null : viewModel.getTemplateInput());
        titleInput.setComponentViewModel(viewModel == null ? null : viewModel.getTitleInput());
        templateImageUrlInput.setComponentViewModel(viewModel == null ? null : viewModel.getTemplateImageUrlInput());
        loadDeeplinkButton.setComponentViewModel(viewModel == null ? null : viewModel.getLoadDeeplinkButton());
        sendPushButton.setComponentViewModel(viewModel == null ? null : viewModel.getSendPushButton());
        goToDeeplinkButton.setComponentViewModel(viewModel == null ? null : viewModel.getGoToDeeplinkButton());
    }
}
