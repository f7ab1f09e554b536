/*
 * Binds a GiftCardContinueItem to a single text view whose only bound property is a click listener
 * that forwards to GiftCardContinueItem.onClick. The dirty bits follow the same scheme as the
 * other bindings here: 1 for a new or wholly changed view model and 2 for invalidateAll.
 * executeBindings clears them in one synchronized step.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.giftcard.options.GiftCardContinueItem;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ClickableTextBinding extends EmptyOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final WFTextView clickableText;

    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // One local observable field, slot 0, in which setVariable registers the view model.
        super(bindingComponent, view, 1);
        mDirtyFlags = -1L;
        // Unlike the bindings with two constructors, this one maps the views after super(); the
        // single slot 0 is the text view.
        Object[] bindings = mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        clickableText = (WFTextView)bindings[0];
        clickableText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        View.OnClickListener onClickListener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        onClickListener = null;
        GiftCardContinueItem continueItem = mViewModel;
        // Keeps bits 1 and 2. The -1 from the constructor never reaches this line because
        // invalidateAll replaces it with 2.
        dirtyFlags &= 3L;
        if (dirtyFlags != 0L && continueItem != null) {
            // Captures the item of this pass. With a null view model the listener stays null and
            // the text stops responding to clicks.
            onClickListener = view -> GiftCardContinueItem.onClick(continueItem, view);
        }
        if (dirtyFlags != 0L)
        {
            clickableText.setOnClickListener(onClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean isDirty;
        synchronized (this) {
            isDirty = mDirtyFlags != 0L;
        }
        return isDirty;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed field is not the expected view model type
        GiftCardContinueItem continueItem = (GiftCardContinueItem)object;
        boolean changed = false;
        // Only a change reported as JalvoRia._all marks the view dirty. A single property id
        // returns false and leaves the views as they are.
        if (fieldId == JalvoRia._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != JalvoRia.viewModel) {
            return false;
        }
        GiftCardContinueItem continueItem = (GiftCardContinueItem)variable;
        // Observing the item as local field 0 is what routes its change callbacks to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, continueItem);
        mViewModel = continueItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

}
