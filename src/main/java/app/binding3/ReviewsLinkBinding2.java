/*
 * Wires a reviews link row to a GiftCardSimpleButtonItem: when a model is bound, taps on two of
 * the row's views call GiftCardSimpleButtonItem.onClick with that model and the tapped view.
 * setVariable and onFieldChange for the _all property set bit 1 in mDirtyFlags, and invalidateAll
 * sets bit 2. executeBindings consumes the bits and reinstalls the click listeners whenever either
 * is set.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.binding2.JalvoRia;
import app.binding2.LayoutIds;
import app.giftcard.options.GiftCardSimpleButtonItem;

public class ReviewsLinkBinding2 extends ReviewsLinkBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    public ReviewsLinkBinding2(androidx.databinding.DataBindingComponent bindingcomponent, View view)
    {
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 4, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed to the base binding by index.
    private ReviewsLinkBinding2(androidx.databinding.DataBindingComponent bindingcomponent, View view, Object bindings[])
    {
        // Index 3 is the view registered by the link_text id in sViewsWithIds, the others are
        // placed by mapBindings; the 1 is the observed-field count.
        super(bindingcomponent, view, 1, (ImageView)bindings[2], (WFTextView)bindings[3], (RelativeLayout)bindings[1]);
        mDirtyFlags = -1L;
        ivArrowIcon.setTag(null);
        rootLayout = (FrameLayout)bindings[0];
        rootLayout.setTag(null);
        reviewsLink.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 with 2, so the first pass runs and sets the click listeners, null if no
        // model is bound yet.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long l;
        // Flags are copied and reset under the lock, so a change flagged during binding triggers a
        // later pass.
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        android.view.View.OnClickListener onclicklistener = null;
        GiftCardSimpleButtonItem giftcardsimplebuttonitem = mViewModel;
        if ((3L & l) != 0L && giftcardsimplebuttonitem != null)
        {
            // A new lambda is built on each pass and captures the model read at the start of it;
            // binding another model needs a new pass, which setVariable requests.
            onclicklistener = clicked -> GiftCardSimpleButtonItem.onClick(giftcardsimplebuttonitem, clicked);
        }
        // Both views share one listener; with no model both get null, clearing earlier click
        // handlers.
        if ((l & 3L) != 0L)
        {
            ivArrowIcon.setOnClickListener(onclicklistener);
            reviewsLink.setOnClickListener(onclicklistener);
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
        GiftCardSimpleButtonItem giftcardsimplebuttonitem = (GiftCardSimpleButtonItem)obj;
        // Only the _all property id counts; other property changes return false and trigger
        // nothing.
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
            GiftCardSimpleButtonItem giftcardsimplebuttonitem = (GiftCardSimpleButtonItem)obj;
            // Slot 0 now observes this model, so its _all changes reach onFieldChange with field
            // id 0.
            updateRegistration(0, giftcardsimplebuttonitem);
            mViewModel = giftcardsimplebuttonitem;
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            // Observers of the binding are notified; other variable ids return false, and an
            // object of another type fails the cast.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            return true;
        } else
        {
            return false;
        }
    }

    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        // Registers the link text view by id at index 3 of the array mapBindings fills.
        sViewsWithIds.put(LayoutIds.link_text, 3);
    }
}
