/*
 * Binds a SaleEventBrick to an event card made of image, badge text, event name and countdown
 * timer components. The brick sits in observable slot 4 and its four child view models in slots 0
 * to 3; each executeBindings re-fetches those children and re-registers them, so their changes
 * also reach onFieldChange. Bits 0x1, 0x2, 0x4 and 0x8 mark the countdown, image, event name and
 * badge children, 0x10 the whole brick, 0x20 through 0x400 single brick properties, and 0x800 a
 * full invalidation. Each view setter runs only when the snapshot meets its mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.EdgePadding;
import app.ui.image.ImageComponentFactory;
import app.design.token.TextColor.DisabledColor;
import app.design.token.BorderRadius.MediumBorderRadius;
import app.resources.ids.ViewAttributeIds;
import app.sales.brick.SaleEventBrick;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.timer.TimerComponent;
import com.eldaza.jossandmain.R;

public class EventCardBindingImpl extends EventCardBindingBase2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x800.
     */
    private long mDirtyFlags = -1L;

    public EventCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views: card at index 0, image 1, badge 2, event name 3 and countdown 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching localFieldIds 0 through 4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (TextComponent) bindings[2], (TimerComponent) bindings[4],
                (TextComponent) bindings[3], (ImageComponent) bindings[1]);
        this.badgeText.setTag(null);
        this.countdown.setTag(null);
        this.eventName.setTag(null);
        this.image.setTag(null);
        mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive mid-bind schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SaleEventBrick viewModel = mViewModel;
        TextComponent.TextViewModel badgeTextViewModel;
        ImageComponent.ImageViewModel imageViewModel;
        View.OnClickListener clickListener;
        int cardElevation;
        EdgePadding textMargin;
        int countdownVisibility;
        int badgeVisibility;
        TextComponent.TextViewModel eventNameViewModel;
        TimerComponent.TimerViewModel countdownViewModel;
        int nameVisibility;
        // 0xfff covers all twelve bits; with none set every value falls to null or 0 and no setter
        // below runs.
        if ((dirtyFlags & 0xfffL) != 0L) {
            if ((dirtyFlags & 0x811L) != 0L) {
                if (viewModel != null) {
                    countdownViewModel = viewModel.getCountdownViewModel();
                } else {
                    countdownViewModel = null;
                }
                // Registers the current countdown view model as slot 0, so its changes set bit 0x1
                // through onFieldChange.
                updateRegistration(0, countdownViewModel);
            } else {
                countdownViewModel = null;
            }
            if ((dirtyFlags & 0x812L) != 0L) {
                if (viewModel != null) {
                    // A new image view model is built on every pass that meets 0x812, from the
                    // data model's image id with a placeholder color and medium corner radius, and
                    // is then observed as slot 1.
                    imageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    imageViewModel.setImageIreId(viewModel.getDataModel().getImageId());
                    imageViewModel.setPlaceholder(DisabledColor.INSTANCE);
                    imageViewModel.getCommonAttrs().setCornerRadius(MediumBorderRadius.INSTANCE);
                } else {
                    imageViewModel = null;
                }
                updateRegistration(1, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((dirtyFlags & 0x814L) != 0L) {
                if (viewModel != null) {
                    eventNameViewModel = viewModel.getEventNameViewModel();
                } else {
                    eventNameViewModel = null;
                }
                updateRegistration(2, eventNameViewModel);
            } else {
                eventNameViewModel = null;
            }
            nameVisibility = View.GONE;
            // Example: with 0x10 dirty and a data model whose hasBadge is false the badge becomes
            // GONE; with a null brick it stays VISIBLE.
            badgeVisibility = (dirtyFlags & 0x890L) != 0L && viewModel != null && !viewModel.getDataModel().hasBadge()
                    ? View.GONE : View.VISIBLE;
            // The same value from getBackgroundGradient is later applied as the margin of both the
            // countdown and the event name.
            textMargin = (dirtyFlags & 0xa10L) != 0L && viewModel != null ? viewModel.getBackgroundGradient() : null;
            // the name is hidden only when its bits are dirty and the data model has no event name
            if ((dirtyFlags & 0x910L) == 0L || viewModel == null || viewModel.getDataModel().hasEventName()) {
                nameVisibility = View.VISIBLE;
            }
            // 0 is View.VISIBLE, so a null brick leaves the countdown shown.
            countdownVisibility = (dirtyFlags & 0xc10L) != 0L && viewModel != null ? viewModel.getCountdownVisibility() : 0;
            // Read as an int and later passed to setCardElevation on the root card.
            cardElevation = (dirtyFlags & 0x850L) != 0L && viewModel != null ? viewModel.getPromoPaddingTop() : 0;
            if ((dirtyFlags & 0x818L) != 0L) {
                if (viewModel != null) {
                    badgeTextViewModel = viewModel.getBadgeTextViewModel();
                } else {
                    badgeTextViewModel = null;
                }
                updateRegistration(3, badgeTextViewModel);
            } else {
                badgeTextViewModel = null;
            }
            // The lambda captures this pass's brick, so clicks go to that brick's onClick until a
            // later pass meeting 0x830 replaces or clears the listener.
            clickListener = (dirtyFlags & 0x830L) != 0L && viewModel != null
                    ? (view -> viewModel.onClick(view)) : null;
        } else {
            // Nothing is dirty: these placeholder values are never applied, since every mask below
            // also fails.
            textMargin = null;
            countdownViewModel = null;
            eventNameViewModel = null;
            badgeTextViewModel = null;
            imageViewModel = null;
            clickListener = null;
            countdownVisibility = 0;
            nameVisibility = 0;
            cardElevation = 0;
            badgeVisibility = 0;
        }
        if ((dirtyFlags & 0x890L) != 0L) {
            this.badgeText.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x818L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.badgeText, badgeTextViewModel);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.countdown.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 0xa10L) != 0L) {
            BindingAdaptersComponents.setMargins2(this.countdown, textMargin);
            BindingAdaptersComponents.setMargins2(this.eventName, textMargin);
        }
        if ((dirtyFlags & 0x811L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.countdown, countdownViewModel);
        }
        if ((dirtyFlags & 0x910L) != 0L) {
            this.eventName.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 0x814L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.eventName, eventNameViewModel);
        }
        if ((dirtyFlags & 0x812L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.image, imageViewModel);
        }
        if ((dirtyFlags & 0x830L) != 0L) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x850L) != 0L) {
            this.mboundView0.setCardElevation(cardElevation);
        }
        // 0x800 comes from invalidateAll, so applyComponentInit runs on the first bind and after
        // full invalidations but not on single property changes.
        if ((dirtyFlags & 0x800L) != 0L) {
            BindingAdaptersComponents.applyComponentInit(this.mboundView0, true);
        }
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
            // Replacing the flags with 0x800 is enough, since every mask in executeBindings
            // contains it.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the child view models; for them only a whole-object change (_all)
        // counts and any other property id returns false.
        if (localFieldId == 0) {
            TimerComponent.TimerViewModel countdownViewModel = (TimerComponent.TimerViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            ImageComponent.ImageViewModel imageViewModel = (ImageComponent.ImageViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 2) {
            TextComponent.TextViewModel eventNameViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 3) {
            TextComponent.TextViewModel badgeTextViewModel = (TextComponent.TextViewModel) object;
            if (fieldId == ViewAttributeIds._all) {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        if (localFieldId != 4) {
            return false;
        }
        // Slot 4 is the brick itself.
        SaleEventBrick viewModel = (SaleEventBrick) object;
        if (fieldId == ViewAttributeIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        } else if (fieldId == ViewAttributeIds.onClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        } else if (fieldId == ViewAttributeIds.cardElevation) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == ViewAttributeIds.eventImage) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == ViewAttributeIds.badgeVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == ViewAttributeIds.badgeTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        } else if (fieldId == ViewAttributeIds.nameVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (fieldId == ViewAttributeIds.textMargin) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == ViewAttributeIds.eventNameViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else if (fieldId == ViewAttributeIds.countdownVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (fieldId == ViewAttributeIds.countdownViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            // Unknown ids return false without touching the flags.
            return false;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        int viewModelId = ViewAttributeIds.viewModel;
        if (viewModelId == variableId) {
            SaleEventBrick viewModel = (SaleEventBrick) variable;
            // Moves the slot 4 observer to the new brick.
            updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // 0x10 is in every mask except the bare 0x800, so every child and property is
                // re-read from the new brick.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(viewModelId);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
