/*
 * Binds the text of a FormattedMessageViewModel into a single text view inside a LinearLayout
 * root. setViewModel and the view model's all-properties event set bit 0x1, and invalidateAll sets
 * 0x2. executeBindings clears the mask and, for either bit, copies getText() into the text view,
 * writing null when no view model is set.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.cart.basket.ViewIds;
import app.cart.viewmodels.FormattedMessageViewModel;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class SimpleTextBinding extends TextViewModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


    /**
     * The root comes from slot 0 and the text view from slot 1; neither is exposed as a public
     * field.
     */
    private final LinearLayout mboundView0;
    private final WFTextView mboundView1;

    /**
     * 0x1 means the view model was replaced or changed, and 0x2 a full invalidate; the
     * constructor's invalidateAll replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts and no id-only views, so mapping finds only the root and
        // the text view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SimpleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field, id 0, which holds the view model.
        super(bindingComponent, root, 1
        );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFTextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceError = null;
        FormattedMessageViewModel viewModel = mViewModel;

        // 0x3 accepts either bit; with a null view model the text stays null and the view is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelPriceError = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPriceError);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FormattedMessageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties event marks the binding dirty; other property ids return false and
     * request no rebind.
     */
    private boolean onChangeViewModel(FormattedMessageViewModel ViewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean processed;
        if (ViewIds.viewModel == variableId) {
            setViewModel((FormattedMessageViewModel) variable);
            processed = true;
        } else {
            processed = false;
        }
        return processed;
    }

    @Override
    public void setViewModel(FormattedMessageViewModel ViewModel) {
        // Observes the new view model as field 0, so its change events reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }

}
