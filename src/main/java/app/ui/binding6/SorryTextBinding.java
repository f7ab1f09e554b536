/*
 * Puts the text from a SorryTextModel into the sorryText view. Setting the model, or a
 * whole-object change notification from it, sets bit 0x1 and requests a rebind. executeBindings
 * then reads getSorryText and writes it with TextViewBindingAdapter.setText. Only one field is
 * observed: the model itself, in slot 0.
 */
package app.ui.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.res.ViewIds;
import browse.results.ui.SorryTextModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class SorryTextBinding extends SorryTextBaseBinding {

    // views for binding
    private final LinearLayout mboundView0;
    // includes
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a model change and 0x2 the full rebind from invalidateAll. The starting value
     * of -1 keeps the binding pending until its first bind.
     */
    private long mDirtyFlags = -1L;
    // End of properties.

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
            // Check if a flag has been set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, final Object value) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            updateRegistration(0, (SorryTextModel) value);
            this.mViewModel = (SorryTextModel) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(ViewIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SorryTextModel) object, fieldId);
        }
        return false;
    }


    private boolean onChangeViewModel(SorryTextModel viewModel, int fieldId) {
        // Only whole-object changes mark the text dirty; notifications for a single property
        // return false.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SorryTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, the LinearLayout root and the text view, found without an id map since
        // sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SorryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextComponent) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sorryText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence sorryText = null;
        SorryTextModel viewModel = mViewModel;

        // Mask 0x3 covers both bits. After setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the text is re-read. A null model gives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                sorryText = viewModel.getSorryText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one, so repeated rebinds avoid needless updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sorryText, sorryText);
        }
    }
}
