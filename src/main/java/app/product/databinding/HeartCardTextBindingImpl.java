/*
 * Binds a heart product card that also shows a match label to a PhotoDetailProductViewModel. It
 * uses the HeartCardBaseBinding views plus a private text view, and observes the model in one
 * slot. A whole-object change or setVariable sets bit 0. executeBindings then rebuilds all five
 * outputs together: the heart listener and image, the label text, the card listener and the
 * product image id. The flow matches the simple heart card, differing in the label view and in the
 * heart button sitting at index 3.
 */
package app.product.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.TintableImageButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.favorites.ListHeartButtons;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.core.main.BR;
import d.a.k5.photodetail.PhotoDetailProductViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HeartCardTextBindingImpl extends HeartCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final WFTextView mboundView2;

    // bit 0: view model changed, bit 1: invalidate all
    private long mDirtyFlags = -1L;

    public HeartCardTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 card, 1 image, 2 label, 3 heart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HeartCardTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TintableImageButton) bindings[3]
                , (CardView) bindings[0]
                , (WFSimpleDraweeView) bindings[1]
        );
        this.heartIcon.setTag(null);
        this.mboundView2 = (WFTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.photoDetailCard.setTag(null);
        this.productImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set; executeBindings treats it like a model change and refreshes every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhotoDetailProductViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoDetailProductViewModel viewModel, int fieldId) {
        // A change to a single property of the model returns false and leaves the views as they
        // are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Observation moves to the new model before it is stored, so its later whole-object
            // changes reach onChangeViewModel.
            updateRegistration(0, (PhotoDetailProductViewModel) variable);
            this.mViewModel = (PhotoDetailProductViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen under one lock, so a bit set by a callback during the view
        // writes survives until the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoDetailProductViewModel viewModel = mViewModel;
        String matchLabel = null;
        boolean bool = false;
        String imageId = null;
        View.OnClickListener heartClickListener = null;
        View.OnClickListener cardClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the label, image id and listeners stay null and the heart is
                // set to not favorited. A non-null model must have a data model, since
                // getDataModel() is dereferenced directly.
                if (viewModel != null) {
                    imageId = String.valueOf(viewModel.getDataModel().getImageIreId());
                    heartClickListener = viewModel::onProductTapped;
                    cardClickListener = viewModel::onProductSelected;
                    bool = viewModel.getDataModel().isFavorited();
                    // getMatchLabel is read on the model itself, not on its data model.
                    matchLabel = viewModel.getMatchLabel();
                }
            }

        if ((dirtyFlags & 0x3L) != 0) {
            this.heartIcon.setOnClickListener(heartClickListener);
            ListHeartButtons.setHeartImage(this.heartIcon, bool);
            // A null label is passed to the text adapter as is.
            TextViewBindingAdapter.setText(this.mboundView2, matchLabel);
            this.photoDetailCard.setOnClickListener(cardClickListener);
            WFSimpleDraweeViewBindings.setIreId(this.productImage, imageId);
        }
    }
}
