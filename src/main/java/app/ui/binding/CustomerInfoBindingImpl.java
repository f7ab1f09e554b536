/*
 * Binds a scrolling customer-info screen to a CreditCardSummaryViewModel by taking seventeen child
 * view models from it and pushing each into its own component view. A long bitmask records what
 * must be redrawn. Bits 0–16 each stand for one child, bit 17 for the parent view model and bit 18
 * for a full refresh. setViewModel and the per-child change handlers only set bits and ask for a
 * rebind. executeBindings later takes and clears the mask, re-reads and re-registers just the
 * marked children, then hands each to its view; registering a child in slot N is what routes its
 * later changes back to case N of onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.creditcard.rtps.CreditCardSummaryViewModel;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Retrieves individual components and sets their view models from the customer info viewmodel
 */
public class CustomerInfoBindingImpl extends CustomerInfoBinding {

    /**
     * No layouts are included into this one, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression (the header card, guidelines,
     * container and dividers) to slots 18–24 of the bindings array, so they can still be found and
     * passed to the base class.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_card, 18);
        sViewsWithIds.put(ViewIds.banner_guideline, 19);
        sViewsWithIds.put(ViewIds.customer_info_container, 20);
        sViewsWithIds.put(ViewIds.customer_info_guideline, 21);
        sViewsWithIds.put(ViewIds.divider_one, 22);
        sViewsWithIds.put(ViewIds.divider_two, 23);
        sViewsWithIds.put(ViewIds.divider_three, 24);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with the single
     * full-refresh bit before any pass runs. The change handlers, setViewModel and executeBindings
     * read or write it only under this object's lock.
     */
    private long dirtyFlags = -1L;
    /**
     * Holds the root view, slot 0 of the bindings array, which is not among the views handed to
     * the base class.
     */
    private final ScrollView rootScrollView;

