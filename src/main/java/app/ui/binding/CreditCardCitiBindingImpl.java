/*
 * Binds the card-decision summary to a CardDecisionViewModel. The view is mapped into nine slots,
 * three of which hold included section layouts. Their bindings are attached with
 * setContainedBinding, and this binding flushes them, invalidates them and checks them for pending
 * work along with itself. setViewModel, invalidateAll and the onChange handlers set bits in
 * mDirtyFlags. executeBindings reads only the view model values those bits call for, re-registers
 * the observable sub-models it reads and pushes them onto the views. The view model object itself
 * is not observed; only the button, text and image models it hands out are.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app2.LayoutIds;
import app.creditcard.pending.summary.CardDecisionViewModel;

public class CreditCardCitiBindingImpl extends CreditCardCitiBinding {
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The three section layouts are included inside the view at index 1
        sIncludes = new IncludedLayouts(9);
        // Slot 1 is the ConstraintLayout that contains the includes. The three layouts land in
        // slots 6, 7 and 8 in the order approval, pending, decline, which the constructor's casts
        // rely on.
        sIncludes.setIncludes(1,
                new String[] {"credit_card_citi_approval_section", "credit_card_citi_pending_section", "credit_card_citi_decline_section"},
                new int[] {6, 7, 8},
                new int[] {LayoutIds.credit_card_citi_approval_section, LayoutIds.credit_card_citi_pending_section, LayoutIds.credit_card_citi_decline_section});
        // No views are bound by id alone.
        sViewsWithIds = null;
    }

    // Pending-change bits; each bit marks one observed field or variable
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * This is the parent of the included sections; it is held only so its tag can be cleared.
     */
    private final ConstraintLayout mboundView1;

    public CreditCardCitiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped: root 0, container 1, card name 2, card image 3, second card image
        // 4, button 5 and the three sections 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CreditCardCitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, 0 to 6, can be observed, one for each onFieldChange case.
        super(bindingComponent, root, 7,
                (CreditApprovalBinding) bindings[6],
                (ImageComponent) bindings[3],
                (TextComponent) bindings[2],
                (ButtonComponent) bindings[5],
                (CreditDeclineBinding) bindings[8],
                (ContactInfoBinding) bindings[7],
                (ImageComponent) bindings[4]
        );
        // This makes this binding the section's parent, so the section's rebind requests are
        // routed through this binding.
        setContainedBinding(approvalSection);
        cardImage.setTag(null);
        cardName.setTag(null);
        continueShoppingButton.setTag(null);
        setContainedBinding(declineSection);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        setContainedBinding(pendingSection);
        secondCardImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Seeds the flags with 0x100, the full-invalidate bit that every mask includes, and also
        // invalidates the three sections.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardDecisionViewModel viewModel = mViewModel;
        TextComponent.TextViewModel viewModelCardName = null;
        int viewModelApprovalSectionVisibility = 0;
        int viewModelCardImageVisibility = 0;
        int viewModelSecondCardImageVisibility = 0;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel viewModelContinueShoppingButton = null;
        int viewModelDeclineSectionVisibility = 0;
        ImageComponent.ImageViewModel viewModelSecondCardImage = null;
        int viewModelPendingSectionVisibility = 0;
        ImageComponent.ImageViewModel viewModelCardImage = null;

        // Bits are 0x1 button, 0x2 card name, 0x8 second image, 0x20 card image, 0x80 new view
        // model and 0x100 full invalidate; 0x1ab is their union. The section bits 0x4, 0x10 and
        // 0x40 are left out because each section is flushed by its own executePendingBindings at
        // the end.
        if ((dirtyFlags & 0x1abL) != 0) {



                // The five visibilities are plain ints with no observable of their own, so they
                // refresh only on a new view model or a full invalidate.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.secondCardImageVisibility
                            viewModelSecondCardImageVisibility = viewModel.getSecondCardImageVisibility();
                        }
                        if (viewModel != null) {
                            // read viewModel.approvalSectionVisibility
                            viewModelApprovalSectionVisibility = viewModel.getApprovalSectionVisibility();
                        }
                        if (viewModel != null) {
                            // read viewModel.cardImageVisibility
                            viewModelCardImageVisibility = viewModel.getCardImageVisibility();
                        }
                        if (viewModel != null) {
                            // read viewModel.pendingSectionVisibility
                            viewModelPendingSectionVisibility = viewModel.getPendingSectionVisibility();
                        }
                        if (viewModel != null) {
                            // read viewModel.declineSectionVisibility
                            viewModelDeclineSectionVisibility = viewModel.getDeclineSectionVisibility();
                        }
                }
                    if ((dirtyFlags & 0x181L) != 0) {


                            if (viewModel != null) {
                                // read viewModel.continueShoppingButton
                                viewModelContinueShoppingButton = viewModel.getContinueShoppingButton();
                            }
                            // Registration follows the value just read, so a new or null button
                            // model replaces the old observer; the same holds for ids 1, 3 and 5
                            // below.
                            updateRegistration(0, viewModelContinueShoppingButton);
                    }
                        if ((dirtyFlags & 0x182L) != 0) {


                                if (viewModel != null) {
                                    // read viewModel.cardName
                                    viewModelCardName = viewModel.getCardName();
                                }
                                updateRegistration(1, viewModelCardName);
                        }
                            // Example: the second image model notifying BR._all sets 0x8. 0x8 &
                            // 0x188 is nonzero, while 0x8 & 0x180, 0x181, 0x182 and 0x1a0 are all
                            // zero, so only the second image is rebound.
                            if ((dirtyFlags & 0x188L) != 0) {


                                    if (viewModel != null) {
                                        // read viewModel.secondCardImage
                                        viewModelSecondCardImage = viewModel.getSecondCardImage();
                                    }
                                    updateRegistration(3, viewModelSecondCardImage);
                            }
                                if ((dirtyFlags & 0x1a0L) != 0) {


                                        if (viewModel != null) {
                                            // read viewModel.cardImage
                                            viewModelCardImage = viewModel.getCardImage();
                                        }
                                        updateRegistration(5, viewModelCardImage);
                                }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // With a null view model every visibility stays 0, which equals View.VISIBLE, so all
            // three sections and both images are shown.
            this.approvalSection.getRoot().setVisibility(viewModelApprovalSectionVisibility);
            this.cardImage.setVisibility(viewModelCardImageVisibility);
            this.declineSection.getRoot().setVisibility(viewModelDeclineSectionVisibility);
            this.pendingSection.getRoot().setVisibility(viewModelPendingSectionVisibility);
            this.secondCardImage.setVisibility(viewModelSecondCardImageVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.cardImage, viewModelCardImage);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.cardName, viewModelCardName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.continueShoppingButton, viewModelContinueShoppingButton);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.secondCardImage, viewModelSecondCardImage);
        }
        // The sections are flushed after this binding's own views on every pass, whether or not
        // any bit was set.
        approvalSection.executePendingBindings();
        pendingSection.executePendingBindings();
        declineSection.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any section also counts, so a clean parent with a dirty section still
        // reports true.
        if (approvalSection.hasPendingBindings()) {
            return true;
        }
        if (pendingSection.hasPendingBindings()) {
            return true;
        }
        if (declineSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs and drops other pending bits, which loses nothing
                // because 0x100 passes every mask.
                mDirtyFlags = 0x100L;
        }
        approvalSection.invalidateAll();
        pendingSection.invalidateAll();
        declineSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map as 0 button, 1 card name, 2 pending section, 3 second image, 4 decline section,
        // 5 card image and 6 approval section. Each handler sets bit 1 shifted left by its id, for
        // example id 5 sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeContinueShoppingButton((ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object, fieldId);
            case 1 :
                return onChangeCardName((TextComponent.TextViewModel) object, fieldId);
            case 2 :
                return onChangePendingSection((ContactInfoBinding) object, fieldId);
            case 3 :
                return onChangeSecondCardImage((ImageComponent.ImageViewModel) object, fieldId);
            case 4 :
                return onChangeDeclineSection((CreditDeclineBinding) object, fieldId);
            case 5 :
                return onChangeCardImage((ImageComponent.ImageViewModel) object, fieldId);
            case 6 :
                return onChangeApprovalSection((CreditApprovalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueShoppingButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel object, int fieldId) {
        // Only whole-object notifications count; a notification for a single property id returns
        // false and sets nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardName(TextComponent.TextViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingSection(ContactInfoBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondCardImage(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeclineSection(CreditDeclineBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardImage(ImageComponent.ImageViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApprovalSection(CreditApprovalBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Unknown variable ids return false without touching state.
            if (BR.viewModel == variableId) {
                setViewModel((CardDecisionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(CardDecisionViewModel ViewModel) {
        // Unlike the agreement binding, the new model is not registered for notifications. Its own
        // property changes reach the views only through the sub-models registered in
        // executeBindings, or on the next setViewModel call.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 makes the next pass re-read every view model value, since every mask includes
            // it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
