/*
 * Applies a ReadMoreComponent.ViewModel to one text view: its text, maximum line count and click
 * listener. setVariable and onChangeViewModel record changes as bits in mDirtyFlags under the
 * object's lock. executeBindings takes and clears those bits in one step and reads only the
 * getters whose masks match. No listener is cached here; the view model's own listener is passed
 * straight to the view.
 */
package app.ui.binding7;

import androidx.databinding.DataBindingComponent;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.JalvoRia;
import com.eldaza.component.foundational.readmore.ReadMoreComponent;
import com.eldaza.jossandmain.R;

public class ReadMoreBindingImpl extends ReadMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    
    private static final SparseIntArray sViewsWithIds =  null;
    
    /**
     * All bits start set. invalidateAll, called from the constructor, then narrows them to 0x10, which every
     * mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public ReadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the single bound view inline. The 1 given to mapBindings is the view count; the 1
        // before it is the local field count for the view model in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
            );
        this.readMoreTextview.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ReadMoreComponent.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 for _all and 0x2, 0x4 and 0x8 for maxLines, onClickListener and text; other ids
     * return false and set nothing.
     */
    private boolean onChangeViewModel(ReadMoreComponent.ViewModel viewModel, int fieldId) {
        if (fieldId == app.ui.drawable.JalvoRia._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.maxLines) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == app.ui.drawable.JalvoRia.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = JalvoRia.viewModel;
        boolean variableSet = false;
        if (viewModelId == variableId) {
            ReadMoreComponent.ViewModel item = (ReadMoreComponent.ViewModel) variable;
            // Moves slot-0 observation to the new view model before storing it; any other variable
            // id returns false.
            updateRegistration(0, item);
            this.mViewModel = item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            variableSet = true;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so changes during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelGetMaxLines = 0;
        ReadMoreComponent.ViewModel viewModel = mViewModel;
        SpannableStringBuilder viewModelText = null;
        View.OnClickListener viewModelOnClickListener = null;

        // Each mask is 0x10|0x1 plus one property bit, e.g. 0x13 = 0x10|0x2|0x1 for maxLines. With
        // a null view model the view gets 0 max lines, a null listener and null text.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (((dirtyFlags & 0x19L) != 0) && viewModel != null) {
                viewModelText = viewModel.getText();
            }
            if (((dirtyFlags & 0x13L) != 0) && viewModel != null) {
                viewModelGetMaxLines = viewModel.getMaxLines();
            }
            if (((dirtyFlags & 0x15L) != 0) && viewModel != null) {
                viewModelOnClickListener = viewModel.getOnClickListener();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.readMoreTextview.setMaxLines(viewModelGetMaxLines);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.readMoreTextview.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readMoreTextview, viewModelText);
        }
    }
}
