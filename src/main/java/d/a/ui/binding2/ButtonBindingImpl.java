package d.a.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.ids2.ViewIds;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.registry.find.view.ErrorItem;

/**
 * Binds an ErrorItem with one dirty bit per property: 0x1 view model, 0x2 errorText, 0x4
 * errorVisibility, 0x8 noResultsText, 0x10 noResultsTextVisibility, 0x20 full rebind from invalidateAll.
 */
public class ButtonBindingImpl extends ButtonBinding {
    /*
     * Included Layouts
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /*
     * Sparse Array of children views that have IDs
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    
    /*
     * Dirty Flag and owner layout (Base Fields)
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final WFTextView mboundView1;

    @NonNull
    private final WFTextView mboundView3;

    /*
     * Constructor
     */
    public ButtonBindingImpl(@Nullable final androidx.databinding.DataBindingComponent _data_binding_component, @NonNull final View _root) {
        // The count 4 matches slots 0 to 3.
        this(_data_binding_component, _root, mapBindings(_data_binding_component, _root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonBindingImpl(final androidx.databinding.DataBindingComponent _data_binding_component, final View _root, final Object[] arr) {
        // The button is slot 2, between the two text views in slots 1 and 3.
        super(_data_binding_component, _root, 1,
            (WFButton)arr[2]
            ); 

        this.button.setTag(null);
        this.mboundView0 = (LinearLayout)arr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFTextView)arr[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (WFTextView)arr[3];
        this.mboundView3.setTag(null);

        // The root view keeps this binding under the R.id.dataBinding key.
        _root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /*
     * Pending bindings check
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /*
     * Invalidate
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full rebind bit here is 0x20, because bits 0x1 to 0x10 belong to the view model
            // and its four fields.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /*
     * Update
     */
    @Override
    protected boolean onFieldChange(final int _index, final Object _obj, final int _fieldId) {
        switch (_index) {
            case (0):
                // the cast checks the type of the observed object
                final ErrorItem viewModel = (ErrorItem) _obj;
                // Each field id sets only its own bit, so executeBindings updates just the matching view. An
                // unknown field id returns false and marks nothing.
                if (_fieldId == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                else if (_fieldId == ViewIds.errorText) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                else if (_fieldId == ViewIds.errorVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                else if (_fieldId == ViewIds.noResultsText) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                else if (_fieldId == ViewIds.noResultsTextVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int _variableId, @Nullable final Object _obj) {
        // An unknown variable id returns false and changes nothing.
        if (ViewIds.viewModel == _variableId) {
            updateRegistration(0, (ErrorItem) _obj);
                this.mViewModel = (ErrorItem) _obj;
                // Only bit 0x1 is set, and every mask in executeBindings includes it, so a new model refreshes
                // all five properties.
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(ViewIds.viewModel);
                requestRebind();
            return true;
        }
        return false;
    }

    /*
     * Execute Pending Bindings
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under one lock keeps changes flagged during executeBindings for the next run.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final ErrorItem mViewModel = this.mViewModel;
        // 0x3f keeps all six bits.
        final long dirtyFlags0 = dirtyFlags & 0x3fL;
        // Both visibilities default to 0, which is View.VISIBLE, so with a null view model both
        // text views are shown and W gets null for them.
        int local0mViewModelErrorVisibility = 0;
        String local0mViewModelNoResultsText = null;
        View.OnClickListener local0mViewModelOnClickListener = null;
        String local0mViewModelErrorText = null;
        int local0mViewModelNoResultsTextVisibility = 0;

        if (dirtyFlags0 != 0) {
            // Each mask is that property's own bit plus 0x21, so a new view model or invalidateAll refreshes
            // everything. For example, an errorText change alone leaves 0x2: only the 0x23 checks
            // pass, so just the error text is fetched and set.
            if ((dirtyFlags0 & 0x25L) != 0) {
                if (mViewModel != null) {
                    local0mViewModelErrorVisibility = mViewModel.getErrorVisibility();
                }
            }
            if ((dirtyFlags0 & 0x29L) != 0) {
                if (mViewModel != null) {
                    local0mViewModelNoResultsText = mViewModel.getNoResultsText();
                }
            }
            if ((dirtyFlags0 & 0x21L) != 0) {
                if (mViewModel != null) {
                    local0mViewModelOnClickListener = mViewModel.getOnClickListener();
                }
            }
            if ((dirtyFlags0 & 0x31L) != 0) {
                if (mViewModel != null) {
                    local0mViewModelNoResultsTextVisibility = mViewModel.getNoResultsTextVisibility();
                }
            }
            if ((dirtyFlags0 & 0x23L) != 0) {
                if (mViewModel != null) {
                    local0mViewModelErrorText = mViewModel.getErrorText();
                }
            }
        }

        if (dirtyFlags0 != 0) {
            // Each write uses the same mask as its read, so no view is set from a value that kept
            // its default because its read was skipped.
            if ((dirtyFlags0 & 0x21L) != 0) {
                this.button.setOnClickListener(local0mViewModelOnClickListener);
            }
            if ((dirtyFlags0 & 0x23L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, local0mViewModelErrorText);
            }
            if ((dirtyFlags0 & 0x25L) != 0) {
                this.mboundView1.setVisibility(local0mViewModelErrorVisibility);
            }
            if ((dirtyFlags0 & 0x29L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, local0mViewModelNoResultsText);
            }
            if ((dirtyFlags0 & 0x31L) != 0) {
                this.mboundView3.setVisibility(local0mViewModelNoResultsTextVisibility);
            }
        }
    }
}
