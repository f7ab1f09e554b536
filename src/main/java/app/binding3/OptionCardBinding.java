/*
 * Binds a GiftCardSingleButtonItem to a FrameLayout card. The selected option text shows the data
 * model's formatted email send date, and the border and right arrow both forward clicks to
 * GiftCardSingleButtonItem.onClick. A change comes in through setVariable or an _all callback in
 * onFieldChange, which sets dirty bit 1 and requests a rebind. executeBindings then writes the
 * views in one pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardSingleButtonItem;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class OptionCardBinding extends OptionBinding {

    private final FrameLayout root;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // The category name view is found by its id instead of a layout tag, and it lands in slot
        // 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LayoutIds.category_name_text, 4);
    }

    public OptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 root, 1 border, 2 selected option name, 3 right arrow, 4 category name.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private OptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (RelativeLayout)bindings[1],
                (WFTextView)bindings[4],
                (ImageView)bindings[3],
                (WFTextView)bindings[2]);
        mDirtyFlags = -1L;
        // Tags are cleared on the tagged views. The category name, which is mapped by id, is left
        // alone and is never bound in this class.
        border.setTag(null);
        root = (FrameLayout)bindings[0];
        root.setTag(null);
        rightArrow.setTag(null);
        selectedOptionNameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String optionName;
        View.OnClickListener onClickListener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        optionName = null;
        onClickListener = null;
        GiftCardSingleButtonItem singleButtonItem = mViewModel;
        // Example: the flags start at 2 from invalidateAll, and setVariable ORs in 1 to make 3.
        // Either value survives the mask and triggers the pass, after which the stored flags are
        // 0.
        dirtyFlags &= 3L;
        if (dirtyFlags != 0L && singleButtonItem != null) {
            // The text shown as the selected option is the formatted email send date of the data
            // model.
            optionName = singleButtonItem.getDataModel().getFormattedEmailSendDate();
            onClickListener = view -> GiftCardSingleButtonItem.onClick(singleButtonItem, view);
        }
        if (dirtyFlags != 0L)
        {
            // The border and arrow share one listener. With a null view model both listeners are
            // cleared to null and the text is set to null.
            border.setOnClickListener(onClickListener);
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
        GiftCardSingleButtonItem singleButtonItem = (GiftCardSingleButtonItem)object;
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
        GiftCardSingleButtonItem singleButtonItem = (GiftCardSingleButtonItem)variable;
        // Rebinding replaces the observed item in slot 0, so later _all callbacks come from this
        // item.
        updateRegistration(0, singleButtonItem);
        mViewModel = singleButtonItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

}
