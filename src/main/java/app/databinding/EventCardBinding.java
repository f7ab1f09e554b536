/*
 * Turns a SyriDorPresenter into five freshly built component view models, one each for the image,
 * reminder button, start date, title and start time, and binds them to the card's views. The
 * presenter enters through setVariable, and change notifications from it or from the built models
 * arrive via onFieldChange as dirty bits. executeBindings builds every model whose bits are set
 * before applying any of them. Observer slots 0 to 4 hold the built models and slot 5 the
 * presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewAttributeIds;
import app.sales.upcoming.view.SyriDorClickHandler;
import app.sales.upcoming.view.SyriDorPresenter;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.image.ImageComponentFactory;
import app.component.foundational.text.TextComponentFactory;
import app.textcomponent.style.SpacedTextStyle;
import app.design.token.FontAttributes;
import app.design.token.TextColor.FontColor.DefaultLabelFontColor;
import app.design.token.TextColor.FontColor.WhiteLabelFontColor;
import app.design.token.FontStyle;
import app.design.token.TextStyle;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Binds an SyriDorPresenter to an event card with an image, a title, a start date and time,
 * and a reminder button. Dirty bits: 1 image, 2 button, 4 start date, 8 title, 16 start time, 32
 * presenter, 64 full invalidation.
 */
