/*
 * Binds a SpinnerBrick to a label and a spinner. setVariable stores the brick and observes it on
 * slot 0, and setViewModel turns its notifications into bits of mDirtyFlags. executeBindings takes
 * and clears those bits, then sets the label text, the spinner entries and an item-selected
 * listener as needed. Selections reach the brick through one reused ItemSelectedListener that
 * forwards the view and position.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import app.ui.model.DropdownDataModel;
import app.brick3.SpinnerBrick;
import app.core.main.BR;
import com.eldaza.jossandmain.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class SpinnerFieldBinding extends SpinnerFieldBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // one bit per observed property still waiting to be bound
    private long mDirtyFlags = -1L;

    public SpinnerFieldBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpinnerFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observer slot, 0, for the SpinnerBrick; the three views themselves are not
        // observed.
        super(bindingComponent, root, 1
                , (com.eldaza.eldaza.common.views.textview.WFTextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (com.eldaza.eldaza.common.views.WFSpinner) bindings[2]
        );
        this.label.setTag(null);
        this.linearlayoutSpinner.setTag(null);
        this.spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and falls inside every mask used in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return setViewModel((SpinnerBrick) variable, fieldId);
            }
        }
        return false;
    }
    /**
     * Bits: 0x1 whole brick, 0x2 label, 0x4 entries; no named property event touches the listener,
     * which only 0x1 or 0x8 refresh.
     */
    private boolean setViewModel(SpinnerBrick ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.label) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.entries) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            SpinnerBrick ViewModel = (SpinnerBrick) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
            synchronized (this) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        String LabelViewModel = null;
        List EntriesViewModel = null;
        ItemSelectedListener SpinnerViewModel = null;
        SpinnerBrick ViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // 0xb = 0x8 | 0x2 | 0x1, so the label is re-read on a full rebind, a new or wholly
                // changed brick, or a label event.
                LabelViewModel = ((ViewModel) != (null)) ? ViewModel.getDataModel().getLabel() : null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // getDataModel() must return a DropdownDataModel here or the cast throws
                // ClassCastException; a null brick gives null entries.
                EntriesViewModel = ((ViewModel) != (null)) ? ((DropdownDataModel) ViewModel.getDataModel()).getOptions() : null;
            }
            // Unlike the other values, the listener is only updated while a brick is present; with
            // none, SpinnerViewModel stays null and null is passed to the adapter.
            if ((dirtyFlags & 0x9L) != 0 && (ViewModel) != (null)) {
                // a single listener is kept and pointed at the current view model
                ItemSelectedListener listener = mItemSelectedListener;
                if (listener == null) {
                    listener = new ItemSelectedListener();
                    mItemSelectedListener = listener;
                }
                SpinnerViewModel = listener.setValue(ViewModel);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.label, LabelViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a BR.entries event sets 0x4; it matches 0xd but not 0xb or 0x9, so only the
            // spinner entries are replaced.
            AbsSpinnerBindingAdapter.setEntries(this.spinner, EntriesViewModel);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, SpinnerViewModel, null, null);
        }
    }
    // Listener Stub Implementations
    public static class ItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
        private SpinnerBrick value;
        /**
         * Returns this so the binding can point the shared listener at a brick and use it in one
         * expression.
         */
        public ItemSelectedListener setValue(SpinnerBrick value) {
            this.value = value; 
            return this; }
        @Override
        public void onItemSelected(android.widget.AdapterView parent, android.view.View view, int position, long id) {
            // Forwards only the selected row view and position, dropping parent and id; value is
            // assigned by setValue before the listener is passed to the spinner.
            value.onItemSelected(view, position); 
        }
    }
    /**
     * Null until the first bind that sees a non-null brick.
     */
    private ItemSelectedListener mItemSelectedListener;

}
