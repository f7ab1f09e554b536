/*
 * Keeps the action and message texts in step with a ReviewMessageViewModel and sends taps on the
 * action view to the model's performAction. setViewModel and onChangeViewModel record which parts
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, calls only the getters the bits require and pushes the results into
 * the views.
 */
package app.reviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.reviews.ViewIds;
import reviews.listeners.SourceClickListener;
import app.reviews.ui2.ReviewMessageViewModel;

public class ReviewActionMessageBindingImpl extends ReviewActionMessageBinding implements SourceClickListener.SourceClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor with this binding as its callback and id 1, then attached to
     * the action view whenever the full-refresh bit 8 is set.
     */
    private final View.OnClickListener mCallback1;
    // Bit set of the bindings that must be re-evaluated on the next executeBindings pass
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    public ReviewActionMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReviewActionMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (WFTextView) bindings[2], (WFTextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.action.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new SourceClickListener(this, 1);
        // Replaces the -1 set above with only the full-refresh bit and schedules the first
        // executeBindings, which then sets both texts and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone means refresh everything, since every mask in executeBindings includes
            // it; assigning it overwrites pending bits, but 8 covers them all.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (ViewIds.viewModel == variableId) {
            setViewModel((ReviewMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReviewMessageViewModel ViewModel) {
        // Registers the model as an observable under local field id 0, so its later notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ReviewMessageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(ReviewMessageViewModel viewModel, int fieldId) {
        // Bit 1 (whole model) is set for _all, bit 2 for message and bit 4 for actionText; any
        // other property id returns false and marks nothing.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.message) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != ViewIds.actionText) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReviewMessageViewModel viewModel = this.mViewModel;
        String viewModelActionText = null;
        String viewModelGetMessage = null;
        // 13 is 8|4|1 and drives the action text; 11 is 8|2|1 and drives the message. Example: a
        // message notification sets only bit 2, so 11&2 is nonzero and getMessage is read, while
        // 13&2 is zero and the action text is left alone. With a null model both texts are set to
        // null.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0 && viewModel != null) {
                viewModelActionText = viewModel.getActionText();
            }
            if ((11 & dirtyFlags) != 0 && viewModel != null) {
                viewModelGetMessage = viewModel.getMessage();
            }
        }
        if ((8 & dirtyFlags) != 0) {
            this.action.setOnClickListener(this.mCallback1);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.action, viewModelActionText);
        }
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.message, viewModelGetMessage);
        }
    }

    @Override
    public final void onSourceClick(int sourceId, View callbackView) {
        boolean viewModelNotNull;
        ReviewMessageViewModel reviewMessageViewModel = this.mViewModel;
        if (reviewMessageViewModel != null) {
            viewModelNotNull = true;
        } else {
            viewModelNotNull = false;
        }
        if (viewModelNotNull) {
            reviewMessageViewModel.performAction();
        }
    }
}
