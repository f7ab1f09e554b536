/*
 * Shows a promo banner image whose identifier comes from the bound view model's data model.
 * setVariable and onFieldChange set bit 1 in mDirtyFlags and request a rebind, while invalidateAll
 * sets bit 2. executeBindings reads and clears the bits and, when either is set, passes the
 * identifier to WFSimpleDraweeViewBindings.setIreId.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import app.binding2.JalvoRia;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.databinding26.base.BaseViewModel;
import giftcard.checkout.model.GiftCardCheckoutDataModel;
import app.giftcard.options.GiftCardOptionsItem;

public class PromoBannerBinding extends PromoBannerBindingBase
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public PromoBannerBinding(androidx.databinding.DataBindingComponent bindingcomponent, View view)
    {
        // With no ids in sViewsWithIds, mapBindings yields a single view at index 0, which becomes
        // promoBannerImage; the 1 after view is the observed-field count.
        super(bindingcomponent, view, 1, (WFSimpleDraweeView)ViewDataBinding.mapBindings(bindingcomponent, view, 1, sIncludes, sViewsWithIds)[0]);
        mDirtyFlags = -1L;
        promoBannerImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 2 and schedules the first pass, so the image is bound once even
        // before a model is set, receiving null then.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long l;
        // Flags are copied and reset under the lock so a change flagged during binding triggers a
        // later pass.
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseViewModel viewModel = mViewModel;
        String s = null;
        // 3 = 1 | 2. The data model must be a GiftCardCheckoutDataModel or the cast throws.
        // With no model, s stays null and null is passed on.
        if ((3L & l) != 0L && viewModel != null)
        {
            s = ((GiftCardCheckoutDataModel)viewModel.getDataModel()).getPromoBannerIreId();
        }
        // Runs for bit 1 or 2 even with no model, so clearing the model hands null to setIreId.
        if ((l & 3L) != 0L)
        {
            WFSimpleDraweeViewBindings.setIreId(promoBannerImage, s);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        boolean changed = false;
        if (i != 0)
        {
            return false;
        }
        GiftCardOptionsItem giftcardoptionsitem = (GiftCardOptionsItem)obj;
        // Only the _all property id counts; any other change on the model returns false and
        // triggers nothing.
        if (j == JalvoRia._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int i, Object obj)
    {
        int viewModelId = JalvoRia.viewModel;
        if (viewModelId == i)
        {
            GiftCardOptionsItem giftcardoptionsitem = (GiftCardOptionsItem)obj;
            // Ties field slot 0 to this model so its property changes reach onFieldChange.
            updateRegistration(0, giftcardoptionsitem);
            mViewModel = giftcardoptionsitem;
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        } else
        {
            return false;
        }
    }

    private long mDirtyFlags;
}
