/*
 * Pushes the values of a LinkCard view model into a card layout made of a clickable CardView, an
 * icon, an arrow icon, left and right drawee images, a text line and a subtext line. setViewModel,
 * onChangeViewModel and invalidateAll record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. The view model is registered in observer slot 0, so its property notifications reach
 * onFieldChange and then onChangeViewModel. One reusable LinkCardClickListener forwards card
 * clicks to the current view model.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.image.binding.DraweeBindingAdapters;
import app.image.binding.ImageViewBindingAdapters;
import app.component.foundational.text.TextViewBindingAdapters;
import app.card.link.LinkCard;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.AttributeIds;
import app.productcard.ViewIds;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class LinkCardBinding2 extends LinkCardBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that are found by resource id rather than by binding tag to their index in the
     * bindings array; only the two barriers, at indices 7 and 8, are found this way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first rebind that has a non-null view model and reused afterwards; only the
     * LinkCard it forwards to is swapped.
     */
    private LinkCardBinding2.LinkCardClickListener mLinkCardClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with the
     * full-rebind bit alone; after construction it is read and written only under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Root of the layout at bindings index 0; it receives the click listener, the elevation and
     * the enabled state.
     */
    private final CardView cardView;

    static {
        sViewsWithIds.put(ViewIds.barrier_start_link_card_texts, 7);
        sViewsWithIds.put(ViewIds.barrier_end_link_card_texts, 8);
    }

    public LinkCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        // The layout's views are collected once, indexed by their binding position.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Casts the mapped views into the superclass fields by index, with 1 as the number of observer
     * slots (slot 0 holds the view model). It then clears the tags mapBindings used to find the
     * views and tags the root with this binding so the binding can be looked up from the view. The
     * final invalidateAll schedules the first complete bind.
     */
    private LinkCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (Barrier) bindings[8], (Barrier) bindings[7], (WFSimpleDraweeView) bindings[1], (WFSimpleDraweeView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        draweeLinkCardLeftImage.setTag(null);
        draweeLinkCardRightImage.setTag(null);
        ivLinkCardArrowIcon.setTag(null);
        ivLinkCardIcon.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        tvLinkCardSubtext.setTag(null);
        tvLinkCardText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Reads a view-model value only when one of its bits is set, then writes it to its views under
     * the same mask, so reads and writes always agree. Every mask includes 0x1 (new view model or
     * an all-properties change), so that case refreshes every view. For example, a subtext change
     * sets 0x400, matches only 0x2401, and so only setText on the subtext view runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change notified while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LinkCard viewModel = mViewModel;
        // Initialised here because the branch that reads it has no else; when its bits match but
        // the view model is null it stays null, and null is bound to both images.
        String viewModelImageIreId = null;
        int viewModelRightImageVisibility;
        LinkCardBinding2.LinkCardClickListener viewModelOnLinkCardClick;
        int viewModelIconVisibility;
        int viewModelArrowIconRes;
        int viewModelLeftImageVisibility;
        int viewModelArrowIconVisibility;
        int viewModelCardElevation;
        int viewModelSubtextColorRes;
        String viewModelImageUrl;
        String viewModelText;
        boolean viewModelEnabled;
        int viewModelTextNumOfLines;
        int viewModelSubtextVisibility;
        int viewModelTextColorRes;
        int viewModelIconColorRes;
        int viewModelIconRes;
        String viewModelSubtext;
        // Each low bit marks a changed view-model property; 0x2000 forces a full rebind.
        if ((dirtyFlags & 0x3fffL) != 0L) {
            // With a null view model each value falls back to 0, null or false, and those defaults
            // are still written to the views, replacing what the previous model left there.
            if ((dirtyFlags & 0x2041L) != 0L && viewModel != null) {
                viewModelTextColorRes = viewModel.getTextColorRes();
            } else {
                viewModelTextColorRes = 0;
            }
            // Left and right image visibility, icon visibility, the arrow drawable and the click
            // listener have no bit of their own. They refresh only when the view model is
            // replaced, an all-properties change arrives, or invalidateAll runs.
            if ((dirtyFlags & 0x2001L) != 0L && viewModel != null) {
                viewModelRightImageVisibility = viewModel.getRightImageVisibility();
                viewModelIconVisibility = viewModel.getIconVisibility();
                LinkCardBinding2.LinkCardClickListener linkCardClickListener = mLinkCardClickListener;
                if (linkCardClickListener == null) {
                    linkCardClickListener = new LinkCardBinding2.LinkCardClickListener();
                    mLinkCardClickListener = linkCardClickListener;
                }
                // setValue returns the same listener object, so the card keeps one listener across
                // view-model swaps.
                viewModelOnLinkCardClick = linkCardClickListener.setValue(viewModel);
                viewModelArrowIconRes = viewModel.getArrowIconRes();
                viewModelLeftImageVisibility = viewModel.getLeftImageVisibility();
            } else {
                viewModelOnLinkCardClick = null;
                viewModelRightImageVisibility = 0;
                viewModelIconVisibility = 0;
                viewModelArrowIconRes = 0;
                viewModelLeftImageVisibility = 0;
            }
            // Arrow visibility has its own bit 0x1000, set by the arrowIconVisibility
            // notification.
            if ((dirtyFlags & 0x3001L) != 0L && viewModel != null) {
                viewModelArrowIconVisibility = viewModel.getArrowVisibility();
            } else {
                viewModelArrowIconVisibility = 0;
            }
            if ((dirtyFlags & 0x2021L) != 0L && viewModel != null) {
                viewModelIconColorRes = viewModel.getIconColorRes();
                viewModelIconRes = viewModel.getIconRes();
            } else {
                viewModelIconColorRes = 0;
                viewModelIconRes = 0;
            }
            if ((dirtyFlags & 0x2003L) != 0L && viewModel != null) {
                viewModelCardElevation = viewModel.getCardElevation();
            } else {
                viewModelCardElevation = 0;
            }
            viewModelSubtext = (dirtyFlags & 0x2401L) != 0L && viewModel != null ? viewModel.getSubtext() : null;
            if ((dirtyFlags & 0x2201L) != 0L && viewModel != null) {
                viewModelSubtextColorRes = viewModel.getSubtextColorRes();
            } else {
                viewModelSubtextColorRes = 0;
            }
            if ((dirtyFlags & 0x2011L) != 0L && viewModel != null) {
                viewModelImageUrl = viewModel.getImageUrl();
            } else {
                viewModelImageUrl = null;
            }
            if ((dirtyFlags & 0x2101L) != 0L && viewModel != null) {
                viewModelText = viewModel.getText();
            } else {
                viewModelText = null;
            }
            if ((dirtyFlags & 0x2009L) != 0L && viewModel != null) {
                viewModelImageIreId = viewModel.getImageIreId();
            }
            if ((dirtyFlags & 0x2005L) != 0L && viewModel != null) {
                viewModelEnabled = viewModel.isEnabled();
            } else {
                viewModelEnabled = false;
            }
            if ((dirtyFlags & 0x2081L) != 0L && viewModel != null) {
                viewModelTextNumOfLines = viewModel.getTextNumOfLines();
            } else {
                viewModelTextNumOfLines = 0;
            }
            if ((dirtyFlags & 0x2801L) != 0L && viewModel != null) {
                viewModelSubtextVisibility = viewModel.getSubtextVisibility();
            } else {
                viewModelSubtextVisibility = 0;
            }
        } else {
            // No bit in the tested range is set, so none of the view writes below run either;
            // these defaults only give every local a value.
            viewModelImageIreId = null;
            viewModelImageUrl = null;
            viewModelOnLinkCardClick = null;
            viewModelText = null;
            viewModelSubtext = null;
            viewModelIconRes = 0;
            viewModelIconColorRes = 0;
            viewModelCardElevation = 0;
            viewModelArrowIconVisibility = 0;
            viewModelRightImageVisibility = 0;
            viewModelIconVisibility = 0;
            viewModelArrowIconRes = 0;
            viewModelLeftImageVisibility = 0;
            viewModelTextColorRes = 0;
            viewModelSubtextVisibility = 0;
            viewModelSubtextColorRes = 0;
            viewModelEnabled = false;
            viewModelTextNumOfLines = 0;
        }
        // The same image id and the same URL go to both the left and the right drawee; which one
        // shows is decided by the visibilities set further down.
        if ((dirtyFlags & 0x2009L) != 0L) {
            ImageViewBindingAdapters.bindIreId(draweeLinkCardLeftImage, viewModelImageIreId);
            ImageViewBindingAdapters.bindIreId(draweeLinkCardRightImage, viewModelImageIreId);
        }
        if ((dirtyFlags & 0x2011L) != 0L) {
            DraweeBindingAdapters.setImageUrl(draweeLinkCardLeftImage, viewModelImageUrl);
            DraweeBindingAdapters.setImageUrl(draweeLinkCardRightImage, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            draweeLinkCardLeftImage.setVisibility(viewModelLeftImageVisibility);
            draweeLinkCardRightImage.setVisibility(viewModelRightImageVisibility);
            // The arrow icon always gets 0 as its tint argument, while the main icon below gets
            // the view model's icon colour resource.
            BindingAdaptersComponents.setImageResourceWithTint(ivLinkCardArrowIcon, 0, viewModelArrowIconRes);
            ivLinkCardIcon.setVisibility(viewModelIconVisibility);
            // With a null view model the listener is null, which removes any previous click
            // listener from the card.
            cardView.setOnClickListener(viewModelOnLinkCardClick);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            ivLinkCardArrowIcon.setVisibility(viewModelArrowIconVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0L) {
            BindingAdaptersComponents.setImageResourceWithTint(ivLinkCardIcon, viewModelIconColorRes, viewModelIconRes);
        }
        if ((dirtyFlags & 0x2003L) != 0L) {
            BindingAdaptersComponents.setCardElevationResource(cardView, viewModelCardElevation);
        }
        if ((dirtyFlags & 0x2005L) != 0L) {
            cardView.setEnabled(viewModelEnabled);
        }
        if ((dirtyFlags & 0x2201L) != 0L) {
            TextViewBindingAdapters.setTextColorRes(tvLinkCardSubtext, viewModelSubtextColorRes);
        }
        if ((dirtyFlags & 0x2401L) != 0L) {
            TextViewBindingAdapter.setText(tvLinkCardSubtext, viewModelSubtext);
        }
        if ((dirtyFlags & 0x2801L) != 0L) {
            tvLinkCardSubtext.setVisibility(viewModelSubtextVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0L) {
            TextViewBindingAdapters.setTextColorRes(tvLinkCardText, viewModelTextColorRes);
        }
        if ((dirtyFlags & 0x2081L) != 0L) {
            // setLines fixes the text view's height to this many lines; with a null view model it
            // receives 0.
            tvLinkCardText.setLines(viewModelTextNumOfLines);
        }
        if ((dirtyFlags & 0x2101L) != 0L) {
            TextViewBindingAdapter.setText(tvLinkCardText, viewModelText);
        }
    }

    /**
     * Any set bit, including the full-rebind bit, counts as pending until executeBindings clears
     * them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs the full-rebind bit; since 0x2000 is part of every mask, the
     * individual bits it overwrites are not needed. requestRebind schedules executeBindings rather
     * than running it here.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Receives changes from registered observables, with i the observer slot and j the property
     * id; slot 0 is the only slot this binding registers. Returning true tells the framework a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        switch (i) {
            default:
                return false;

            case 0:
                return onChangeViewModel(obj, j);
        }
    }

    /**
     * Accepts only the viewModel variable id, casting the object to LinkCard; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int i, Object obj) {
        if (AttributeIds.viewModel == i) {
            setViewModel((LinkCard) obj);
            return true;
        } else {
            return false;
        }
    }

    /**
     * updateRegistration moves the slot-0 listener from the old model to the new one before the
     * field is replaced, so later notifications come from the new model. Setting bit 0x1 makes
     * every mask match on the next pass.
     */
    @Override
    public void setViewModel(LinkCard linkcard) {
        updateRegistration(0, linkcard);
        mViewModel = linkcard;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
    }

    /**
     * Maps each property id to its dirty bit. For example, enabled sets 0x4, which executeBindings
     * tests through 0x2005 before calling setEnabled on the card. Property ids not listed return
     * false and so cause no rebind.
     */
    private boolean onChangeViewModel(Object obj, int i) {
        LinkCard linkcard = (LinkCard) obj;
        boolean flag = false;
        if (i == AttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (i == AttributeIds.cardElevation) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else if (i == AttributeIds.enabled) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else if (i == AttributeIds.imageIreId) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
        } else if (i == AttributeIds.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (i == AttributeIds.iconColorRes) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (i == AttributeIds.textColorRes) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (i == AttributeIds.textNumOfLines) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (i == AttributeIds.text) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (i == AttributeIds.subtextColorRes) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (i == AttributeIds.subtext) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (i == AttributeIds.subtextVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
        } else if (i == AttributeIds.arrowIconVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
        } else {
            return flag;
        }
        return true;
    }

    /**
     * Forwards each card click to the LinkCard last passed to setValue; executeBindings calls
     * setValue with a non-null model before attaching the listener to the card.
     */
    public static class LinkCardClickListener implements View.OnClickListener {

        private LinkCard value;

        public LinkCardBinding2.LinkCardClickListener setValue(LinkCard linkcard) {
            value = linkcard;
            return this;
        }

        @Override
        public void onClick(View view) {
            value.onClick(view);
        }
    }
}
