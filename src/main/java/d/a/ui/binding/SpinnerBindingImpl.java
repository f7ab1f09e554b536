/*
 * Binds a SpinnerBrick to a spinner: the option list of the brick's data model becomes the
 * spinner's entries, and a reusable listener forwards selections back to the brick. mDirtyFlags
 * tracks three causes: 0x1 when the brick is set or reports a whole change, 0x2 for an entries
 * notification, and 0x4 for full invalidation. executeBindings refreshes the entries on any of
 * them, but the listener only on 0x1 or 0x4.
 */
package d.a.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFSpinner;

import java.util.List;

import app.brick3.SpinnerBrick;
import app.ui.model.DropdownDataModel;
import app.core.main.BR;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class SpinnerBindingImpl extends SpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    /**
     * Created once when first needed and reused across passes; each pass points it at the current
     * brick with setValue.
     */
    private SpinnerItemSelectedListener mOnItemSelectedListener;

    public SpinnerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Views found once by mapBindings, indexed by binding position.
    private SpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (WFSpinner) bindings[1]
        );
        this.linearlayoutSpinner.setTag(null);
        this.spinner.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpinnerBrick ViewModel = mViewModel;

        List ViewModelEntriesList = null;
        SpinnerItemSelectedListener etSpinnerattrSpinnerOnItemSelectedAppMViewModel = null;

        // Example: an entries notification leaves only 0x2 set. 0x2 & 0x7 is non-zero, so the
        // options are read and reapplied, while 0x2 & 0x5 is zero, so the selection listener is
        // left as it is.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read (DropdownDataModel) ViewModel.getDataModel()
                    DropdownDataModel vmodelDataModel = (DropdownDataModel) ViewModel.getDataModel();


                    // read ((DropdownDataModel) ViewModel.getDataModel()).getOptions()
                    ViewModelEntriesList = vmodelDataModel.getOptions();
                }


                // If the brick is null under these bits, the listener variable stays null and the
                // spinner's selection listener is cleared, while mOnItemSelectedListener keeps its
                // old brick.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.onItemSelected
                            if (mOnItemSelectedListener == null) {
                                mOnItemSelectedListener = new SpinnerItemSelectedListener();
                            }
                            etSpinnerattrSpinnerOnItemSelectedAppMViewModel = 
                                mOnItemSelectedListener.setValue(ViewModel);
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AbsSpinnerBindingAdapter.setEntries(this.spinner, ViewModelEntriesList);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, etSpinnerattrSpinnerOnItemSelectedAppMViewModel, null, null);
        }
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
            // 0x4 falls inside both masks in executeBindings, so the first pass sets both the
            // entries and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SpinnerBrick) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(SpinnerBrick ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.entries) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                SpinnerBrick ViewModel = (SpinnerBrick) variable;
                updateRegistration(0, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0b1L;
                }
                notifyPropertyChanged(BR.viewModel);
                requestRebind();
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Adapts the binding library's item-selected callback to the brick; setValue must supply the
     * brick before the spinner reports a selection.
     */
    public static class SpinnerItemSelectedListener implements AdapterViewBindingAdapter.OnItemSelected {
        private SpinnerBrick value;
        public SpinnerItemSelectedListener setValue(SpinnerBrick value) {
            this.value = value;
            return this;
        }

        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Only the selected row's view and position are forwarded; the parent view and row id
            // are dropped.
            this.value.onItemSelected(arg1, arg2);
        }
    }

}
