/*
 * Binds a placeholder brick's promo image to a card that holds a single image view. setVariable
 * observes the brick in slot 0. onFieldChange maps its _all, ireId and url properties to dirty
 * bits. executeBindings reads the id and the url from the model's data model, which must be a
 * PromoImageDataModel. It then sets each value on the image view only when that value's bits are
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.databinding26.base.BaseViewModel;
import app.image.binding.DraweeBindingAdapters;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.resources.ids.ViewAttributeIds;
import app.sales.brick.PlaceholderBrick;
import app.promo.productsection.PromoImageDataModel;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class ImageCardBindingImpl extends ImageCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 view model replaced or _all, 0x2 ireId, 0x4 url, 0x8 full invalidation set by
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    private final CardView mboundView0;
    private final WFSimpleDraweeView mboundView1;

    public ImageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout maps 2 views: index 0 the card, index 1 the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot (0) is reserved for the view model; no views are passed up to the
        // base class.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (WFSimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        View decorView = root;
        decorView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change that arrives mid-bind is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        //  Values from data model
        String promoImageDataModelIreId = null;
        String promoImageDataModelUrl = null;
        BaseViewModel promoViewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0L) {
                // 0xb is 0x8 | 0x2 | 0x1: the id is read again after invalidateAll, after a model
                // change or when ireId changes, but not for a url-only change (0x4).
                if ((dirtyFlags & 0xbL) != 0L && promoViewModel != null) {
                    // The data model is cast to PromoImageDataModel, so a model holding any other
                    // data model type throws here. With a null model the id stays null.
                    promoImageDataModelIreId = ((PromoImageDataModel) promoViewModel.getDataModel()).getIreId();
                }
                if ((dirtyFlags & 0xdL) != 0L && promoViewModel != null) {
                    promoImageDataModelUrl = ((PromoImageDataModel) promoViewModel.getDataModel()).getUrl();
                }
        }
        // Both adapters run on the same image view: the id first, then the url, when both are
        // dirty.
        if ((dirtyFlags & 0xbL) != 0L) {
            WFSimpleDraweeViewBindings.setIreId(this.mboundView1, promoImageDataModelIreId);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            DraweeBindingAdapters.setImageUrl(this.mboundView1, promoImageDataModelUrl);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies in both masks, so a full invalidation re-applies both the id and the
                // url.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        PlaceholderBrick viewModel = (PlaceholderBrick) object;
        if (fieldId == ViewAttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == ViewAttributeIds.ireId) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else {
            if (fieldId != ViewAttributeIds.url) {
                return changed;
            }
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        int viewModelId = ViewAttributeIds.viewModel;
        boolean variableSet = false;
        if (viewModelId == variableId) {
            PlaceholderBrick viewModel = (PlaceholderBrick) variable;
            // Slot 0 now observes the new brick. The cast requires a PlaceholderBrick, and the
            // following 0x1 bit makes both values be read again from it.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

}
