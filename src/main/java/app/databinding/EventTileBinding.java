/*
 * Binds an event tile: a CardView holding an image, an event name, a countdown text and a
 * guideline, all driven by one SalesCardItem. Setters and change callbacks only OR bits into
 * mDirtyFlags; executeBindings takes and clears them, derives values from the item and its data
 * model, and updates only the views whose masks those bits touch. The countdown and name component
 * view models are observed in slots 0 and 1 and the item itself in slot 2. As a result, both a
 * replaced sub view model and a change inside one reach onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.resources.ids.BrickResourceIds;
import d.a.b5.showmore.card.SalesCardItem;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

public class EventTileBinding extends EventTileBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline has no bound value, so it is found by id and placed at index 4 of the
        // mapBindings result.
        sViewsWithIds.put(BrickResourceIds.guideline, 4);
    }

    private final CardView mboundView0;

    /**
     * Bits: 0x1 countdown view model, 0x2 name view model, 0x4 whole item, 0x8 onClickListener,
     * 0x10 imageIreId, 0x20 imageUrl, 0x40 countdownVisibility, 0x80 full invalidation. It starts
     * all set until the constructor's invalidateAll assigns 0x80.
     */
    private long mDirtyFlags = -1L;

    public EventTileBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Five views by index: 0 the card, 1 the image, 2 the event name, 3 the countdown, 4 the
        // guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by binding position.
    private EventTileBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The arguments follow the base constructor's order (countdown, eventName, guideline,
        // image), not the index order, so the countdown takes index 3 and the event name index 2.
        // The value 3 is the number of observed slots.
        super(bindingComponent, root, 3
                , (TextComponent) bindings[3]
                , (TextComponent) bindings[2]
                , (Guideline) bindings[4]
                , (WFSimpleDraweeView) bindings[1]);
        // Only the views reached through binding tags are cleared; the guideline is reached by id
        // and is not touched.
        this.countdown.setTag(null);
        this.eventName.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            // Snapshot and clear under one lock, so bits set while this pass runs stay pending for
            // the next one.
            dirtyMask = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final SalesCardItem viewModel = mViewModel;
        int viewModelCountdownVisibility = 0;
        String viewModelEventImageUrl;
        TextComponent.TextViewModel countdownViewModel;
        TextComponent.TextViewModel nameViewModel;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener;
        String viewModelEventImageIreId;

        // Every mask below includes 0x4 and 0x80, so a new item or invalidateAll refreshes
        // everything: 0xa4 the url, 0x85 the countdown view model, 0x94 the ireId, 0xc4 the
        // visibility, 0x86 the name, 0x8c the listener.
        if ((dirtyMask & 0xffL) != 0L) {
            // Example: dirtyMask 0x20 from an imageUrl change matches 0xa4 only, so the url is
            // read again and setUrl runs, while setIreId does not.
            viewModelEventImageUrl = (dirtyMask & 0xa4L) != 0L && viewModel != null
                    ? viewModel.getDataModel().getImageUrl() : null;
            if ((dirtyMask & 0x85L) != 0L) {
                if (viewModel != null) {
                    countdownViewModel = viewModel.getCountdownViewModel();
                } else {
                    countdownViewModel = null;
                }
                // Points slot 0 at the countdown view model just fetched, so its own whole-object
                // changes set bit 0x1.
                updateRegistration(0, countdownViewModel);
            } else {
                countdownViewModel = null;
            }
            if ((dirtyMask & 0x94L) != 0L && viewModel != null) {
                viewModelEventImageIreId = viewModel.getDataModel().getImageIreId();
            } else {
                viewModelEventImageIreId = null;
            }
            // The countdown stays at 0, View.VISIBLE, unless the event hides its timer. A null
            // view model leaves it visible.
            if ((dirtyMask & 0xc4L) != 0L && viewModel != null
                    && viewModel.getDataModel().isTimerHidden()) {
                // Example: dirtyMask 0x40 with the timer hidden gives View.GONE. With dirtyMask
                // 0x20 this check and the later setVisibility call are both skipped.
                viewModelCountdownVisibility = View.GONE;
            }
            if ((dirtyMask & 0x86L) != 0L) {
                if (viewModel != null) {
                    nameViewModel = viewModel.getNameViewModel();
                } else {
                    nameViewModel = null;
                }
                // Points slot 1 at the name view model just fetched, so its whole-object changes
                // set bit 0x2.
                updateRegistration(1, nameViewModel);
            } else {
                nameViewModel = null;
            }
            if ((dirtyMask & 0x8cL) != 0L && viewModel != null) {
                // Calls onItemClicked on the item captured in this pass; with a null item the
                // card's listener is cleared instead.
                viewModelOnClickAndroidViewViewOnClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        viewModel.onItemClicked(view);
                    }
                };
            } else {
                viewModelOnClickAndroidViewViewOnClickListener = null;
            }
        } else {
            viewModelEventImageIreId = null;
            viewModelEventImageUrl = null;
            countdownViewModel = null;
            viewModelOnClickAndroidViewViewOnClickListener = null;
            nameViewModel = null;
        }
        if ((dirtyMask & 0xc4L) != 0L) {
            this.countdown.setVisibility(viewModelCountdownVisibility);
        }
        if ((dirtyMask & 0x85L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(countdown, countdownViewModel);
        }
        if ((dirtyMask & 0x86L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(eventName, nameViewModel);
        }
        // ireId and url go through separate adapters and masks, so one can update without the
        // other; on a full pass setIreId runs before setUrl.
        if ((dirtyMask & 0x94L) != 0L) {
            WFSimpleDraweeViewBindings.setIreId(image, viewModelEventImageIreId);
        }
        if ((dirtyMask & 0xa4L) != 0L) {
            WFSimpleDraweeViewBindings.setUrl(image, viewModelEventImageUrl);
        }
        if ((dirtyMask & 0x8cL) != 0L) {
            this.mboundView0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Checks if any bindings have pending updates.
     *
     * @return {@code true} if there are pending updates for this Binding instance.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock orders this read with writes from setVariable and the change handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidate all the view variables (that include checking for new bindings) and rebind the views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x80 alone satisfies every mask in executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Dispatches by slot: 0 the countdown view model, 1 the name view model, 2 the item; a
        // true result means a bit was set and a rebind is due.
        boolean result;
        result = false;
        if (localFieldId == 0) {
            result = onChangeViewModelCountdownViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        else if (localFieldId == 1) {
            result = onChangeViewModelNameViewModel((TextComponent.TextViewModel) object, fieldId);
        }
        else if (localFieldId == 2) {
            result = onChangeViewModel((SalesCardItem) object, fieldId);
        }

        return result;
    }

    /**
     * Only whole-object notifications count; single-property changes on the countdown view model
     * return false.
     */
    private boolean onChangeViewModelCountdownViewModel(final TextComponent.TextViewModel viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNameViewModel(final TextComponent.TextViewModel viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps item property changes to bits. nameViewModel and countdownViewModel reuse the sub view
     * model bits 0x2 and 0x1, so replacing either on the item fetches it again and moves its
     * registration. Unknown property ids return false.
     */
    private boolean onChangeViewModel(final SalesCardItem viewModelObj, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        }
        else if (fieldId == BR.onClickListener) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
        }
        else if (fieldId == BR.imageIreId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
        }
        else if (fieldId == BR.nameViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == BR.countdownVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        }
        else if (fieldId == BR.countdownViewModel) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Sets the variable value.
     *
     * @param variableId variable id
     * @param variable variable
     * @return true if the variable was set
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean result;

        // Only BR.viewModel is accepted, and a non-null value of another type fails the cast
        // below.
        if (BR.viewModel == variableId) {
            result = true;
            final SalesCardItem variableCasted;
            variableCasted = (SalesCardItem) variable;

            // Moves slot 2 to the new item, so the old item's notifications stop; bit 0x4 then
            // refreshes every view.
            updateRegistration(0x2, variableCasted);
            this.mViewModel = variableCasted;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        }
        else {
            result = false;
        }
        return result;
    }

}
