/*
 * Shows a CountViewModel's text in one WFTextView. setVariable, onFieldChange and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under
 * the lock. If any bit was set, it writes the model's text, or null when no model is bound.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.brick3.CountViewModel;
import app.databinding7.DataJalvoRia;

public class ViewModelTextBindingImpl extends ViewModelTextBinding {
    public ViewModelTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the layout's single view, the WFTextView at index 0, and hands it straight to the
        // base constructor.
        super(bindingComponent, root, 1, (WFTextView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = -1;
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending bits: 1 is a new model or whole-object change, 2 the text property and 4 a full
     * refresh from invalidateAll; all three fall in mask 7.
     */
    private long mDirtyFlags;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String stringUtilsText = null;
        CountViewModel viewModel = this.mViewModel;
        long dirtyFlagsTemp = dirtyFlags & 7;
        // Example: after a text change sets bit 2 with a model bound, getText is read and written;
        // with a null model, null text is written.
        if (!(dirtyFlagsTemp == 0 || viewModel == null)) {
            stringUtilsText = viewModel.getText();
        }
        if (dirtyFlagsTemp != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, stringUtilsText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        if (localFieldId != 0) {
            return false;
        }
        // Whole-object and text ids set bits; any other property id returns false and causes no
        // rebind.
        switch (fieldId == DataJalvoRia._all ? (char) 0 : fieldId == DataJalvoRia.text ? (char) 1 : 65535) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                break;
            case 1:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel != variableId) {
            return false;
        }
        CountViewModel viewModel = (CountViewModel) variable;
        // Observes the model as field 0 so its later notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(DataJalvoRia.viewModel);
        requestRebind();
        return true;
    }
}
