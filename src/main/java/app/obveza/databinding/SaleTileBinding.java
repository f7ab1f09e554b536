/*
 * Binds a deal card view model to a card with an image, a title and a subtext. setVariable stores
 * the model and listens to it, and onFieldChange turns its property changes into dirty bits.
 * executeBindings reads those bits to choose which values to recompute and push to the views.
 * Flags change only under the object's lock, while views are updated outside it after the flags
 * are copied and cleared.
 */
package app.obveza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import app.countdown.CountdownTextModel;
import d.a.sales.viewmodel.DealCardViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class SaleTileBinding extends ImageTextBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    // bit 0: view model, bit 1: imageUrl, bit 2: text, bit 3: full rebind
    private long mDirtyFlags = -1L;
    private final CardView card;

    static {
        sViewsWithIds = null;
    }

    public SaleTileBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SaleTileBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 observed local field: the view model, registered as field 0 in setVariable.
        super(bindingComponent, view, 1,
                (WFSimpleDraweeView) bindings[1], (WFTextView) bindings[3], (WFTextView) bindings[2]);
        image.setTag(null);
        card = (CardView) bindings[0];
        card.setTag(null);
        subtext.setTag(null);
        text.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DealCardViewModel viewModel = mViewModel;
        String countdownTextModelImageUrl = null;
        String dealCardViewModelText = null;
        String dealCardViewModelSubtext = null;
        String dealCardViewModelImageLabel = null;
        View.OnClickListener dealCardViewModelClickListener = null;
        // 15 covers bits 0 to 3, so any dirty bit means values must be read.
        if ((dirtyFlags & 15) != 0) {



            // 11 is bits 0, 1 and 3. Example: after a BR.imageUrl change the flags are 2; 2 & 11
            // is nonzero while 2 & 13 and 2 & 9 are 0, so only the image URL is updated.
            if ((dirtyFlags & 11) != 0) {
                    // With a null model the values stay null, which clears the views.
                    if (viewModel != null) {

                        countdownTextModelImageUrl = ((CountdownTextModel) viewModel.getModel()).getImageUrl();
                    }
            }
            // 13 is bits 0, 2 and 3: model swap, text change or full rebind.
            if ((dirtyFlags & 13) != 0) {

                    if (viewModel != null) {

                        dealCardViewModelText = viewModel.getDataModel().getText();
                    }
            }
            // 9 is bits 0 and 3: subtext, image label and click listener change only with the
            // model itself or a full rebind.
            if ((dirtyFlags & 9) != 0) {

                    if (viewModel != null) {

                        dealCardViewModelSubtext = viewModel.getModel().getSubText();
                        dealCardViewModelImageLabel = viewModel.getModel().getEndsInText();
                        dealCardViewModelClickListener = clickedView -> viewModel.onClick(clickedView);
                    }
            }
        }
        if ((dirtyFlags & 9) != 0) {
            image.setContentDescription(dealCardViewModelImageLabel);
            this.card.setOnClickListener(dealCardViewModelClickListener);
            TextViewBindingAdapter.setText(subtext, dealCardViewModelSubtext);
        }
        if ((dirtyFlags & 11) != 0) {
            WFSimpleDraweeViewBindings.setUrl(image, countdownTextModelImageUrl);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.text, dealCardViewModelText);
        }
    }

    private boolean onChangeViewModel(DealCardViewModel viewModel, int fieldId) {
        // BR._all sets bit 0, which every mask includes, so all views refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else {
            // false tells the caller that nothing was marked dirty.
            return false;
        }
        return true;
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
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            DealCardViewModel viewModel = (DealCardViewModel) variable;
            // Slot 0 must match the case in onFieldChange; registration moves listening from the
            // old model to the new one.
            updateRegistration(0, viewModel);
            mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DealCardViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone suffices because each mask contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
