/*
 * Binds a GambitDebugView to a bandit debug layout made of one key input, three buttons and a
 * response text. setViewModel or invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, reads each component view model from the current
 * GambitDebugView, registers it in its own observable slot and hands it to
 * BindingAdaptersComponents.bindComponentViewModel. When a registered component view model reports
 * a whole-object change, onFieldChange sets only that component's bit, so the next pass rebinds
 * just that component. Dirty flags are only read and written under the instance lock.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.debug.gambit.view.GambitDebugView;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.textinput.TextInputComponent;
import com.eldaza.jossandmain.R;

public class BanditBindingImpl extends BanditBindingBase {
    /**
     * Null tables tell mapBindings there are no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root ConstraintLayout, kept only so its binding tag can be cleared.
     */
    private final ConstraintLayout mboundView0;
    // fields dirty flag
    private long mDirtyFlags = -1L;

    // Constructor to load the view and DataBinding component
    public BanditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding views are expected, with index 0 the root; the resulting array feeds the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BanditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices map to fields as 1 key input, 2 load arm button, 3 response text, 4 log
        // view button, 5 log reward button; five observable slots are reserved, one per component
        // view model.
        super(bindingComponent, root, 5, (TextInputComponent) bindings[1], (ButtonComponent) bindings[2], (ButtonComponent) bindings[5], (ButtonComponent) bindings[4], (TextComponent) bindings[3]);
        // Tags are cleared once mapBindings has used them to locate the views.
        banditKeyInput.setTag(null);
        loadArmButton.setTag(null);
        logRewardButton.setTag(null);
        logViewButton.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        responseText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil look it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Leaves only the 0x40 bit and requests a rebind, so the first executeBindings binds all
        // five components; hasPendingBindings stays true until that pass runs.
        invalidateAll();
    }

    /**
     * call back function to execute all data binding implementation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        ButtonComponent.ButtonViewModel loadArmButtonViewModel = null;
        ButtonComponent.ButtonViewModel logViewButtonViewModel = null;
        TextInputComponent.TextInputViewModel banditKeyInputViewModel = null;
        TextComponent.TextViewModel responseTextViewModel = null;
        ButtonComponent.ButtonViewModel logRewardButtonViewModel = null;
        // Bits are copied and cleared together under the lock; a change arriving during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GambitDebugView viewModel = this.mViewModel;

        // Bit map: 0x1 response text, 0x2 log reward, 0x4 key input, 0x8 load arm and 0x10 log
        // view, each set by its observable; 0x20 is a new view model and 0x40 is invalidate all.
        // 0x7f covers every bit.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x68 is 0x40|0x20|0x8; for example, with only 0x8 set after the load arm observable
            // changed, just this getter is re-read and the other four are skipped.
            if ((dirtyFlags & 0x68L) != 0L) {
                if (viewModel != null) {
                    loadArmButtonViewModel = viewModel.getLoadArmButton();
                }
                // With a null view model the slot is registered with null, which drops any
                // observable previously held in slot 3.
                updateRegistration(3, loadArmButtonViewModel);
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                if (viewModel != null) {
                    logViewButtonViewModel = viewModel.getLogViewButton();
                }
                updateRegistration(4, logViewButtonViewModel);
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    banditKeyInputViewModel = viewModel.getBanditKeyInput();
                }
                updateRegistration(2, banditKeyInputViewModel);
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                if (viewModel != null) {
                    responseTextViewModel = viewModel.getResponseText();
                }
                updateRegistration(0, responseTextViewModel);
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                if (viewModel != null) {
                    logRewardButtonViewModel = viewModel.getLogRewardButton();
                }
                updateRegistration(1, logRewardButtonViewModel);
            }
        }
        // Views are bound only under the same masks used above, so a component whose bits are
        // clear keeps its earlier view model and never receives the null local.
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.banditKeyInput, banditKeyInputViewModel);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.loadArmButton, loadArmButtonViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.logRewardButton, logRewardButtonViewModel);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.logViewButton, logViewButtonViewModel);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.responseText, responseTextViewModel);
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
            // Assigns instead of OR-ing, because 0x40 alone is enough: every mask in
            // executeBindings includes it.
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
        // Slot numbers match the updateRegistration calls in executeBindings; a true result lets
        // the base class schedule a rebind, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResponseText((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelLogRewardButton((ButtonComponent.ButtonViewModel) object, fieldId);
            case 2:
                return onChangeViewModelBanditKeyInput((TextInputComponent.TextInputViewModel) object, fieldId);
            case 3:
                return onChangeViewModelLoadArmButton((ButtonComponent.ButtonViewModel) object, fieldId);
            case 4:
                return onChangeViewModelLogViewButton((ButtonComponent.ButtonViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResponseText(TextComponent.TextViewModel viewModelResponseText, int fieldId) {
        // Only BR._all, a whole-object change, marks the bit; a change to a single property
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogRewardButton(ButtonComponent.ButtonViewModel viewModelLogRewardButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBanditKeyInput(TextInputComponent.TextInputViewModel viewModelBanditKeyInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadArmButton(ButtonComponent.ButtonViewModel viewModelLoadArmButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLogViewButton(ButtonComponent.ButtonViewModel viewModelLogViewButton, int fieldId) {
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
        boolean locallVarible = false;
        // Any other variable id is refused with false and leaves the state unchanged.
        if (BR.viewModel == variableId) {
            locallVarible = true;
            setViewModel((GambitDebugView) value);
        }
        return locallVarible;
    }

    @Override
    public void setViewModel(@Nullable GambitDebugView viewModel) {
        // The field is written before the 0x20 bit is set, so a pass that sees the bit also sees
        // the new view model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // The view model itself is never registered as an observable, so its own changes reach
        // this binding only through the five component slots or another setViewModel call.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

}
