/*
 * Binds a GiftCardBuyButtonsItem to a row that shows the selected delivery method's name and
 * explanation and has two click targets. The border and the right arrow forward to onFirstClick
 * and the action text forwards to onSecondClick, each with the item captured at bind time.
 * setVariable and an _all callback in onFieldChange set dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings clears the bits and writes all the views in one pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardBuyButtonsItem;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class SelectedOptionWithCategoryBinding extends SelectedOptionBinding {

    /**
     * Kept only by this class: actionText receives the second click listener and valueText shows
     * the explanation.
     */
    private final WFTextView actionText;
    private final WFTextView valueText;
    private final LinearLayout root;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The category name is looked up by id, lands in slot 6 and is never bound in this class.
        sViewsWithIds.put(LayoutIds.category_name_text, 6);
    }

    public SelectedOptionWithCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: 0 root, 1 border, 2 selected option name, 3 right arrow, 4 value, 5 action,
        // 6 category name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private SelectedOptionWithCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (RelativeLayout)bindings[1],
                (WFTextView)bindings[6],
                (ImageView)bindings[3],
                (WFTextView)bindings[2]);
        // Overwritten to 2 by the invalidateAll call at the end of this constructor.
        mDirtyFlags = -1L;
        border.setTag(null);
        root = (LinearLayout)bindings[0];
        root.setTag(null);
        valueText = (WFTextView)bindings[4];
        valueText.setTag(null);
        actionText = (WFTextView)bindings[5];
        actionText.setTag(null);
        rightArrow.setTag(null);
        selectedOptionNameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String optionName;
        String optionValue;
        View.OnClickListener onClickListener;
        View.OnClickListener actionClickListener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        optionName = null;
        optionValue = null;
        onClickListener = null;
        actionClickListener = null;
        GiftCardBuyButtonsItem buyButtonsItem = mViewModel;
        // Example: a fresh binding (2) that is given a view model (OR 1) holds 3. The mask keeps
        // 3, the pass runs, and the stored flags are 0 afterwards.
        dirtyFlags &= 3L;
        if (dirtyFlags != 0L && buyButtonsItem != null) {
            // getSelectedDeliveryMethod() is read twice and must be non-null whenever a view model is set.
            optionValue = buyButtonsItem.getDataModel().getSelectedDeliveryMethod().getExplanation();
            // The border and the arrow share this listener, so both call onFirstClick.
            onClickListener = view -> GiftCardBuyButtonsItem.onFirstClick(buyButtonsItem, view);
            optionName = buyButtonsItem.getDataModel().getSelectedDeliveryMethod().getName();
            // The action text gets a separate listener, so it calls onSecondClick instead of the
            // first handler.
            actionClickListener = view -> GiftCardBuyButtonsItem.onSecondClick(buyButtonsItem, view);
        }
        if (dirtyFlags != 0L)
        {
            // With a null view model every listener and both texts are set to null, so no stale
            // handler keeps the old item.
            border.setOnClickListener(onClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, optionValue);
            actionText.setOnClickListener(actionClickListener);
            rightArrow.setOnClickListener(onClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(selectedOptionNameText, optionName);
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // fails fast when the observed field is not the expected view model type
        GiftCardBuyButtonsItem buyButtonsItem = (GiftCardBuyButtonsItem)object;
        boolean changed = false;
        // Only JalvoRia._all marks the row dirty. Other property ids return false.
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
        GiftCardBuyButtonsItem buyButtonsItem = (GiftCardBuyButtonsItem)variable;
        // Swaps the observed item in slot 0 before storing it, so _all callbacks come from the
        // current item.
        updateRegistration(0, buyButtonsItem);
        mViewModel = buyButtonsItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

}