public class EventCardBinding extends EventBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private final ButtonComponent mboundView5;
    /**
     * Begins with every bit set; the constructor's invalidateAll narrows it to bit 64.
     */
    private long mDirtyFlags = -1;

    public EventCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six tagged views are gathered; index 0 is the card root and index 5 the reminder button,
        // and the other four go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (ImageComponent) bindings[1], (TextComponent) bindings[4], (TextComponent) bindings[2], (TextComponent) bindings[3]);
        this.eventImage.setTag(null);
        this.eventName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ButtonComponent) bindings[5];
        this.mboundView5.setTag(null);
        this.saleStartDate.setTag(null);
        this.saleStartTime.setTag(null);
        View root_tag = root;
        // Registering the binding on the root view lets it be found again from that view.
        root_tag.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and reset under the lock so bits set by a concurrent change are kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SyriDorPresenter syriDorPresenter = this.mViewModel;
        // All five models start null and stay null when no presenter is set, which binds null into
        // every view.
        TextComponent.TextViewModel textViewModel = null;
        TextComponent.TextViewModel textViewModel1 = null;
        ButtonComponent.ButtonViewModel buttonViewModel = null;
        ImageComponent.ImageViewModel imageViewModel = null;
        TextComponent.TextViewModel textViewModel2 = null;
        // Each section's mask is its own bit plus 32 (presenter) and 64 (full invalidation): 97
        // image, 98 button, 100 start date, 104 title, 112 start time; 127 covers any bit.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                if (syriDorPresenter != null) {
                    // A new image model is built on every pass and given the presenter's image
                    // URL.
                    ImageComponent.ImageViewModel syriDorImageViewModel = ImageComponentFactory.INSTANCE.createImage();
                    syriDorImageViewModel.setImageUrl(syriDorPresenter.getDataModel().getImageUrl());
                    imageViewModel = syriDorImageViewModel;
                }
                // Observes the new model in slot 0 in place of the previous one, so its changes
                // set bit 1.
                updateRegistration(0, imageViewModel);
            }
            if ((dirtyFlags & 98) != 0) {
                if (syriDorPresenter != null) {
                    // The button model is rebuilt as well, so a notify-state change from the
                    // presenter yields a new model rather than an edit of the old one.
                    ButtonComponent.ButtonViewModel.PrimaryButtonViewModel createPrimaryButtonViewModel = new ButtonComponent.ButtonViewModel.PrimaryButtonViewModel();
                    // A zero resource id leaves the matching background unset.
                    Integer valueOf = 0;
                    Integer backgroundResDisabled = valueOf.intValue() != 0 ? valueOf : null;
                    if (backgroundResDisabled != null) {
                        createPrimaryButtonViewModel.setBackgroundDrawableResDisabled(backgroundResDisabled.intValue());
                    }
                    if (valueOf.intValue() == 0) {
                        valueOf = null;
                    }
                    if (valueOf != null) {
                        createPrimaryButtonViewModel.setBackgroundDrawableResEnabled(valueOf.intValue());
                    }
                    // When the data model reports notified, the button shows the notified text and
                    // is disabled; otherwise it shows the notify-me text and its enabled state is
                    // left as the new model has it.
                    if (syriDorPresenter.getDataModel().getNotified()) {
                        createPrimaryButtonViewModel.setText(syriDorPresenter.getDataModel().getNotifiedText());
                        createPrimaryButtonViewModel.setEnabled(false);
                    } else {
                        createPrimaryButtonViewModel.setText(syriDorPresenter.getDataModel().getNotifyMeText());
                    }
                    // Each rebuilt button gets a new click handler wrapping the current presenter.
                    createPrimaryButtonViewModel.setButtonClickListener(new SyriDorClickHandler(syriDorPresenter));
                    buttonViewModel = createPrimaryButtonViewModel;
                }
                updateRegistration(1, buttonViewModel);
            }
            if ((dirtyFlags & 100) != 0) {
                if (syriDorPresenter != null) {
                    TextComponentFactory.INSTANCE.defaultStyle();
                    // The three text models share the same spaced style, then override the colour
                    // with the white label colour and set a maximum of one line.
                    TextComponent.TextViewModel createTextComponent = TextComponentFactory.INSTANCE.createTextComponent(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    createTextComponent.setText(syriDorPresenter.getDataModel().getStartDate());
                    createTextComponent.setTextColor(WhiteLabelFontColor.INSTANCE);
                    createTextComponent.setMaxLines(1);
                    textViewModel1 = createTextComponent;
                }
                updateRegistration(2, textViewModel1);
            }
            if ((dirtyFlags & 104) != 0) {
                if (syriDorPresenter != null) {
                    TextComponentFactory.INSTANCE.defaultStyle();
                    TextComponent.TextViewModel createTextComponent2 = TextComponentFactory.INSTANCE.createTextComponent(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    createTextComponent2.setText(syriDorPresenter.getDataModel().getName());
                    createTextComponent2.setTextColor(WhiteLabelFontColor.INSTANCE);
                    createTextComponent2.setMaxLines(1);
                    createTextComponent2.setLines(2);
                    textViewModel = createTextComponent2;
                }
                updateRegistration(3, textViewModel);
            }
            if ((dirtyFlags & 112) != 0) {
                if (syriDorPresenter != null) {
                    TextComponentFactory.INSTANCE.defaultStyle();
                    TextComponent.TextViewModel createTextComponent3 = TextComponentFactory.INSTANCE.createTextComponent(new SpacedTextStyle(new FontAttributes(DefaultLabelFontColor.INSTANCE, TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE), 0, 0, null, 0, 0, 0, 0, 0, 510));
                    createTextComponent3.setText(syriDorPresenter.getDataModel().getStartTime());
                    createTextComponent3.setTextColor(WhiteLabelFontColor.INSTANCE);
                    createTextComponent3.setMaxLines(1);
                    textViewModel2 = createTextComponent3;
                }
                updateRegistration(4, textViewModel2);
            }
        }
        // Views are applied only after every affected model is built, each view taking the model
        // for its own mask.
        if ((dirtyFlags & 97) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.eventImage, imageViewModel);
        }
        if ((dirtyFlags & 104) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.eventName, textViewModel);
        }
        if ((dirtyFlags & 98) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView5, buttonViewModel);
        }
        if ((dirtyFlags & 100) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.saleStartDate, textViewModel1);
        }
        if ((dirtyFlags & 112) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.saleStartTime, textViewModel2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains unconsumed by executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every section mask, so the next pass rebuilds and rebinds all five
            // views.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Slots match the updateRegistration calls: 0 image, 1 button, 2 start date, 3 title, 4
        // start time, 5 presenter.
        switch (i) {
            case 0:
                return onChangeBackgroundImageViewModel((ImageComponent.ImageViewModel) obj, i2);
            case 1:
                return onChangeEventCtaViewModel((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) obj, i2);
            case 2:
                return onChangeEventStartDateViewModel((TextComponent.TextViewModel) obj, i2);
            case 3:
                return onChangeEventTitleViewModel((TextComponent.TextViewModel) obj, i2);
            case 4:
                return onChangeEventStartTimeViewModel((TextComponent.TextViewModel) obj, i2);
            case 5:
                return onChangeViewModel((SyriDorPresenter) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeBackgroundImageViewModel(ImageComponent.ImageViewModel imageViewModel, int i) {
        // Component models dirty their section only on a whole-object change (_all); other
        // property ids return false.
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEventCtaViewModel(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel primaryButtonViewModel, int i) {
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEventStartDateViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeEventStartTimeViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeEventTitleViewModel(TextComponent.TextViewModel textViewModel, int i) {
        if (i != ViewAttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * A whole-object change sets bit 32 and so rebuilds every section; a notifyMeTextViewModel
     * change sets only bit 2. For example that property firing gives dirtyFlags 2, which matches
     * only mask 98, so just the button is rebuilt. Any other property id returns false.
     */
    private boolean onChangeViewModel(SyriDorPresenter syriDorPresenter, int i) {
        if (i != ViewAttributeIds._all) {
            if (i == ViewAttributeIds.notifyMeTextViewModel) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Accepts only the viewModel id: the presenter is observed in slot 5 and bit 32 marks
        // every section dirty; other ids return false untouched.
        if (ViewAttributeIds.viewModel == variableId) {
            updateRegistration(5, (SyriDorPresenter) variable);
            variableSet = true;
            this.mViewModel = (SyriDorPresenter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            // notifyPropertyChanged tells this binding's own observers that viewModel changed,
            // then requestRebind schedules executeBindings.
            notifyPropertyChanged(ViewAttributeIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
