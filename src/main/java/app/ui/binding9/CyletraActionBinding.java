/*
 * Binds a close-account view model to four views: a container, a text component, a primary button
 * and an action text. setViewModel and onFieldChange only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the child
 * view models whose bits are set, moves their observation slots to the new children and hands them
 * to the matching components. Slot 2 watches the parent view model, and slots 0, 1 and 3 watch the
 * back action, the button and the text child.
 */
package app.ui.binding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cyletra.ViewIds;
import app.cyletra.approval.close.CloseAccountViewModel;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import androidx.databinding.DataBindingComponent;

public class CyletraActionBinding extends ModalBindingAlternateBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ActionTextComponent backCtaText;
    private final ButtonComponent closeAccountButton;
    private final LinearLayout containerLayout;
    private final TextComponent modalTextView;
    /**
     * Dirty bits: 0x1 back action child, 0x2 button child, 0x4 parent view model, 0x8 text child,
     * 0x10 full refresh. The initial -1 sets every bit, but the constructor's invalidateAll
     * replaces it with 0x10 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CyletraActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The views are mapped before the base constructor runs.
    private CyletraActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observation slots, 0 to 3, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        modalTextView = (TextComponent) bindings[1];
        modalTextView.setTag(null);
        closeAccountButton = (ButtonComponent) bindings[2];
        closeAccountButton.setTag(null);
        backCtaText = (ActionTextComponent) bindings[3];
        backCtaText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable; a
        // value of the wrong type throws ClassCastException on the cast.
        if (ViewIds.viewModel == variableId) {
            setViewModel((CloseAccountViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(CloseAccountViewModel ViewModel) {
        // Slot 2 is moved to the new view model first, so its whole-object notices reach
        // onChangeViewModel; passing null stops observing. Bit 0x4 is in all three child masks, so
        // a new view model makes the next pass re-read every child.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        ActionTextComponent.ActionTextViewModel actionTextViewModel = null;
        final long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final CloseAccountViewModel viewModel = mViewModel;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel closeAccountBtnViewModel = null;
        TextComponent.TextViewModel textViewModel = null;

        if ((0x1fL & dirtyFlags) != 0) {
            // Example: when only the back action child reports a change, the snapshot is 0x1. Here
            // 0x1 & 0x15 is nonzero, while 0x1 & 0x16 and 0x1 & 0x1c are zero, so only the back
            // action is re-read and re-bound.
            if ((dirtyFlags & 0x15L) != 0) {
                // A null parent yields a null child, which clears slot 0 and later passes null to
                // the component.
                actionTextViewModel = viewModel != null ? viewModel.getBackCTAViewModel() : null;
                updateRegistration(0, actionTextViewModel);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                closeAccountBtnViewModel = viewModel != null ? viewModel.getCloseAccountBtnViewModel() : null;
                updateRegistration(1, closeAccountBtnViewModel);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                textViewModel = viewModel != null ? viewModel.getModalTextViewModel() : null;
                updateRegistration(3, textViewModel);
            }
        }
        // Each apply test reuses its read mask, so a component is set only in a pass where its
        // local was actually read; otherwise it would receive null.
        if ((0x1cL & dirtyFlags) != 0) {
            modalTextView.setComponentViewModel(textViewModel);
        }
        if ((0x16L & dirtyFlags) != 0) {
            closeAccountButton.setComponentViewModel(closeAccountBtnViewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            backCtaText.setComponentViewModel(actionTextViewModel);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing loses nothing, because 0x10 is in every mask and forces
            // all three children to be read again.
            mDirtyFlags = 0x10L;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBackCtaViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 1:
                return onChangeCloseAccountBtnViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 2:
                return onChangeViewModel((CloseAccountViewModel) object, fieldId);
            case 3:
                return onChangeModalTextViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackCtaViewModel(final ActionTextComponent.ActionTextViewModel object, final int fieldId) {
        // Only a whole-object notification marks the child dirty and returns true; a notice for
        // any single property id is ignored and returns false.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCloseAccountBtnViewModel(final ButtonComponent.ButtonViewModel.PrimaryButtonViewModel object, final int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(final CloseAccountViewModel object, final int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModalTextViewModel(final TextComponent.TextViewModel object, final int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
