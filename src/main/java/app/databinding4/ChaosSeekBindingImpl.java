/*
 * Binds a NetworkDebugSection to the chaos debug views without observing anything. setViewModel or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings clears the bits and
 * rebinds every view from the current view model. The bits only drive hasPendingBindings, because
 * executeBindings never tests them. A null view model binds null to each text component and a null
 * listener to the slider.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import app.chaos.binding.NetworkDebugSection;
import app.databinding3.BindingVariables;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.debugoptions.chaos.view.CustomSeekBar;

/**
 * Binds debug_chaos_fragment: the title (binding_1), the drop percentage slider (binding_2), its
 * zero and hundred percent labels (binding_3, binding_4) and the delay input (binding_5). Dirty
 * bits: 0x1 a new viewModel, 0x2 invalidate all.
 */
public class ChaosSeekBindingImpl extends ChaosSeekBindingBase {
    private long mDirtyFlags = -1L;

    public ChaosSeekBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six views are mapped with no include or id-only tables; index 0 is not stored in a
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ChaosSeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputComponent) bindings[5], (CustomSeekBar) bindings[2],
                (TextComponent) bindings[1], (TextComponent) bindings[4], (TextComponent) bindings[3]);
        // Clears the binding tag of every mapped view and skips empty array entries.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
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
            setViewModel((NetworkDebugSection) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(NetworkDebugSection viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero slots no observable is ever registered, so no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before reading mViewModel means a setViewModel during the pass sets its bit
        // again and schedules another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        NetworkDebugSection viewModel = mViewModel;
        dropPercentageTitle.setComponentViewModel(viewModel == null ? null : viewModel.getDropPercentageTitle());
        zeroPercentText.setComponentViewModel(viewModel == null ? null : viewModel.getZeroPercentText());
        hundredPercentText.setComponentViewModel(viewModel == null ? null : viewModel.getHundredPercentText());
        delayMillisInputtext.setComponentViewModel(viewModel == null ? null : viewModel.getDelayMillisInputText());
        // Only the progress-changed callback is supplied, while the start, stop and
        // attribute-change handlers stay null; a null view model passes null for all four.
        SeekBarBindingAdapter.setOnSeekBarChangeListener(dropPercentageSlider, null, null,
                viewModel == null ? null : viewModel.getOnDropPercentageChanged(), null);
    }
}