    public CustomerInfoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 25 is the length of the bindings array: slot 0 for the root, 1–17 for the bound
        // components and 18–24 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private CustomerInfoBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // 17 is the number of observable slots, matching cases 0–16 in onFieldChange. Each cast
        // index must match the slot mapBindings gave that view, so moving a view in the layout
        // means changing its index here.
        super(bindingComponent, root, 17, (androidx.constraintlayout.widget.Guideline) bindings[19], (com.eldaza.component.foundational.image.ImageComponent) bindings[1], (com.eldaza.component.foundational.text.TextComponent) bindings[2], (com.eldaza.component.foundational.text.TextComponent) bindings[3], (com.eldaza.component.foundational.text.TextComponent) bindings[5], (com.eldaza.component.foundational.button.ButtonComponent) bindings[17], (com.eldaza.component.foundational.text.TextComponent) bindings[13], (com.eldaza.component.foundational.text.TextComponent) bindings[12], (com.eldaza.component.foundational.text.TextComponent) bindings[15], (com.eldaza.component.foundational.text.TextComponent) bindings[16], (com.eldaza.component.foundational.text.TextComponent) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.constraintlayout.widget.Guideline) bindings[21], (com.eldaza.component.foundational.text.TextComponent) bindings[8], (com.eldaza.component.foundational.text.TextComponent) bindings[7], (com.eldaza.component.foundational.text.TextComponent) bindings[11], (com.eldaza.component.foundational.text.TextComponent) bindings[10], (com.eldaza.component.foundational.text.TextComponent) bindings[9], (android.view.View) bindings[22], (android.view.View) bindings[24], (android.view.View) bindings[23], (androidx.cardview.widget.CardView) bindings[18], (com.eldaza.component.foundational.text.TextComponent) bindings[4], (com.eldaza.component.foundational.actiontext.ActionTextComponent) bindings[6]);
        // The bound views had their tags used to locate them in mapBindings; each is reset to null
        // once lookup is done.
        bannerImage.setTag(null);
        bannerText.setTag(null);
        cardEligibilityPrompt.setTag(null);
        checkInfoLabel.setTag(null);
        continueButton.setTag(null);
        customerAddress.setTag(null);
        customerAddressTitle.setTag(null);
        customerEmail.setTag(null);
        customerEmailDisclosure.setTag(null);
        customerEmailTitle.setTag(null);
        customerName.setTag(null);
        customerNameTitle.setTag(null);
        customerPhoneDisclosure.setTag(null);
        customerPhoneNumber.setTag(null);
        customerPhoneNumberTitle.setTag(null);
        rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);
        prefilledInfoPrompt.setTag(null);
        updateButton.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched back
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass so every component gets its child, or null, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 18 alone is enough: every child mask in
            // executeBindings includes it, e.g. 0x40000 & 0x60001 is nonzero, so all seventeen
            // children are re-read.
            dirtyFlags = 262144L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, the full-refresh bit included, counts as pending; only
            // executeBindings zeroes the mask.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variableValue) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false and changes
        // nothing, while a value of the wrong type fails in the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CreditCardSummaryViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final CreditCardSummaryViewModel viewModel) {
        // The parent view model is stored but not registered for callbacks, so bit 17 is set only
        // by calling this method again; changes inside the parent reach this binding only through
        // the children registered in executeBindings.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 17 is in every child mask, so a new view model, or null, re-reads and rebinds
            // all seventeen children in the next pass.
            dirtyFlags |= 131072L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so case
        // N must cast to the type registered in slot N, and its handler sets bit 1 << N. Unknown
        // slots return false and request nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameTitle((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelPhoneNumberTitle((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeViewModelPromotionalText((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeViewModelFillApplicationEligibilityText((TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangeViewModelPhoneDisclosure((TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeViewModelPhoneNumber((TextComponent.TextViewModel) object, fieldId);
            case 6:
                return onChangeViewModelEmailDisclosure((TextComponent.TextViewModel) object, fieldId);
            case 7:
                return onChangeViewModelCheckYourInfoText((TextComponent.TextViewModel) object, fieldId);
            case 8:
                return onChangeViewModelContinueButton((com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 9:
                return onChangeViewModelAddressTitle((TextComponent.TextViewModel) object, fieldId);
            case 10:
                return onChangeViewModelEmail((TextComponent.TextViewModel) object, fieldId);
            case 11:
                return onChangeViewModelEmailTitle((TextComponent.TextViewModel) object, fieldId);
            case 12:
                return onChangeViewModelAddress((TextComponent.TextViewModel) object, fieldId);
            case 13:
                return onChangeViewModelName((TextComponent.TextViewModel) object, fieldId);
            case 14:
                return onChangeViewModelPrefilledInfoText((TextComponent.TextViewModel) object, fieldId);
            case 15:
                return onChangeViewModelBannerImage((com.eldaza.component.foundational.image.ImageComponent.ImageViewModel) object, fieldId);
            case 16:
                return onChangeViewModelChangeInfoButton((com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A child marks itself dirty only for a change to all its properties (BR._all).
     * A notification for a single field id returns false and triggers no rebind. The handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelNameTitle(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumberTitle(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPromotionalText(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFillApplicationEligibilityText(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneDisclosure(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailDisclosure(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckYourInfoText(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContinueButton(
            final com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddressTitle(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmail(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmailTitle(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAddress(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrefilledInfoText(
            final TextComponent.TextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBannerImage(
            final com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelChangeInfoButton(
            final com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModel,
            final int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock before touching views, so a change that arrives
     * during the pass sets fresh bits and gets its own later pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads mViewModel once so the whole pass works on one object even if setViewModel swaps
        // it meanwhile; when it is null every child below is null.
        final CreditCardSummaryViewModel localViewModel = mViewModel;
        // Children whose bits are clear stay null, but the bind steps below test the same masks as
        // the reads, so a null kept here is never pushed into a view that was skipped.
        com.eldaza.component.foundational.image.ImageComponent.ImageViewModel ViewModelBannerImage = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelCheckYourInfoText = null;
        com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel ViewModelChangeInfoButton = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelAddressTitle = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelPromotionalText = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelPhoneDisclosure = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelEmailTitle = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelEmailDisclosure = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelPhoneNumberTitle = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelEmail = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelPhoneNumber = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelNameTitle = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelFillApplicationEligibilityText = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelPrefilledInfoText = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelAddress = null;
        com.eldaza.component.foundational.text.TextComponent.TextViewModel ViewModelName = null;
        com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel ViewModelContinueButton = null;

        // Skips every read when none of bits 0–18 is set.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // Each mask is the child's own bit plus bits 17 and 18. For example, if only the email
            // child announced a change the mask is 0x400, so of all the checks only 0x60400
            // matches and only getEmail is called and customerEmail rebound.
            if ((dirtyFlags & 0x60001L) != 0) {

                ViewModelNameTitle = (localViewModel != null) ? localViewModel.getNameTitle() : null;
                // Moves the observer for slot 0 onto the object now returned, so later changes on
                // it arrive as localFieldId 0 and set bit 0; the same holds for every slot below
                // with its own number.
                updateRegistration(0, ViewModelNameTitle);
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                ViewModelPhoneNumberTitle = (localViewModel != null) ? localViewModel.getPhoneNumberTitle() : null;
                updateRegistration(1, ViewModelPhoneNumberTitle);
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                ViewModelPromotionalText = (localViewModel != null) ? localViewModel.getPromotionalText() : null;
                updateRegistration(2, ViewModelPromotionalText);
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                ViewModelFillApplicationEligibilityText = (localViewModel != null) ? localViewModel.getFillApplicationEligibilityText() : null;
                updateRegistration(3, ViewModelFillApplicationEligibilityText);
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                ViewModelPhoneDisclosure = (localViewModel != null) ? localViewModel.getPhoneDisclosure() : null;
                updateRegistration(4, ViewModelPhoneDisclosure);
            }
            if ((dirtyFlags & 0x60020L) != 0) {

                ViewModelPhoneNumber = (localViewModel != null) ? localViewModel.getPhoneNumber() : null;
                updateRegistration(5, ViewModelPhoneNumber);
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                ViewModelEmailDisclosure = (localViewModel != null) ? localViewModel.getEmailDisclosure() : null;
                updateRegistration(6, ViewModelEmailDisclosure);
            }
            if ((dirtyFlags & 0x60080L) != 0) {

                ViewModelCheckYourInfoText = (localViewModel != null) ? localViewModel.getCheckYourInfoText() : null;
                updateRegistration(7, ViewModelCheckYourInfoText);
            }
            if ((dirtyFlags & 0x60100L) != 0) {

                ViewModelContinueButton = (localViewModel != null) ? localViewModel.getContinueButton() : null;
                updateRegistration(8, ViewModelContinueButton);
            }
            if ((dirtyFlags & 0x60200L) != 0) {

                ViewModelAddressTitle = (localViewModel != null) ? localViewModel.getAddressTitle() : null;
                updateRegistration(9, ViewModelAddressTitle);
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                ViewModelEmail = (localViewModel != null) ? localViewModel.getEmail() : null;
                updateRegistration(10, ViewModelEmail);
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                ViewModelEmailTitle = (localViewModel != null) ? localViewModel.getEmailTitle() : null;
                updateRegistration(11, ViewModelEmailTitle);
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                ViewModelAddress = (localViewModel != null) ? localViewModel.getAddress() : null;
                updateRegistration(12, ViewModelAddress);
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                ViewModelName = (localViewModel != null) ? localViewModel.getName() : null;
                updateRegistration(13, ViewModelName);
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                ViewModelPrefilledInfoText = (localViewModel != null) ? localViewModel.getPrefilledInfoText() : null;
                updateRegistration(14, ViewModelPrefilledInfoText);
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                ViewModelBannerImage = (localViewModel != null) ? localViewModel.getBannerImage() : null;
                updateRegistration(15, ViewModelBannerImage);
            }
            if ((dirtyFlags & 0x70000L) != 0) {

                ViewModelChangeInfoButton = (localViewModel != null) ? localViewModel.getChangeInfoButton() : null;
                // Slot 16 is the highest used, which is why the base constructor is given 17
                // slots.
                updateRegistration(16, ViewModelChangeInfoButton);
            }
        }
        // The bind steps run after all reads and follow view order instead of slot order; each one
        // is independent and uses the same mask as the read that filled its variable.
        if ((dirtyFlags & 0x68000L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.bannerImage, ViewModelBannerImage);
        }
        if ((dirtyFlags & 0x60004L) != 0) {

            // Several views show a child under another name: bannerText shows promotionalText,
            // cardEligibilityPrompt shows fillApplicationEligibilityText, checkInfoLabel shows
            // checkYourInfoText, prefilledInfoPrompt shows prefilledInfoText and updateButton
            // shows changeInfoButton.
            BindingAdaptersComponents.bindComponentViewModel(this.bannerText, ViewModelPromotionalText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.cardEligibilityPrompt, ViewModelFillApplicationEligibilityText);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.checkInfoLabel, ViewModelCheckYourInfoText);
        }
        if ((dirtyFlags & 0x60100L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.continueButton, ViewModelContinueButton);
        }
        if ((dirtyFlags & 0x61000L) != 0) {

            // customerAddress takes the address child (bit 12), while customerAddressTitle just
            // below takes addressTitle (bit 9); the title and value views for name, email and
            // phone are split the same way.
            BindingAdaptersComponents.bindComponentViewModel(this.customerAddress, ViewModelAddress);
        }
        if ((dirtyFlags & 0x60200L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerAddressTitle, ViewModelAddressTitle);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerEmail, ViewModelEmail);
        }
        if ((dirtyFlags & 0x60040L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerEmailDisclosure, ViewModelEmailDisclosure);
        }
        if ((dirtyFlags & 0x60800L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerEmailTitle, ViewModelEmailTitle);
        }
        if ((dirtyFlags & 0x62000L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerName, ViewModelName);
        }
        if ((dirtyFlags & 0x60001L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerNameTitle, ViewModelNameTitle);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerPhoneDisclosure, ViewModelPhoneDisclosure);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerPhoneNumber, ViewModelPhoneNumber);
        }
        if ((dirtyFlags & 0x60002L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.customerPhoneNumberTitle, ViewModelPhoneNumberTitle);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.prefilledInfoPrompt, ViewModelPrefilledInfoText);
        }
        if ((dirtyFlags & 0x70000L) != 0) {

            // Bit 16, so only a changeInfoButton notification, a new view model or a full refresh
            // reaches updateButton.
            BindingAdaptersComponents.bindComponentViewModel(this.updateButton, ViewModelChangeInfoButton);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nameTitle
        flag 1 (0x2L): viewModel.phoneNumberTitle
        flag 2 (0x4L): viewModel.promotionalText
        flag 3 (0x8L): viewModel.fillApplicationEligibilityText
        flag 4 (0x10L): viewModel.phoneDisclosure
        flag 5 (0x20L): viewModel.phoneNumber
        flag 6 (0x40L): viewModel.emailDisclosure
        flag 7 (0x80L): viewModel.checkYourInfoText
        flag 8 (0x100L): viewModel.continueButton
        flag 9 (0x200L): viewModel.addressTitle
        flag 10 (0x400L): viewModel.email
        flag 11 (0x800L): viewModel.emailTitle
        flag 12 (0x1000L): viewModel.address
        flag 13 (0x2000L): viewModel.name
        flag 14 (0x4000L): viewModel.prefilledInfoText
        flag 15 (0x8000L): viewModel.bannerImage
        flag 16 (0x10000L): viewModel.changeInfoButton
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
    flag mapping end*/
}
