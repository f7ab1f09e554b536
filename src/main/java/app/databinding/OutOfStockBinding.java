/*
 * Binds an out-of-stock row: a RelativeLayout with a purchase text and an out-of-stock text,
 * driven by an OpenBoxProductViewHolder. Only the purchase text is bound. It gets a click listener
 * that forwards to the holder's onProductImageClick, and an underline flag read from the holder.
 * Two dirty bits, 0x1 for the holder and 0x2 for full invalidation, both lead to the same single
 * update in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import bindingadapters.WFTextViewBindings;
import app.core.main.BR;
import app.resources.ids.BrickResourceIds;
import d.a.openbox.sales.view.OpenBoxProductViewHolder;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class OutOfStockBinding extends OutOfStockBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // outOfStockText has no bound value, so it is found by id at index 2.
        sViewsWithIds.put(BrickResourceIds.out_of_stock_text, 2);
    }

    /**
     * Bits: 0x1 holder set or changed as a whole, 0x2 full invalidation. It starts with every bit
     * set until invalidateAll assigns 2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public OutOfStockBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Three views by index: 0 the layout, 1 the purchase text, 2 the out-of-stock text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private OutOfStockBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One observed slot, 0, used for the holder itself.
        super(bindingComponent, root, 1
                , (WFTextView) bindings[1]
                , (WFTextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openboxPurchase.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so bits set during this pass stay pending for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener viewModelOnProductImageClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsUnderlined = false;

        final OpenBoxProductViewHolder viewModel = mViewModel;

        // Example: dirtyFlags 0x1 with a holder builds the listener and reads isUnderlined. With a
        // null holder both keep their defaults, null and false, so the text's listener is removed
        // and setUnderline receives false.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelOnProductImageClickAndroidViewViewOnClickListener = new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    viewModel.onProductImageClick(view);
                }
            };
            viewModelIsUnderlined = viewModel.isUnderlined();
        }
        // The listener and the underline share this mask, so they are always applied together.
        if ((dirtyFlags & 3L) != 0L) {
            this.openboxPurchase.setOnClickListener(viewModelOnProductImageClickAndroidViewViewOnClickListener);
            WFTextViewBindings.setUnderline(openboxPurchase, viewModelIsUnderlined);
        }
    }

    /**
     * Checks if any bindings have pending updates.
     *
     * @return {@code true} if there are pending updates for this Binding instance.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all the view variables (that include checking for new bindings) and rebind the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 2 alone passes the mask 3.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean result;
        result = false;
        if (localFieldId == 0) {
            result = onChangeViewModel((OpenBoxProductViewHolder) object, fieldId);
        }

        return result;
    }

    /**
     * Only whole-object (_all) notifications count; single-property notifications return false and
     * the purchase text is not refreshed.
     */
    private boolean onChangeViewModel(final OpenBoxProductViewHolder viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the variable value.
     *
     * @param variableId variable id
     * @param variable variable
     * @return true if the variable was set
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result;

        if (BR.viewModel == variableId) {
            result = true;
            final OpenBoxProductViewHolder variableCasted;
            variableCasted = (OpenBoxProductViewHolder) variable;

            // Registers the holder in slot 0, replacing the previous one.
            updateRegistration(0x0, variableCasted);
            this.mViewModel = variableCasted;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            result = false;
        }
        return result;
    }

}
