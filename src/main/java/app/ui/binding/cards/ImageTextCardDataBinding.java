/*
 * Fills a category card from a CategoryViewModel whose data model is a ResourceTextItem: its resId
 * goes to the image, its text goes to the text view, and onCategoryClick goes to the inner layout.
 * The flags track each property separately, so a view is rewritten only when its own property or
 * the whole model changed. The public constructor maps four views for the private one, and
 * setVariable and onChangeViewModel set bits that executeBindings takes, clears and tests against
 * per-view masks.
 */
package app.ui.binding.cards;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding14.DataJalvoRia;
import bindingadapters.ImageViewBindings;
import app.registry.landing.model.ResourceTextItem;
import app.registry.landing.ui.CategoryViewModel;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

/**
 * Binds a {@link CategoryViewModel} to a card with an image and a text.
 */
public class ImageTextCardDataBinding extends ImageBinding {

    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    private final WFTextView mboundView3;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The bit values are 1 for a new view model or _all, 2 for drawableResId, 4 for text and 8 for
     * a full invalidation. All bits start set until invalidateAll stores 8.
     */
    private long mDirtyFlags = -1L;

    public ImageTextCardDataBinding(DataBindingComponent bindingComponent, View rootItem) {
        // Index 0 is the root CardView, 1 the clickable ConstraintLayout, 2 the image and 3 the
        // text view.
        this(bindingComponent, rootItem, mapBindings(bindingComponent, rootItem, 4, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and passed on to the superclass
    private ImageTextCardDataBinding(DataBindingComponent bindingComponent, View rootItem, Object[] bindings) {

        super(bindingComponent, rootItem, 1,
                (ImageView) bindings[2]);

        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (WFTextView) bindings[3];
        this.mboundView3.setTag(null);

        // R.id.dataBinding on the root holds this binding so the library can look it up from the
        // view.
        rootItem.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    // Applies the view model values to the views; each bit marks a changed property
    @Override
    public void executeBindings() {
        // Changed fields in the binder
        long dirtyFields = 0;
        synchronized (this) {
            dirtyFields = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CategoryViewModel viewModel = mViewModel;

        String viewModelBaseTextViewText = null;
        View.OnClickListener viewModelOnCategoryClickAndroidViewViewOnClickListener = null;
        int viewModelResourceTextItemResId = 0;

        // Mask 15 is the union of the three masks below; when it gives 0, nothing is read from the
        // view model.
        if ((dirtyFields & 15L) != 0) {
            // 13 is 1|4|8, so the text is read only for a new view model, a text change or a full
            // invalidation.
            if ((dirtyFields & 13L) != 0 && viewModel != null) {
                viewModelBaseTextViewText = ((ResourceTextItem) viewModel.getDataModel()).text;
            }
            // 11 is 1|2|8 for the resource id. For example, a drawableResId change gives flags 2,
            // so 2 & 11 reloads the image while 2 & 9 and 2 & 13 are 0.
            if ((dirtyFields & 11L) != 0 && viewModel != null) {
                viewModelResourceTextItemResId = ((ResourceTextItem) viewModel.getDataModel()).resId;
            }
            // 9 is 1|8, so the listener is replaced only for a new view model, an _all change or a
            // full invalidation.
            if ((dirtyFields & 9L) != 0 && viewModel != null) {
                viewModelOnCategoryClickAndroidViewViewOnClickListener = (View.OnClickListener) (android.view.View v) -> viewModel.onCategoryClick(v);
            }
        }
        // A null view model still reaches these writes with resource 0, a null listener and null
        // text.
        if ((dirtyFields & 11L) != 0) {

            ImageViewBindings.setImageResourceSafely(this
                    .image, viewModelResourceTextItemResId);

        }
        if ((dirtyFields & 9L) != 0) {

            mboundView1.setOnClickListener(viewModelOnCategoryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFields & 13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this
                    .mboundView3, viewModelBaseTextViewText);
        }

    }

    // Whether any binding is still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    // Called when an observed field of the view model changes
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((CategoryViewModel) object, fieldId);
        }
        return false;
    }

    // Sets the view model variable and observes it
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (DataJalvoRia.viewModel == variableId) {
            updateRegistration(0, (CategoryViewModel) variable);
            mViewModel = (CategoryViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(DataJalvoRia.viewModel);
            requestRebind();
            return true;
        }
        return false;
    }

    // Sets the dirty bit of the view model property that changed
    private boolean onChangeViewModel(CategoryViewModel viewModel, int fieldId) {

        if (fieldId == DataJalvoRia._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == DataJalvoRia.drawableResId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == DataJalvoRia.text) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }

        return false;
    }
}
