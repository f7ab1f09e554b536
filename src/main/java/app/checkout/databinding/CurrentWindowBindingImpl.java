/*
 * Shows the selected delivery window text from a SelectedWindowTextItem in a single text view. Bit
 * 0x1 means the item was replaced or announced a change to all of its properties, 0x2 that it
 * announced currentWindowText, and 0x4 a full invalidation. Any one of these bits causes
 * getSelectedWindowText to be read again and the text to be set. setVariable and onFieldChange
 * only set bits and request a rebind; executeBindings applies them later.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.core.main.BR;
import app.delivery.ui.SelectedWindowTextItem;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class CurrentWindowBindingImpl extends CurrentWindowBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CurrentWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The superclass receives one observable slot, used for the item, and the single mapped
        // view cast to the text view.
        super(bindingComponent, view, 1,
                (WFTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds)[0]);
        this.mDirtyFlags = -1L;
        this.currentWindowText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            String viewModelSelectedWindowText = null;
            SelectedWindowTextItem viewModel = mViewModel;


            // 0x7 covers all three bits, so the text is read again whichever of them is set. With
            // a null item, the text is set to null.
            if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedWindowText
                    viewModelSelectedWindowText = viewModel.getSelectedWindowText();
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentWindowText, viewModelSelectedWindowText);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SelectedWindowTextItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SelectedWindowTextItem viewModel, int fieldId) {
        // Example: a notice for BR.currentWindowText sets 0x2, which passes the 0x7 mask in
        // executeBindings. A notice for any other single property returns false and leaves the
        // mask unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.currentWindowText) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                // setVariable does the whole setter work itself. It registers slot 0 so notices
                // reach onChangeViewModel, stores the item, sets 0x1, announces the change and
                // schedules a rebind.
                SelectedWindowTextItem viewModel = (SelectedWindowTextItem) variable;
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(BR.viewModel);
                requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    }
