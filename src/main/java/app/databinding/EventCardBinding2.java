/*
 * Keeps a card view, a badge text, an event-name text, a countdown timer and an image in step with
 * a SaleEventBrick and the three child view models it hands out. Setting the variable, or a change
 * reported by an observed model, only ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads the brick once,
 * re-registers the child models it fetched, and touches only the views whose mask overlaps the
 * taken bits. Bit 2048 marks a full refresh and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentViewModel;
import bindingadapters.WFSimpleDraweeViewBindings;
import app.resources.ids.ViewAttributeIds;
import app.sales.brick.SaleEventBrick;
import app.image.binding.DraweeBindingAdapters;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.timer.TimerComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;


import androidx.databinding.DataBindingComponent;


public class EventCardBinding2 extends EventCardBindingBase {

    /**
     * Passed to mapBindings as null: the layout has no included layouts and no extra views looked
     * up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root CardView from slot 0 of the mapped views; it gets the click listener and the one-time
     * component init.
     */
    private final CardView mboundView0;
    /**
     * Pending work as bits: 1 countdown model, 2 event-name model, 4 badge-text model, 8 the brick
     * itself, 16 click listener, 32 image URL, 64 placeholder, 128 aspect ratio, 256 badge
     * visibility, 512 name visibility, 1024 countdown visibility, 2048 full refresh. Outside the
     * constructor every read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    public EventCardBinding2(DataBindingComponent bindingComponent, View view) {
        // The five views are mapped into an array first, because the private constructor must hand
        // its entries to the super constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped from the layout root before the super constructor runs.
    private EventCardBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots are 0 root card, 1 image, 2 badge text, 3 event name, 4 countdown; 4 is the count
        // of observable local fields, ids 0 to 3, used by updateRegistration and onFieldChange.
        super(bindingComponent, view, 4, (TextComponent) objects[2], (TimerComponent) objects[4],
                (TextComponent) objects[3], (WFSimpleDraweeView) objects[1]);
        // All bits set until invalidateAll below narrows the flags to the full-refresh bit.
        mDirtyFlags = -1L;
        // Clearing each mapped view's tag removes the layout tag that mapBindings used to find it.
        badgeText.setTag((Object) null);
        countdown.setTag((Object) null);
        eventName.setTag((Object) null);
        image.setTag((Object) null);
        mboundView0 = (CardView) objects[0];
        mboundView0.setTag((Object) null);
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first pass, so every view is bound once even before a brick is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 2048 alone matches every view mask in executeBindings, so
            // one pass rebinds everything and runs the init.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (ViewAttributeIds.viewModel == variableId) {
            SaleEventBrick saleEventBrick = (SaleEventBrick) variable;
            // Observes the brick as local field 3, replacing whatever was observed in that slot,
            // so its property changes come back through case 3 of onFieldChange.
            updateRegistration(3, saleEventBrick);
            mViewModel = saleEventBrick;
            synchronized (this) {
                // Bit 8 is in every view mask, so a new brick rebinds all views but skips the
                // init, which is guarded by 2048 alone.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(variableId);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int viewId, Object object, int fieldId) {
        TimerComponent.TimerViewModel timerViewModel;
        TextComponent.TextViewModel textViewModel;
        boolean dirtyFlags = false;
        // viewId is the local field id given to updateRegistration: 0 countdown model, 1
        // event-name model, 2 badge-text model, 3 the brick.
        switch (viewId) {
            case 0:
                timerViewModel = (TimerComponent.TimerViewModel) object;
                // For the child models only the _all change counts; any other field id leaves the
                // flags unchanged and returns false.
                if (fieldId == ViewAttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    dirtyFlags = true;
                }
                break;
            case 1:
                textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    dirtyFlags = true;
                }
                break;
            case 2:
                textViewModel = (TextComponent.TextViewModel) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    dirtyFlags = true;
                }
                break;
            case 3:
                // Each named brick property maps to its own bit, so only the view fed by that
                // property is rebound; _all maps to 8, which reaches every view.
                SaleEventBrick saleEventBrick = (SaleEventBrick) object;
                if (fieldId == ViewAttributeIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.onClickListener) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.imageUrl) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.placeholder) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.imageAspectRatio) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.badgeVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.badgeTextViewModel) {
                    // A new badge-text model shares bit 4 with a change inside that model, because
                    // either way the model must be fetched again and re-registered.
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.nameVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.eventNameViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.countdownVisibility) {
                    synchronized (this) {
                        mDirtyFlags |= 1024L;
                    }
                    dirtyFlags = true;
                } else if (fieldId == ViewAttributeIds.countdownViewModel) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    dirtyFlags = true;
                }
                break;
            default:
                break;
        }
        // True asks for a rebind; unknown local ids and unhandled field ids give false.
        return dirtyFlags;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags together means a change reported while views are being set
        // adds fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every value in this pass comes from the same brick.
        SaleEventBrick saleEventBrick = mViewModel;
        // Each local is computed only under its mask; the setter below checks the same mask, so a
        // default value never reaches a view.
        View.OnClickListener listener = null;
        TimerComponent.TimerViewModel countdownViewModel;
        TextComponent.TextViewModel textViewModel3;
        float aspectRatio;
        int nameVisibility;
        String imageUrl;
        TextComponent.TextViewModel textViewModel2;
        int homebase_color_ink__tint;
        int badgeVisibility;
        int countdownVisibility;
        // 4095 covers all twelve bits; with none set every local takes its default and no setter
        // below runs.
        if ((4095L & dirtyFlags) != 0L) {
            // 2088 is 2048, 32 and 8: a full refresh, an image URL change or a new brick.
            if ((dirtyFlags & 2088L) != 0L && saleEventBrick != null) {
                imageUrl = saleEventBrick.getDataModel().getImageUrl();
            } else {
                imageUrl = null;
            }
            // 2057 is 2048, 8 and 1. Re-registering field 0 with the model just read, or with
            // null, ties later bit 1 changes to the current countdown model only.
            if ((dirtyFlags & 2057L) != 0L) {
                if (saleEventBrick != null) {
                    countdownViewModel = saleEventBrick.getCountdownViewModel();
                } else {
                    countdownViewModel = null;
                }
                updateRegistration(0, countdownViewModel);
            } else {
                countdownViewModel = null;
            }
            if ((dirtyFlags & 2058L) != 0L) {
                if (saleEventBrick != null) {
                    textViewModel2 = saleEventBrick.getEventNameViewModel();
                } else {
                    textViewModel2 = null;
                }
                updateRegistration(1, textViewModel2);
            } else {
                textViewModel2 = null;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. Example: with bit 512 taken, a non-null
            // brick and hasEventName() false, the test below fails and the name stays GONE; every
            // other case shows it.
            nameVisibility = 8;
            // The badge is hidden only when bit 256, 8 or 2048 is taken, the brick is non-null and
            // its data model reports no badge; otherwise it is shown.
            if ((dirtyFlags & 2312L) != 0L && saleEventBrick != null && !saleEventBrick.getDataModel().hasBadge()) {
                badgeVisibility = 8;
            } else {
                badgeVisibility = 0;
            }
            if ((dirtyFlags & 2568L) == 0L || saleEventBrick == null || saleEventBrick.getDataModel().hasEventName()) {
                nameVisibility = 0;
            }
            // 3080 is 2048, 1024 and 8; with no brick the countdown falls back to visible.
            if ((dirtyFlags & 3080L) != 0L && saleEventBrick != null) {
                countdownVisibility = saleEventBrick.getCountdownVisibility();
            } else {
                countdownVisibility = 0;
            }
            if ((dirtyFlags & 2060L) != 0L) {
                if (saleEventBrick != null) {
                    textViewModel3 = saleEventBrick.getBadgeTextViewModel();
                } else {
                    textViewModel3 = null;
                }
                updateRegistration(2, textViewModel3);
            } else {
                textViewModel3 = null;
            }
            // 2072 is 2048, 16 and 8. Each such pass makes a new lambda that captures this pass's
            // brick; with no brick the listener stays null and the card's click handling is
            // cleared.
            if ((dirtyFlags & 2072L) != 0L && saleEventBrick != null) {
                listener = view -> saleEventBrick.onClick(view);
            }
            // 2120 is 2048, 64 and 8; the placeholder gets the ink tint colour resource when a
            // brick exists and 0 otherwise.
            if ((dirtyFlags & 2120L) != 0L && saleEventBrick != null) {
                homebase_color_ink__tint = R.color.homebase_color_ink__tint;
            } else {
                homebase_color_ink__tint = 0;
            }
            // 2184 is 2048, 128 and 8; with no brick the ratio is 0.0f.
            if ((dirtyFlags & 2184L) != 0L && saleEventBrick != null) {
                aspectRatio = saleEventBrick.getAspectRatio();
            } else {
                aspectRatio = 0.0f;
            }
        } else {
            // No tracked bit taken: these defaults only satisfy definite assignment, because every
            // setter below is skipped.
            textViewModel2 = null;
            imageUrl = null;
            listener = null;
            textViewModel3 = null;
            homebase_color_ink__tint = 0;
            countdownVisibility = 0;
            badgeVisibility = 0;
            nameVisibility = 0;
            aspectRatio = 0.0f;
            countdownViewModel = null;
        }
        // Setters run in a fixed order. Example: an onClickListener change sets only 16, so
        // dirtyFlags is 16 and only setOnClickListener near the end runs.
        if ((2312L & dirtyFlags) != 0L) {
            badgeText.setVisibility(badgeVisibility);
        }
        if ((2060L & dirtyFlags) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(badgeText, textViewModel3);
        }
        if ((3080L & dirtyFlags) != 0L) {
            countdown.setVisibility(countdownVisibility);
        }
        if ((dirtyFlags & 2057L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(countdown, (ComponentViewModel) countdownViewModel);
        }
        if ((2568L & dirtyFlags) != 0L) {
            eventName.setVisibility(nameVisibility);
        }
        if ((dirtyFlags & 2058L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(eventName, textViewModel2);
        }
        if ((dirtyFlags & 2088L) != 0L) {
            // Receives null when there is no brick, since the URL then defaults to null.
            WFSimpleDraweeViewBindings.setUrl(image, imageUrl);
        }
        if ((dirtyFlags & 2120L) != 0L) {
            DraweeBindingAdapters.setPlaceholderColorRes(image, homebase_color_ink__tint);
        }
        if ((dirtyFlags & 2184L) != 0L) {
            // Applies the aspect ratio directly to the drawee view.
            com.facebook.drawee.view.DraweeView<?> draweeView = image;
            WFSimpleDraweeViewBindings draweeBindings = WFSimpleDraweeViewBindings.INSTANCE;
            // Throws if the image view is null, before the ratio is applied.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(draweeView, "view");
            draweeView.setAspectRatio(aspectRatio);
        }
        if ((2072L & dirtyFlags) != 0L) {
            mboundView0.setOnClickListener(listener);
        }
        // Only invalidateAll sets 2048, so the root's component init runs on the first pass and on
        // each full refresh, never on ordinary property changes.
        if ((dirtyFlags & 2048L) != 0L) {
            BindingAdaptersComponents.applyComponentInit(mboundView0, true);
        }
    }
}
