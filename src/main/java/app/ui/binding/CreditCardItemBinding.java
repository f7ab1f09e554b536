/*
 * Binds a CreditCardItem onto a card-selection row whose root is a CardView. The item itself is
 * observed in slot 4 alongside its four sub-models. Two property-level notifications get their own
 * bits: the card name's text (0x20) and the item's cardBackground (0x40). setViewModel,
 * onFieldChange and invalidateAll only set bits and request a rebind. executeBindings then
 * snapshots the bits, reads the affected values, and updates the card background, the component
 * views and the root's content description.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.jossandmain.R;

import app.core.main.BR;

public class CreditCardItemBinding extends CardSelectBinding {

    /**
     * There are no included layouts and no id-only views; all six views come from the indexed
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView mboundView0;

    // dirty flag
    private long mDirtyFlags = -1;

    public CreditCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots. Slot 0 is the root CardView and slots 1 to 5 go to the
        // views held by CardSelectBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CreditCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // localFieldCount 5 gives observer slots 0 to 4: four sub-models plus the item itself.
        super(bindingComponent, root, 5, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.eldaza.component.foundational.image.ImageComponent) bindings[4], (com.eldaza.component.foundational.text.TextComponent) bindings[2], (com.eldaza.component.foundational.button.ButtonComponent) bindings[5], (com.eldaza.component.foundational.text.TextComponent) bindings[3]);
        this.cardContainer.setTag(null);
        this.cardImage.setTag(null);
        this.creditCardName.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.selectButton.setTag(null);
        this.subtitle.setTag(null);
        // Publishes the binding on the root for DataBindingUtil.getBinding. invalidateAll then
        // schedules the first full pass once all fields are set.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Flag 7 (0x80) is included in every mask in executeBindings, so this forces every value to be
     * read and every view to be bound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Other ids return false, and a value that is not a
     * CreditCardItem fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((app.cardchoice.view.CreditCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 4 observes the item itself, so the new item's _all and cardBackground notifications
     * reach onChangeViewModel and the old item's no longer do; null releases the slot. Flag 4
     * (0x10) sits in every mask, so all values are re-read.
     */
    @Override
    public void setViewModel(@Nullable app.cardchoice.view.CreditCardItem ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The case number is the slot given to updateRegistration. A true result makes the base class
     * request a rebind, and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardName((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelSelectButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((com.eldaza.component.foundational.text.TextComponent.TextViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelCardImage((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((app.cardchoice.view.CreditCardItem) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all marks the whole name sub-model (0x1). BR.text sets only 0x20, which reaches the
     * content-description update but not the creditCardName rebind, because mask 0x91 leaves that
     * bit out. Any other property returns false.
     */
    private boolean onChangeViewModelCardName(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelCardName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * As in the subtitle and image handlers below, only a whole-object notification sets a bit;
     * property-level changes are ignored.
     */
    private boolean onChangeViewModelSelectButton(com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel ViewModelSelectButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardImage(com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelCardImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * BR.cardBackground sets 0x40, which appears only in the two 0xd0 blocks. Example: a
     * background change gives snapshot 0x40, so getCardBackground is read and
     * cardContainer.setBackground runs, while every component view is left alone.
     */
    private boolean onChangeViewModel(app.cardchoice.view.CreditCardItem ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cardBackground) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so that notifications arriving during the
        // pass set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.cardchoice.view.CreditCardItem viewModel = mViewModel;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelCardName = null;
        java.lang.CharSequence cardNameText3 = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel viewModelSelectButton = null;
        android.graphics.drawable.Drawable cardBackground = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel viewModelSubtitle = null;
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel viewModelCardImage = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xb1 is the name bit 0x1, text bit 0x20, item bit 0x10 and invalidate bit 0x80. A
            // text-only change therefore re-reads the name sub-model too and re-registers slot 0
            // on it before taking its text.
            if ((dirtyFlags & 0xb1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardName
                        viewModelCardName = viewModel.getCardName();
                    }
                    updateRegistration(0, viewModelCardName);


                    // A null name sub-model leaves cardNameText3 null, which then clears the
                    // root's content description.
                    if (viewModelCardName != null) {
                        // read viewModel.cardName.text
                        cardNameText3 = viewModelCardName.getText();
                    }
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectButton
                        viewModelSelectButton = viewModel.getSelectButton();
                    }
                    updateRegistration(1, viewModelSelectButton);
            }
            // The drawable is not registered with updateRegistration; its changes arrive only
            // through the item's BR.cardBackground notification.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardBackground
                        cardBackground = viewModel.getCardBackground();
                    }
            }
            if ((dirtyFlags & 0x94L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(2, viewModelSubtitle);
            }
            if ((dirtyFlags & 0x98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardImage
                        viewModelCardImage = viewModel.getCardImage();
                    }
                    updateRegistration(3, viewModelCardImage);
            }
        }
        // This runs even when the value is null, so a null drawable or a missing item removes the
        // container background.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.cardContainer.setBackground(cardBackground);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.cardImage, viewModelCardImage);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.creditCardName, viewModelCardName);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            // View.setContentDescription was added in API level 4, hence the guard.
            if(ViewDataBinding.SDK_INT >= 4) {
                this.mboundView0.setContentDescription(cardNameText3);
            }
        }
        if ((dirtyFlags & 0x92L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.selectButton, viewModelSelectButton);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            app.productcard.adapters.BindingAdaptersComponents.bindComponentViewModel(this.subtitle, viewModelSubtitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.cardName
        flag 1 (0x2L): viewModel.selectButton
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel.cardImage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.cardName.text
        flag 6 (0x40L): viewModel.cardBackground
        flag 7 (0x80L): null
    flag mapping end*/
}
