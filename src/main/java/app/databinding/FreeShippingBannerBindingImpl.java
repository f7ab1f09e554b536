/*
 * Binds an EyebrowViewModel to six mapped views: the root frame, a row, a plain view, the shipping
 * icon, the eyebrow text and the banner image. setVariable observes the model in slot 0 and marks
 * it dirty. onFieldChange turns each reported property into one dirty bit. executeBindings takes
 * and clears the bits, derives each value from the model's data model only where its bits are set,
 * and applies it to the matching views. A nonzero background image id shows the banner image and
 * hides the text row and the plain view; an id of zero does the reverse.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.resources.ids.ViewAttributeIds;
import app.productcard.zones.EyebrowViewModel;
import app.text.util.ColorStringExtKt;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public class FreeShippingBannerBindingImpl extends FreeShippingBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 0x1 view model replaced or _all, 0x2 background color, 0x4 click listener, 0x8
     * customer visibility, 0x10 image visibility, 0x20 text, 0x40 text color, 0x80 business
     * visibility, 0x100 background image id, 0x200 full invalidation. The initial -1 is
     * overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // views
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final View mboundView4;

    public FreeShippingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 6 views of the layout into an array; the indices used below (0
        // to 5) must match that layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FreeShippingBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (0) is reserved, used by setVariable and onFieldChange for the view
        // model; indices 5, 3 and 2 become bannerImage, freeShippingEyebrowText and shippingIcon.
        super(bindingComponent, root, 1
              , (WFSimpleDraweeView) bindings[5]
              , (WFTextView) bindings[3]
              , (ImageView) bindings[2]
        );
        // The tags of the mapped views are reset to null once mapBindings has read them.
        this.bannerImage.setTag(null);
        this.freeShippingEyebrowText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.shippingIcon.setTag(null);
        View decorView = root;
        // The root carries this binding under R.id.dataBinding, so the binding can be found again
        // from the view.
        decorView.setTag(R.id.dataBinding, this);

        // Queues the first full bind, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives while binding
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        //  EyebrowViewModel
        EyebrowViewModel viewModel = mViewModel;
        String viewModelText;
        int viewModelTextColor;
        String viewModelBackgroundImageIreId;
        int viewModelImageVisibility;
        View.OnClickListener viewModelOnClickListener;
        int viewModelBackgroundColor;
        int viewModelCustomerVisibility;
        int viewModelBusinessVisibility;

        // 0x3ff covers every bit, so this block runs for any pending change.
        if ((dirtyFlags & 0x3ffL) != 0L) {
                // Each value is computed only when its own bit, 0x1 (new model) or 0x200
                // (invalidateAll) is set. For example, 0x221 is 0x200 | 0x20 | 0x1. A null model
                // yields null or 0.
                if ((dirtyFlags & 0x221L) != 0L && viewModel != null) {
                    viewModelText = viewModel.getDataModel().getTitle();
                } else {
                    viewModelText = null;
                }
                // the text row is hidden once a banner image is set
                viewModelCustomerVisibility = (dirtyFlags & 0x209L) != 0L && viewModel != null
                        && viewModel.getDataModel().getBackgroundImageResId() != 0 ? View.GONE : View.VISIBLE;
                // The default passed here is 0xff000000, opaque black. The background color below
                // passes -1, which as an ARGB int is 0xffffffff, opaque white.
                viewModelTextColor = (dirtyFlags & 0x241L) != 0L && viewModel != null
                        ? ColorStringExtKt.parseColorOrDefault(viewModel.getDataModel().getTitleColorHex(), 0xff000000) : 0;
                // the banner image is hidden while no image is set
                viewModelBusinessVisibility = (dirtyFlags & 0x281L) == 0L || viewModel == null
                        || viewModel.getDataModel().getBackgroundImageResId() != 0 ? View.VISIBLE : View.GONE;
                // The model's visibility is used as given; the fallback 0 equals View.VISIBLE.
                viewModelImageVisibility = (dirtyFlags & 0x211L) != 0L && viewModel != null ? viewModel.getVisibility() : 0;
                // The integer resource id is passed on as a string; an id of 0 becomes "0".
                viewModelBackgroundImageIreId = (dirtyFlags & 0x301L) != 0L && viewModel != null
                        ? String.valueOf(viewModel.getDataModel().getBackgroundImageResId()) : null;
                // The method reference is bound to this particular model, so a replaced model only
                // receives clicks after a rebind with bit 0x1 set.
                viewModelOnClickListener = (dirtyFlags & 0x205L) != 0L && viewModel != null
                        ? (View.OnClickListener) viewModel::onClick : null;
                viewModelBackgroundColor = (dirtyFlags & 0x203L) != 0L && viewModel != null
                        ? ColorStringExtKt.parseColorOrDefault(viewModel.getDataModel().getBackgroundColorHex(), -1) : 0;
        } else {
                // These defaults are never applied, because each apply block below needs a bit
                // that lies inside 0x3ff.
                viewModelOnClickListener = null;
                viewModelText = null;
                viewModelBackgroundImageIreId = null;
                viewModelBusinessVisibility = 0;
                viewModelBackgroundColor = 0;
                viewModelTextColor = 0;
                viewModelCustomerVisibility = 0;
                viewModelImageVisibility = 0;
        }
        // Each apply block uses the same mask as the computation of its value, so a view is only
        // touched when its input may have changed.
        if ((dirtyFlags & 0x281L) != 0L) {
            this.bannerImage.setVisibility(viewModelBusinessVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            WFSimpleDraweeViewBindings.setIreId(this.bannerImage, viewModelBackgroundImageIreId);
        }
        if ((dirtyFlags & 0x221L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeShippingEyebrowText, viewModelText);
            // setContentDescription exists from API level 4; the icon's description mirrors the
            // eyebrow text.
            if(getBuildSdkInt() >= 4) {
                    this.shippingIcon.setContentDescription(viewModelText);
            }
        }
        if ((dirtyFlags & 0x241L) != 0L) {
            this.freeShippingEyebrowText.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x203L) != 0L) {
            // A new ColorDrawable is created each time the background color bit fires.
            this.mboundView0.setBackground(new ColorDrawable(viewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x205L) != 0L) {
            this.mboundView0.setOnClickListener(viewModelOnClickListener);
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            this.mboundView1.setVisibility(viewModelCustomerVisibility);
            this.mboundView4.setVisibility(viewModelCustomerVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            this.shippingIcon.setVisibility(viewModelImageVisibility);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x200 alone is enough, because every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, counts as pending.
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
        EyebrowViewModel viewModel = (EyebrowViewModel) object;
        // _all sets 0x1, which every mask includes, so all values are recomputed.
        if (fieldId == ViewAttributeIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == ViewAttributeIds.backgroundColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == ViewAttributeIds.onClickListener) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == ViewAttributeIds.customerVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == ViewAttributeIds.imageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == ViewAttributeIds.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == ViewAttributeIds.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == ViewAttributeIds.businessVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
        }
        else {
            // backgroundImageIreId is the last id checked; anything else falls through as
            // unchanged.
            if (fieldId != ViewAttributeIds.backgroundImageIreId) {
                return changed;
            }
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable id is accepted; other ids return false and leave the state
        // unchanged.
        int viewModelId = ViewAttributeIds.viewModel;
        boolean variableSet = false;
        if (viewModelId == variableId) {
            EyebrowViewModel viewModel = (EyebrowViewModel) variable;
            // Re-pointing slot 0 stops property changes of the previous model from reaching
            // onFieldChange and starts them for the new one; the cast fails for a value that is
            // not an EyebrowViewModel.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // The property change is announced before the rebind is queued; the views change only
            // when executeBindings later runs.
            notifyPropertyChanged(viewModelId);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

}
