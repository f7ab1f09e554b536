/*
 * Binds an EmptyStateViewHolder onto a LinearLayout root that holds a text component and a primary
 * button component. Three observed slots feed the dirty bits: slot 1 is the view model, slot 0 is
 * its text view model and slot 2 is its button view model. executeBindings takes the bits and uses
 * masks to re-read and re-register only the child view models whose inputs changed. It then sets
 * each of those on its component.
 */
package app.gifts.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.registry.ViewIds;
import app.registry.itemview.EmptyStateViewHolder;

public class StartAddingGiftsBinding extends RegistryGiftsBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ButtonComponent mboundView2;

    // 0x1: text view model, 0x2: view model, 0x4: button view model, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public StartAddingGiftsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StartAddingGiftsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches slots 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3,
                (TextComponent) bindings[1]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // bindings[2] is the button, while bindings[1] went to the base constructor as the text
        // component.
        mboundView2 = (ButtonComponent) bindings[2];
        mboundView2.setTag(null);
        startAddingGiftsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets the full-rebind bit 0x8, so the first executeBindings pass reads and sets both child view
        // models.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing the bits under the lock keeps any bit set during the pass for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final EmptyStateViewHolder viewModel = mViewModel;
        TextComponent.TextViewModel viewModelStartAddingGiftsText = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelStartAddingGiftsButton = null;

        // 0x0f is the union of all four bits. Inside it, 0x0b (0x8, 0x2, 0x1) selects the text and
        // 0x0e (0x8, 0x4, 0x2) selects the button. For example, a button _all change sets only
        // 0x4: 0x0e matches and 0x0b does not, so the text is neither re-read nor reset.
        if ((0x0fL & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x0bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.startAddingGiftsText
                    viewModelStartAddingGiftsText = viewModel.getStartAddingGiftsText();
                }
                // Registering the fetched text view model, or null, in slot 0 makes its _all
                // changes set 0x1 through onFieldChange.
                updateRegistration(0, viewModelStartAddingGiftsText);
            }
            if ((dirtyFlags & 0x0eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.startAddingGiftsButton
                    viewModelStartAddingGiftsButton = viewModel.getStartAddingGiftsButton();
                }
                // The button goes into slot 2 the same way, and its _all changes set 0x4.
                updateRegistration(2, viewModelStartAddingGiftsButton);
            }
        }
        // Each component is set under the same mask its local was read under. A local left null
        // because its branch was skipped therefore never overwrites that component.
        if ((0x0eL & dirtyFlags) != 0) {
            mboundView2.setComponentViewModel(viewModelStartAddingGiftsButton);
        }
        if ((0x0bL & dirtyFlags) != 0) {
            startAddingGiftsText.setComponentViewModel(viewModelStartAddingGiftsText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true until executeBindings clears the bits. mDirtyFlags starts at -1L, and
        // the constructor's invalidateAll replaces it with 0x8.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone triggers every update in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flagsStale = true;
        // Slot numbers match those passed to updateRegistration: 0 is the text, 1 the view model and 2 the button.
        // Field ids that feed no binding return false.
        switch (localFieldId) {
            // View-model changes: _all marks 0x2, which covers both children. A
            // startAddingGiftsText property change marks 0x1, and a startAddingGiftsButton change
            // marks 0x4.
            case 1:
                final EmptyStateViewHolder viewModel = (EmptyStateViewHolder) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else if (fieldId == ViewIds.startAddingGiftsText) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else if (fieldId == ViewIds.startAddingGiftsButton) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    flagsStale = false;
                }
                break;
            case 2:
                final ButtonComponent.ButtonViewModel.PrimaryButtonViewModel buttonViewModel = (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object;
                 if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    flagsStale = false;
                }
                break;
            case 0:
                final TextComponent.TextViewModel textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    flagsStale = false;
                }
                break;
            default:
                flagsStale = false;
                break;
        }
        return flagsStale;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any variable id other than viewModel is refused with false, and the state is left
        // unchanged.
        if (ViewIds.viewModel == variableId) {
            final EmptyStateViewHolder viewModel = (EmptyStateViewHolder) value;
            // register viewModel
            updateRegistration(1, viewModel);
            mViewModel = viewModel;
            synchronized (this) {
                // 0x2 makes the next executeBindings re-read both the text and the button from the new view
                // model.
                mDirtyFlags |= 0x2L;
            }
            // notifyPropertyChanged reports the new viewModel to this binding's observers, and
            // requestRebind schedules executeBindings to apply 0x2.
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
