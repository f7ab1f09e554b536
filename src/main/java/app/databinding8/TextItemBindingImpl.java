/*
 * Shows a CountViewModel's text in a single text view that is also the layout's root. setVariable
 * and observable notices set bits in mDirtyFlags and request a rebind: 0x1 for all properties or a
 * new view model, 0x2 for text and 0x4 for a full invalidation. executeBindings then reads getText
 * and writes it into the view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.BindingVariables;
import com.eldaza.jossandmain.R;
import app.brick3.CountViewModel;

 public class TextItemBindingImpl extends TextItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot only: the root view itself is the bound text view, so no separate root field is
        // kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[0]
            );
        this.name.setTag(null);
        // Stores this binding on the root so it can be found from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so the first pass writes the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Any variable id other than viewModel returns false.
        if (BindingVariables.viewModel == variableId) {
            CountViewModel ViewModel = (CountViewModel) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingVariables.viewModel);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CountViewModel ViewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notices for other properties are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock before reading, so a change raised during the pass triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;

        CountViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the text is set to null.
                if (viewModel != null) {
                    // read viewModel.getText()
                    viewModelText = viewModel.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelText);
        }
    }

}
