package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.modules.debug.BR;
import app.chaos.binding.NetworkDebugSection;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.debugoptions.chaos.view.CustomSeekBar;
import com.eldaza.jossandmain.R;

import i2.m.s.j;
import i2.m.s.k;

/**
 * Dirty bits: 0x1 zero text, 0x2 hundred text, 0x4 view model, 0x8 delay input, 0x10 title, 0x20
 * dropPercentage property, 0x40 full invalidation. Slots: 0 zero text, 1 hundred text, 2 view
 * model, 3 delay input, 4 title.
 */
public class ChaosSeekBindingImpl extends ChaosSeekBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;
    // fields dirty flag
    private long mDirtyFlags = -1L;

    // Constructor to load the view and DataBinding component
    public ChaosSeekBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected: the root at 0, delay input 1, title 2, zero text 3, slider 4,
        // hundred text 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChaosSeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5, (TextInputComponent) bindings[1], (CustomSeekBar) bindings[4], (TextComponent) bindings[2], (TextComponent) bindings[5], (TextComponent) bindings[3]);
        delayMillisInputtext.setTag(null);
        dropPercentageSlider.setTag(null);
        dropPercentageTitle.setTag(null);
        hundredPercentText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        zeroPercentText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only bit 0x40, which every mask below includes, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * call back function to execute all data binding implementation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int locProgress = 0;
        k locListener = null;
        TextComponent.TextViewModel zeroPercentTextViewModel = null;
        TextInputComponent.TextInputViewModel delayMillisInputTextViewModel = null;
        TextComponent.TextViewModel dropPercentageTitleViewModel = null;
        TextComponent.TextViewModel hundredPercentTextViewModel = null;
        // Read and cleared under one lock, so bits set during this pass trigger a later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NetworkDebugSection viewModel = this.mViewModel;

        // 0x7f is the union of all seven bits.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x45 is 0x40 | 0x4 | 0x1: only invalidation, a new view model or a zero text change
            // fetches this model again.
            if ((dirtyFlags & 0x45L) != 0L) {
                if (viewModel != null) {
                    zeroPercentTextViewModel = viewModel.getZeroPercentText();
                }
                // Registering null when there is no view model stops observing the previous text
                // model.
                updateRegistration(0, zeroPercentTextViewModel);
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                if (viewModel != null) {
                    delayMillisInputTextViewModel = viewModel.getDelayMillisInputText();
                }
                updateRegistration(3, delayMillisInputTextViewModel);
            }
            if ((dirtyFlags & 0x54L) != 0L) {
                if (viewModel != null) {
                    dropPercentageTitleViewModel = viewModel.getDropPercentageTitle();
                }
                updateRegistration(4, dropPercentageTitleViewModel);
            }
            if ((dirtyFlags & 0x46L) != 0L) {
                if (viewModel != null) {
                    hundredPercentTextViewModel = viewModel.getHundredPercentText();
                }
                updateRegistration(1, hundredPercentTextViewModel);
            }
            // 0x64 is 0x40 | 0x20 | 0x4, so a dropPercentage change refreshes the slider position
            // without refetching any text model.
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    // Without a view model the progress falls back to 0.
                    locProgress = viewModel.getDataModel().getDropPercentage();
                }
            }
            // 0x44 is 0x40 | 0x4: the listener changes only with a new view model or full
            // invalidation.
            if ((dirtyFlags & 0x44L) != 0L) {
                if (viewModel != null) {
                    locListener = viewModel.getOnDropPercentageChanged();
                }
            }
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.delayMillisInputtext, delayMillisInputTextViewModel);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            SeekBar seekBar = this.dropPercentageSlider;
            // An equal value is skipped, so a rebind that leaves the percentage unchanged does not
            // set the slider again.
            if (locProgress != seekBar.getProgress()) {
                seekBar.setProgress(locProgress);
            }
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            SeekBar seekBar = this.dropPercentageSlider;
            if (locListener == null) {
                // A null listener clears the one set on an earlier pass.
                seekBar.setOnSeekBarChangeListener(null);
            } else {
                // A new j is built on each pass that sets this bit, passing the listener and three
                // nulls.
                j listenerObj = new j(locListener, null, null, null);
                seekBar.setOnSeekBarChangeListener(listenerObj);
            }
        }
        if ((dirtyFlags & 0x54L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.dropPercentageTitle, dropPercentageTitleViewModel);
        }
        if ((dirtyFlags & 0x46L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.hundredPercentText, hundredPercentTextViewModel);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.zeroPercentText, zeroPercentTextViewModel);
        }
    }

    /**
     * Reports whether any dirty flags are pending.
     *
     * @return : true if dirty flags pending will return true else it will return false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * call back function to reset for dirtyFlags and request a rebind after it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: bit 0x40 alone covers every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Marks the dirty flag of a registered observable when it reports a change.
     *
     * @param localFieldId    registration slot of the changed observable
     * @param object          the changed observable
     * @param fieldId         id of the changed property.
     * @return true if the change marked a dirty flag
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Any other slot number returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelZeroPercentText((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelHundredPercentText((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((NetworkDebugSection) object, fieldId);
            case 3:
                return onChangeViewModelDelayMillisInputText((TextInputComponent.TextInputViewModel) object, fieldId);
            case 4:
                return onChangeViewModelDropPercentageTitle((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelZeroPercentText(TextComponent.TextViewModel viewModelZeroPercentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHundredPercentText(TextComponent.TextViewModel viewModelHundredPercentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NetworkDebugSection viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId ==BR.dropPercentage) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDelayMillisInputText(TextInputComponent.TextInputViewModel viewModelDelayMillisInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDropPercentageTitle(TextComponent.TextViewModel viewModelDropPercentageTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean locallWasBound = false;
        if (BR.viewModel == variableId) {
            locallWasBound = true;
            setViewModel((NetworkDebugSection) value);
        }
        return locallWasBound;
    }

    @Override
    public void setViewModel(@Nullable NetworkDebugSection viewModel) {
        // Slot 2 now observes the new view model and stops observing the previous one.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Marks the view model dirty first, so the scheduled pass refetches every child model.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
