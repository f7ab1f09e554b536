/*
 * Binds a vertical layout holding a provided-by text view and a learn-more action text to a
 * warranty details view model. setVariable stores the view model and marks it dirty, and
 * onFieldChange marks a child view model dirty when it reports a change. executeBindings later
 * reads and clears the dirty bits under the object lock and pushes only the affected child view
 * models into their views. Bits 0x1, 0x2 and 0x4 track the learn-more, parent and provided-by
 * models, and 0x8 marks a full rebind.
 */
package app.warranties.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.binding4.DataJalvoRia;
import app.basket.ui.WarrantyDetailsViewModel;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class ActionTextBinding extends ActionTextViewModelBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with the
     * full-rebind bit alone.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout actionTextLayout;

    private final TextComponent providedByView;

    private final ActionTextComponent learnMoreView;

    public ActionTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots are used: 0 for the learn-more model, 1 for the parent view model
        // and 2 for the provided-by model, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);

        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        actionTextLayout = (LinearLayout) bindings[0];
        actionTextLayout.setTag(null);

        providedByView = (TextComponent) bindings[1];
        providedByView.setTag(null);

        learnMoreView = (ActionTextComponent) bindings[2];
        learnMoreView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a change reported while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WarrantyDetailsViewModel viewModel = mViewModel;

        ActionTextComponent.ActionTextViewModel learnMoreViewModel = null;
        TextComponent.TextViewModel providedByTextViewModel = null;

        if ((dirtyFlags & 0xfL) != 0x0L) {

            // 0xb is the learn-more, parent and full-rebind bits. For example, a provided-by
            // change alone sets 0x4, and 0x4 & 0xb is 0, so the learn-more model is neither
            // re-read nor rebound.
            if ((dirtyFlags & 0xbL) != 0x0L) {
                if (viewModel != null) {
                    learnMoreViewModel = viewModel.getLearnMoreViewModel();
                }
                // Moves slot 0's listener to the current learn-more model so that onFieldChange
                // hears its changes; with a null parent view model the slot is given null.
                updateRegistration(0, learnMoreViewModel);
            }

            // 0xe is the parent, provided-by and full-rebind bits.
            if ((dirtyFlags & 0xeL) != 0x0L) {
                if (viewModel != null) {
                    providedByTextViewModel = viewModel.getProvidedByViewModel();
                }
                updateRegistration(2, providedByTextViewModel);
            }
        }

        if ((dirtyFlags & 0xeL) != 0x0L) {
            BindingAdaptersComponents.bindComponentViewModel(providedByView, providedByTextViewModel);
        }

        if ((dirtyFlags & 0xbL) != 0x0L) {
            BindingAdaptersComponents.bindComponentViewModel(learnMoreView, learnMoreViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; 0x8 alone still rebinds both
            // views because it is in both 0xb and 0xe.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLearnMoreViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((WarrantyDetailsViewModel) object, fieldId);
            }
            case 2: {
                return onChangeProvidedByViewModel((TextComponent.TextViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeLearnMoreViewModel(ActionTextComponent.ActionTextViewModel objectLearnMoreViewModel, int fieldId) {
        // Only whole-object notifications mark the learn-more slot dirty; any other field id is
        // ignored and returns false.
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WarrantyDetailsViewModel objectViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProvidedByViewModel(TextComponent.TextViewModel objectProvidedByViewModel, int fieldId) {
        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean retVal = true;
        if (DataJalvoRia.viewModel == variableId) {
            // Registering slot 1 lets a later whole-object change on the new view model set 0x2,
            // which re-reads both child models.
            updateRegistration(1, (WarrantyDetailsViewModel) variable);
            mViewModel = (WarrantyDetailsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
        } else {
            retVal = false;
        }
        return retVal;
    }
}
