/*
 * Binds a GiftCardTabletHiddenItem to a PercentRelativeLayout that holds an image and a label.
 * executeBindings loads the selected image URL into the image, takes the label's visibility from
 * the item and makes the whole root clickable. setVariable and onFieldChange only mark bit 1 dirty
 * and request a rebind, while invalidateAll marks bit 2.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import app.binding2.JalvoRia;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.giftcard.options.GiftCardTabletHiddenItem;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class ImageLabelRowBinding extends ImageLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final PercentRelativeLayout root;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageLabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 root, 1 image, 2 label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ImageLabelRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (WFSimpleDraweeView)bindings[1],
                (WFTextView)bindings[2]);
        mDirtyFlags = -1L;
        this.image.setTag(null);
        this.label.setTag(null);

        // The root is not passed to the base class, so only this class keeps it, and it is where
        // the listener goes.
        this.root = (PercentRelativeLayout)bindings[0];
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        int visibility;
        View.OnClickListener onClickListener;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        imageUrl = null;
        visibility = 0;
        onClickListener = null;
        GiftCardTabletHiddenItem hiddenItem = mViewModel;
        // Both pending bits lead to the same full pass. Example: the flags are 2 after
        // construction and 3 after setVariable, and either value leaves a non-zero mask.
        dirtyFlags &= 3L;
        if (dirtyFlags != 0L && hiddenItem != null) {
            // Chains through the data model and the selected image, so a set item must have both
            // non-null.
            imageUrl = hiddenItem.getDataModel().getSelectedImage().getImageUrl();
            // The item decides the label's visibility as a View visibility int. With no item it
            // stays 0, which is VISIBLE.
            visibility = hiddenItem.getVisibility();
            onClickListener = view -> GiftCardTabletHiddenItem.onClick(hiddenItem, view);
        }
        if (dirtyFlags != 0L)
        {
            // With no item the URL passed is null; what happens then is decided inside
            // WFSimpleDraweeViewBindings.setUrl.
            WFSimpleDraweeViewBindings.setUrl(image, imageUrl);
            label.setVisibility(visibility);

            // The click handler sits on the root, so a tap anywhere on the row calls
            // GiftCardTabletHiddenItem.onClick with the captured item.
            root.setOnClickListener(onClickListener);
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
        GiftCardTabletHiddenItem hiddenItem = (GiftCardTabletHiddenItem)object;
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
        GiftCardTabletHiddenItem hiddenItem = (GiftCardTabletHiddenItem)variable;
        updateRegistration(0, hiddenItem);
        mViewModel = hiddenItem;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(JalvoRia.viewModel);
        requestRebind();
        return true;
    }

}
