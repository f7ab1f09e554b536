/*
 * Keeps an empty-state row in step with an EmptyStateComponent: setVariable stores the view model,
 * and executeBindings copies its getShareYourFenveRa button model and its getShareYourRegistryText
 * text model into the two child components. Observers registered per local field id report changes
 * through onFieldChange, which only sets bits in mDirtyFlags. requestRebind later runs
 * executeBindings, which reads and clears those bits and refreshes only the children whose masks
 * they hit. Bit 1 tracks the button model, 2 the view model, 4 the text model and 8 a full
 * invalidation.
 */
package app.gifts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.registry.ViewIds;
import registry.hub.ui.EmptyStateComponent;

public class ButtonGiftsBinding extends ButtonGiftsBindingBase {
    /**
     * There are no included layouts and no views looked up by id, so both tables stay null for
     * mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // One bit per observed field and the view model; all set until the first bind.
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final ButtonComponent shareYourFenveRa;

    /**
     * Maps the three bound views under root into an array: slot 0 is the LinearLayout root, 1 the
     * text component and 2 the button, and the count 3 must match that layout.
     */
    public ButtonGiftsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once before the super constructor runs.
    private ButtonGiftsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text component goes to the base class, which exposes it as startAddingGiftsText;
        // local field count 3 sizes the observer slots for ids 0 to 2.
        super(bindingComponent, root, 3, (TextComponent) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings read to find the view.
        this.rootLayout.setTag(null);
        this.shareYourFenveRa = (ButtonComponent) bindings[2];
        this.shareYourFenveRa.setTag(null);
        this.startAddingGiftsText.setTag(null);
        // Tagging root with this binding lets the library find the binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 8 and schedules the first bind, so both children get a model, null if no view
        // model is set yet.
        invalidateAll();
    }

    /**
     * Stays true while any bit is set, including the initial -1 and the 8 from invalidateAll,
     * until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Replaces every bit with 8, which lies in both refresh masks (11 and 14), so the next pass
     * refetches both child models.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Routes a change by the slot the object was registered under in updateRegistration: 0 button
     * model, 1 view model, 2 text model. Returning false means no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId == 0) {
            return onChangeShareYourFenveRa((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) variable, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModel((EmptyStateComponent) variable, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeShareYourRegistryText((TextComponent.TextViewModel) variable, fieldId);
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock, so a change that arrives during the pass sets
     * fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel;
        TextComponent.TextViewModel textViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyStateComponent emptyStateComponent = this.mViewModel;
        // Mask 15 covers every bit; if none is set, both models stay null and the guarded calls
        // below are all skipped.
        if ((15 & dirtyFlags) != 0) {
            // Mask 11 is bits 1, 2 and 8. Example: dirtyFlags 4 (text model only) gives 4 & 11 =
            // 0, so the button model is not read again.
            if ((11 & dirtyFlags) == 0) {
                primaryButtonViewModel = null;
            } else {
                if (emptyStateComponent != null) {
                    primaryButtonViewModel = emptyStateComponent.getShareYourFenveRa();
                } else {
                    primaryButtonViewModel = null;
                }
                // Moves the slot 0 observer onto the model just read, so its later changes arrive
                // as local field 0.
                updateRegistration(0, primaryButtonViewModel);
            }
            // Mask 14 is bits 2, 4 and 8; with dirtyFlags 4 it is nonzero, so the text model is
            // read again.
            if ((dirtyFlags & 14) == 0) {
                textViewModel = null;
            } else {
                if (emptyStateComponent != null) {
                    textViewModel = emptyStateComponent.getShareYourRegistryText();
                } else {
                    textViewModel = null;
                }
                updateRegistration(2, textViewModel);
            }
        } else {
            textViewModel = null;
            primaryButtonViewModel = null;
        }
        // The same masks guard the writes, so the null left by a skipped branch never reaches a
        // child whose model did not change.
        if ((11 & dirtyFlags) != 0) {
            this.shareYourFenveRa.setComponentViewModel(primaryButtonViewModel);
        }
        if ((14 & dirtyFlags) != 0) {
            this.startAddingGiftsText.setComponentViewModel(textViewModel);
        }
    }

    /**
     * Accepts only ViewIds.viewModel and returns false for any other id without touching state.
     * The slot 1 observer moves to the new object before the field is written, then bit 2 marks
     * both children for refresh.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        EmptyStateComponent viewModel = (EmptyStateComponent) variable;
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
        return true;
    }

    /**
     * Only a ViewIds._all change on the button model sets bit 1; any narrower field id is ignored.
     */
    private boolean onChangeShareYourFenveRa(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps view model property ids to bits: _all to 2, which refreshes both children;
     * shareYourRegistryText to 4 and shareYourFenveRa to 1, which refresh just that child. Other
     * ids return false.
     */
    private boolean onChangeViewModel(EmptyStateComponent ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == ViewIds.shareYourRegistryText) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId != ViewIds.shareYourFenveRa) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    /**
     * Same rule as the button handler, for the text model and bit 4.
     */
    private boolean onChangeShareYourRegistryText(TextComponent.TextViewModel ViewModel, int fieldId) {
        if (fieldId != ViewIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }
}
