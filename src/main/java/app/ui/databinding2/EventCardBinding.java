/*
 * Binds one EventViewModel to an event card layout: a root RelativeLayout holding an image, a name
 * text, an ends-in text and a badge banner. setVariable, invalidateAll and onFieldChange only OR
 * bits into the shared dirtyFlags mask under the object lock, and the first two also request a
 * rebind. executeBindings later takes and clears the mask, then pushes to the views only the
 * values whose bits were set. Observable registration slots 0 to 3 hold the four child view models
 * and slot 4 holds the card view model, and onFieldChange dispatches on those slots.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.common.attrs.Padding;
import app.productcard.AttributeIds;

import com.eldaza.component.common.event.EventComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class EventCardBinding extends EventCardBindingBase {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id-to-index mapping.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit mask of pending updates, read and written only inside synchronized (this). Bits 1, 2, 4
     * and 8 mark the ends-in, event-name, image and badge child models. Bit 16 marks the whole
     * card view model. Bits 32 to 2048 mark single card properties: width, height, badge
     * visibility, name visibility, title margin, ends visibility and end-date margin. Bit 4096
     * marks a full invalidation.
     */
    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    public EventCardBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings collects the five bound views into an array indexed 0 to 4, which the
        // private constructor casts to the concrete view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            5,
            INCLUDES,
            VIEWS_WITH_IDS));
    }

    // bindings holds the layout's views, indexed by binding position
    private EventCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 passed on matches the registration slots 0 to 4 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, view, 5, (TextComponent) bindings[2],
            (RelativeLayout) bindings[0],
            (TextComponent) bindings[4],
            (ImageComponent) bindings[1],
            (TextComponent) bindings[3]);
        // Starts with every bit set; invalidateAll below then replaces it with 4096 and schedules
        // the first bind.
        this.dirtyFlags = -1L;
        // Clears the tags left on each bound view after mapping, and the root view then keeps this
        // binding under R.id.dataBinding so it can be looked up from the view.
        this.eventBanner.setTag(null);
        this.eventCard.setTag(null);
        this.eventEnds.setTag(null);
        this.eventImage.setTag(null);
        this.eventName.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int eventNameVisibility;
        TextComponent.TextViewModel endsInTextViewModel;
        Padding titleTextMargin;
        ImageComponent.ImageViewModel imageViewModel;
        int badgeVisibility;
        TextComponent.TextViewModel eventNameViewModel;
        int widthResource;
        int endsTextVisibility;
        int heightResource;
        TextComponent.TextViewModel badgeTextViewModel;
        Padding endDateTextMargin;
        // Copying and zeroing the mask under the lock means a change flagged while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value mask below is 4096 | 16 | one property bit, so a full invalidation or a new
        // card view model refreshes everything, while one property notification refreshes one
        // view. Example: layoutWidth sets 32, and 4144 = 4096 + 32 + 16 matches, so only
        // getCommonWidth is read and setWidthResource applied.
        EventComponent.EventViewModel viewModel = this.mViewModel;
        // 8191 covers all thirteen bits; with none set every value takes its default, and since
        // each setter mask is a subset of 8191, no view is touched.
        if ((8191 & dirtyFlags) != 0) {
            // With no view model the visibility stays 0, which is View.VISIBLE, so a card bound to
            // null shows all its parts with null child models.
            if ((4368 & dirtyFlags) != 0 && viewModel != null) {
                eventNameVisibility = viewModel.getEventNameVisibility();
            } else {
                eventNameVisibility = 0;
            }
            if ((4113 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    endsInTextViewModel = viewModel.getEndsInTextViewModel();
                } else {
                    endsInTextViewModel = null;
                }
                // Re-registers slot 0 on the current ends-in model, possibly null, so a replaced
                // child object is the one observed; slots 1 to 3 below work the same way.
                updateRegistration(0, endsInTextViewModel);
            } else {
                endsInTextViewModel = null;
            }
            if ((4240 & dirtyFlags) != 0 && viewModel != null) {
                badgeVisibility = viewModel.getBadgeTextVisibility();
            } else {
                badgeVisibility = 0;
            }
            if ((4114 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    eventNameViewModel = viewModel.getEventNameViewModel();
                } else {
                    eventNameViewModel = null;
                }
                updateRegistration(1, eventNameViewModel);
            } else {
                eventNameViewModel = null;
            }
            if ((5136 & dirtyFlags) != 0 && viewModel != null) {
                endsTextVisibility = viewModel.getEndsTextVisibility();
            } else {
                endsTextVisibility = 0;
            }
            if ((4624 & dirtyFlags) != 0 && viewModel != null) {
                titleTextMargin = viewModel.getTitleTextMargin();
            } else {
                titleTextMargin = null;
            }
            if ((4116 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    imageViewModel = viewModel.getImageViewModel();
                } else {
                    imageViewModel = null;
                }
                updateRegistration(2, imageViewModel);
            } else {
                imageViewModel = null;
            }
            if ((4176 & dirtyFlags) != 0 && viewModel != null) {
                heightResource = viewModel.getCommonHeight();
            } else {
                heightResource = 0;
            }
            if ((6160 & dirtyFlags) != 0 && viewModel != null) {
                endDateTextMargin = viewModel.getEndDateTextMargin();
            } else {
                endDateTextMargin = null;
            }
            if ((4144 & dirtyFlags) != 0 && viewModel != null) {
                widthResource = viewModel.getCommonWidth();
            } else {
                widthResource = 0;
            }
            if ((4120 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    badgeTextViewModel = viewModel.getBadgeTextViewModel();
                } else {
                    badgeTextViewModel = null;
                }
                updateRegistration(3, badgeTextViewModel);
            } else {
                badgeTextViewModel = null;
            }
        } else {
            badgeTextViewModel = null;
            endDateTextMargin = null;
            endsInTextViewModel = null;
            imageViewModel = null;
            eventNameViewModel = null;
            titleTextMargin = null;
            widthResource = 0;
            eventNameVisibility = 0;
            badgeVisibility = 0;
            heightResource = 0;
            endsTextVisibility = 0;
        }
        // Setters use the same masks as the reads above, so each receives the value just computed,
        // or 0 or null when the view model is null.
        if ((4240 & dirtyFlags) != 0) {
            this.eventBanner.setVisibility(badgeVisibility);
        }
        if ((4120 & dirtyFlags) != 0) {
            this.eventBanner.setComponentViewModel(badgeTextViewModel);
        }
        if ((4144 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setWidthResource(this.eventCard, widthResource);
        }
        if ((4176 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setHeightResource(this.eventCard, heightResource);
        }
        if ((5136 & dirtyFlags) != 0) {
            this.eventEnds.setVisibility(endsTextVisibility);
        }
        if ((4113 & dirtyFlags) != 0) {
            this.eventEnds.setComponentViewModel(endsInTextViewModel);
        }
        if ((6160 & dirtyFlags) != 0) {
            // The same setMargins2 adapter serves both text views, each driven by its own bit:
            // 2048 for the ends text, 512 for the name.
            BindingAdaptersComponents.setMargins2(this.eventEnds, endDateTextMargin);
        }
        if ((4116 & dirtyFlags) != 0) {
            this.eventImage.setComponentViewModel(imageViewModel);
        }
        if ((4368 & dirtyFlags) != 0) {
            this.eventName.setVisibility(eventNameVisibility);
        }
        if ((4114 & dirtyFlags) != 0) {
            this.eventName.setComponentViewModel(eventNameViewModel);
        }
        if ((4624 & dirtyFlags) != 0) {
            BindingAdaptersComponents.setMargins2(this.eventName, titleTextMargin);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 4 for the card view model, 0 to 3
        // for the child models. A true result reports that a dirty bit was set.
        switch (localFieldId) {
            case 4:
                return changeViewModel((EventComponent.EventViewModel) object, fieldId);
            case 3:
                return changeBadgeTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return changeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 1:
                return changeEventNameViewModel((TextComponent.TextViewModel) object, fieldId);
            case 0:
                return changeEndsInTextViewModel((TextComponent.TextViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Like the other three child handlers, this one counts only the whole-object _all
     * notification; any specific property id from inside the child returns false and marks
     * nothing.
     */
    private boolean changeEndsInTextViewModel(TextComponent.TextViewModel endsInTextViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean changeEventNameViewModel(TextComponent.TextViewModel eventNameViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean changeImageViewModel(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean changeBadgeTextViewModel(TextComponent.TextViewModel badgeTextViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Maps each card property id to its bit. The four child-model ids reuse the child bits
     * (endsInTextViewModel 1, eventNameViewModel 2, imageViewModel 4, badgeTextViewModel 8), so
     * swapping a child reference rebinds and re-registers it like a change inside it. Unknown ids
     * return false.
     */
    private boolean changeViewModel(EventComponent.EventViewModel viewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == AttributeIds.layoutWidth) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == AttributeIds.layoutHeight) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == AttributeIds.imageViewModel) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == AttributeIds.badgeTextVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == AttributeIds.badgeTextViewModel) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == AttributeIds.optimizedEventNameVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == AttributeIds.eventNameViewModel) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == AttributeIds.titleTextMargin) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == AttributeIds.optimizedEndsTextVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == AttributeIds.endsInTextViewModel) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != AttributeIds.endDateTextMargin) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false and leaves all state unchanged.
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        EventComponent.EventViewModel viewModel = (EventComponent.EventViewModel) variable;
        // Registering slot 4 routes the card model's property notifications to changeViewModel,
        // and bit 16, present in every value mask, refreshes all views on the next pass.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs 4096, which every value mask contains, so the next
            // executeBindings rebinds everything.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including one flagged since the last pass, still waits for
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
