/*
 * Binds a CheckableViewModel to a labelled checkbox. Setting the view model, or a whole-object
 * change it reports, marks mDirtyFlags and requests a rebind. executeBindings then copies the
 * label and checked state from the model's data model and attaches a listener that forwards check
 * changes to the view model. Bit 0x1 covers view model changes, and bit 0x2 the full invalidation
 * done at construction.
 */
package d.a.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import d.a.s.favorites.CheckableViewModel;
import app.core.main.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CheckBoxBindingImpl extends CheckBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id; all three slots are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout is slot 0; the base class has no field for it, so it is kept here.
     */
    private final ConstraintLayout rootLayout;

    public CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views found once by mapBindings, indexed by binding position.
    private CheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CheckBox) bindings[1]
                , (WFTextView) bindings[2]
        );
        this.checkBox.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        CheckableViewModel ViewModel = mViewModel;

        // Defaults used when there is no view model: unchecked, no label, no listener.
        boolean ViewModelDataModelChecked = false;
        String ViewModelDataModelLabel = null;
        CompoundButton.OnCheckedChangeListener ViewModelOnCheckedChange = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    ViewModelOnCheckedChange = ((view, checked) -> {
                        ViewModel.onCheckedChanged(view, checked);
                    });
                    ViewModelDataModelLabel = ViewModel.dataModel.getLabel();
                    ViewModelDataModelChecked = ViewModel.dataModel.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state is applied before the listener is replaced, so a change here can
            // reach the listener attached by the previous pass, which forwards to the previous
            // view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, ViewModelDataModelChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, ViewModelOnCheckedChange, null);
            TextViewBindingAdapter.setText(this.label, ViewModelDataModelLabel);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CheckableViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CheckableViewModel ViewModel, int fieldId) {
        // Only whole-object notifications are handled; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                CheckableViewModel ViewModel = (CheckableViewModel) variable;
                // Switches observation at slot 0 to the new view model before storing it and
                // flagging bit 0x1.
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
}
