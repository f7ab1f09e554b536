/*
 * Binds a card with an image, label and end-of-sale text to an EndOfSaleViewModel. Bit 1 marks the
 * view model replaced or fully changed, bit 2 a BR.text change, and bit 4 a full rebind.
 * executeBindings reads values for the set bits and applies two groups: image and subtext under
 * mask 5, and the label under mask 7. The card is mapped only so its tag can be cleared.
 */
package app.obveza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import d.a.sales.viewmodel.EndOfSaleViewModel;

public class TextWithImageBinding extends TextWithImageBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;
    /**
     * Root card in slot 0; nothing binds to it beyond clearing its tag.
     */
    private final CardView card;

    public TextWithImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TextWithImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the view model. Array slots: 1 image, 2 label, 3 subtext.
        super(bindingComponent, root, 1,
                (WFSimpleDraweeView) bindings[1],
                (WFTextView) bindings[3],
                (WFTextView) bindings[2]
        );
        this.image.setTag(null);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.subtext.setTag(null);
        this.text.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both mask 5 and mask 7, so it refreshes every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EndOfSaleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EndOfSaleViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Registers the new model in slot 0, dropping any previous registration.
            updateRegistration(0, (EndOfSaleViewModel) data);
            this.mViewModel = (EndOfSaleViewModel) data;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so changes arriving during binding set new
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String card_imageUrl = null;
        String text = null;
        java.lang.String viewModelEndOfSaleText = null;
        EndOfSaleViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 7) != 0) {
                if (viewModel != null) {
                    // getLabel is read for any set bit, before the narrower test below.
                    text = viewModel.getLabel();

                    // 5 = 4 + 1: the IreId and end-of-sale text refresh only on a full rebind or a
                    // view-model change, never on a BR.text change alone.
                    if ((dirtyFlags & 5) != 0) {
                            card_imageUrl = viewModel.getDataModel().getIreId();
                            viewModelEndOfSaleText = viewModel.getEndOfSaleText();
                    }
                }
        }
        // With a null view model, both values stay null and are still applied.
        if ((dirtyFlags & 5) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.image, card_imageUrl);
            TextViewBindingAdapter.setText(this.subtext, viewModelEndOfSaleText);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.text, text);
        }
    }
}
