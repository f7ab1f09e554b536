/*
 * Binds a text input field to a TextInputViewModel in both directions. executeBindings puts the
 * view model's number into the edit text and attaches a ViewModelTextWatcher that sends each text
 * change to updateNumber. Slot 0 observes the view model: setVariable or a whole-object change
 * sets flag 0, while invalidateAll sets flag 1, and either one rebinds both the text and the
 * watcher. The watcher object is created once and reused, pointed at the current view model on
 * each rebind.
 */
package app.databinding23;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextInputEditText;

import app.core.main.BR;
import app.login.sms.request.number.TextInputViewModel;

public class TextInputBinding extends ViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final WFTextInputEditText mboundView1;
    /**
     * This cached watcher is created on the first rebind that has a non-null view model and is
     * kept for later passes.
     */
    private TextInputBinding.ViewModelTextWatcher mViewModelOnNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    public TextInputBinding(DataBindingComponent bindingComponent, View root) {
        // There are two tagged views: the root LinearLayout at index 0 and the edit text at index
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field for registration slot 0, the view model.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFTextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 drives the first pass; mask 0x3 contains it along with flag 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = BR.viewModel;
        if (viewModelId == variableId) {
            TextInputViewModel viewModel = (TextInputViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextInputViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TextInputViewModel ViewModel, int fieldId) {
        // Only whole-object changes are tracked; single-property notices such as a new number do
        // not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        {
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        }
        java.lang.String viewModelNumber = null;
        TextInputBinding.ViewModelTextWatcher viewModelOnNumChanged = null;
        TextInputViewModel viewModel = mViewModel;

        // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text and the
        // watcher are both rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the text and the watcher stay null. Otherwise withViewModel
            // retargets the cached watcher and returns it, so no new watcher is built on each
            // pass.
            if (viewModel != null) {
                // read viewModel.getNumber()
                viewModelNumber = viewModel.getNumber();
                // read (viewModel::updateNumber)
                viewModelOnNumChanged = (((mViewModelOnNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new TextInputBinding.ViewModelTextWatcher()) : mViewModelOnNumChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).withViewModel(viewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNumber);
            // Only the on-text-changed callback is supplied; the before-change and after-change
            // callbacks are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, viewModelOnNumChanged, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        private TextInputViewModel value;
        public ViewModelTextWatcher withViewModel(TextInputViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // The new text goes to whichever view model withViewModel last stored; the start,
            // before and count arguments are unused.
            this.value.updateNumber(arg0);
        }
    }
}
