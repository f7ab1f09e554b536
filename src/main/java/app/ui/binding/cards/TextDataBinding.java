/*
 * Shows the text built by ReferFriendViewModel in one text view and makes the view call
 * onReferFriendClick. The single view comes straight from mapBindings with a count of 1. The flag
 * bits are 1 for a new view model or _all, 2 for spannableString and 4 for a full invalidation.
 * executeBindings takes and clears them under the lock and rewrites only what the set bits reach.
 */
package app.ui.binding.cards;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding14.DataJalvoRia;
import app.registry.landing.ui.ReferFriendViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Binds a {@link ReferFriendViewModel} to a single text view.
 */
public class TextDataBinding extends TextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 4.
     */
    private long mDirtyFlags = -1L;

    public TextDataBinding(DataBindingComponent bindingComponent, View rootItem) {

        // The only mapped view, at index 0, becomes textView.
        super(bindingComponent, rootItem, 1,
                (WFTextView) mapBindings(bindingComponent, rootItem, 1, sIncludes, sViewsWithIds)[0]);

        this.textView.setTag(null);

        // Tagging the root with this binding under R.id.dataBinding lets the library return it for
        // the view.
        rootItem.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Applies the view model values to the views; each bit marks a changed property
    @Override
    public void executeBindings() {
        // Changed fields in the binder
        long dirtyFields = 0;
        synchronized (this) {
            dirtyFields = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ReferFriendViewModel viewModel = mViewModel;

        View.OnClickListener viewModelOnReferFriendClickAndroidViewViewOnClickListener = null;
        CharSequence viewModelBaseTextViewText = null;

        if ((dirtyFields & 7L) != 0) {
            // Mask 5 is 1|4, so the listener is rebuilt for a new view model or a full
            // invalidation, not for a spannableString change.
            if ((dirtyFields & 5L) != 0) {
                if (viewModel != null) {
                    viewModelOnReferFriendClickAndroidViewViewOnClickListener = (View.OnClickListener) (android.view.View v) -> viewModel.onReferFriendClick(v);
                }
            }
        }
        // Mask 7 also covers bit 2. A spannableString change alone (flags 2) calls
        // buildReferFriendText again, while 2 & 5 is 0 and the listener stays.
        if ((dirtyFields & 7L) != 0 && viewModel != null) {
            viewModelBaseTextViewText = viewModel.buildReferFriendText();
        }
        // With a null view model the null listener and null text are still written, clearing both
        // on the view.
        if ((dirtyFields & 5L) != 0) {

            this.textView.setOnClickListener(viewModelOnReferFriendClickAndroidViewViewOnClickListener);

        }
        if ((dirtyFields & 7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this
                    .textView, viewModelBaseTextViewText);
        }

    }

    // Whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // Called when an observed field of the view model changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((ReferFriendViewModel) object, fieldId);
        }
        return false;
    }

    // Sets the view model variable and observes it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel == variableId) {
            // Registering the view model at local field 0 makes its property changes reach
            // onFieldChange.
            updateRegistration(0, (ReferFriendViewModel) variable);
            mViewModel = (ReferFriendViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    // Sets the dirty bit of the view model property that changed
    private boolean onChangeViewModel(ReferFriendViewModel viewModel, int fieldId) {

        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == DataJalvoRia.spannableString) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }
}
