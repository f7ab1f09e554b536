/*
 * Binds a card with an image, title and subtitle to a DealCardViewModel. Changes reach mDirtyFlags
 * either from setVariable or through onFieldChange when the registered view model notifies.
 * executeBindings takes and clears the mask, reads values from the view model's data model, and
 * applies only the groups whose bits are set. Bits: 1 for view model replaced or fully changed, 2
 * for imageUrl, 4 for text, 8 for a full rebind.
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
import d.a.sales.viewmodel.DealCardViewModel;

public class ImageTextBinding extends ImageTextBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view, the card included, is found through its layout binding tag into a
     * four-slot array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1;
    private final CardView card;

    public ImageTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model in slot 0. Array slots: 0 card, 1 image, 2 title, 3
        // subtitle.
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

        // Lets the binding be found later from its root view.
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
            // 8 is contained in the 9, 11, 13 and 15 masks, so this bit alone refreshes every
            // view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DealCardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DealCardViewModel viewModel, int fieldId) {
        // Bit 1, like 8, is in every mask, so a general change refreshes the whole card.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Registers the model in slot 0 so its property changes call onFieldChange; any
            // previous model's listener is dropped.
            updateRegistration(0, (DealCardViewModel) data);
            this.mViewModel = (DealCardViewModel) data;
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
        // Reading and clearing under the lock lets changes made during binding schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String card_imageUrl = null;
        String text = null;
        int subtitleVISIBLE = 0;
        String viewModelIreId = null;
        android.view.View.OnClickListener card_onClickListener = null;
        java.lang.String viewModelSubtext = null;
        DealCardViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 15) != 0) {
            // 11 = 8 + 2 + 1, so an imageUrl change alone reloads only the image URL.
            if ((dirtyFlags & 11) != 0 && viewModel != null) {
                card_imageUrl = viewModel.getDataModel().getImageUrl();
            }
            // 13 = 8 + 4 + 1: the title re-reads on a text change.
            if ((dirtyFlags & 13) != 0 && viewModel != null) {
                text = viewModel.getDataModel().getText();
            }
            // 9 = 8 + 1. The subtext, IreId, click listener and subtitle visibility have no
            // property bit, so they refresh only on a full rebind or a view-model change. The
            // subtitle is GONE (8) when the timer is hidden.
            if ((dirtyFlags & 9) != 0 && viewModel != null) {
                viewModelSubtext = viewModel.getDataModel().getSubText();
                viewModelIreId = viewModel.getDataModel().getEventIreId();
                card_onClickListener = view -> viewModel.onClick(view);
                subtitleVISIBLE = viewModel.getDataModel().isTimerHidden() ? 8 : 0;
            }
        }
        // On a full pass, setIreId runs on the image before setUrl.
        if ((dirtyFlags & 9) != 0) {
            WFSimpleDraweeViewBindings.setIreId(this.image, viewModelIreId);
            this.card.setOnClickListener(card_onClickListener);
            TextViewBindingAdapter.setText(this.subtext, viewModelSubtext);
            this.subtext.setVisibility(subtitleVISIBLE);
        }
        if ((dirtyFlags & 11) != 0) {
            WFSimpleDraweeViewBindings.setUrl(this.image, card_imageUrl);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.text, text);
        }
    }
}
