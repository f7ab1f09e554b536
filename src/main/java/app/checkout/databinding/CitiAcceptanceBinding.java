/*
 * Binds a FinancingPrintViewModel to the acceptance screen's views: a button, a checkbox with its
 * label, a card image, several text and action-text components and a clickable card. The view
 * model and eleven child view models each sit in a numbered observer slot. When one of them
 * reports a change, onFieldChange sets that slot's bit in mDirtyFlags. The framework later calls
 * executeBindings, which reads only the getters whose bits are set and pushes the results into the
 * views. Until setViewModel supplies a model, a bind leaves every component with a null model, no
 * listeners, an unchecked box and visible suggested-payment views.
 */
package app.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.main.checkout.ResourceIds;
import app.cart.basket.ViewIds;
import d.a.h.b.a.listeners.FinancingPrintViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.button.ButtonComponent.ButtonViewModel.PrimaryButtonViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.image.ImageComponent.ImageViewModel;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.foundational.text.TextComponent.TextViewModel;
import com.eldaza.jossandmain.R;

public class CitiAcceptanceBinding extends CitiConfirmationBinding {

    /**
     * No included layouts, so mapBindings gets null here and every bound view lives directly in
     * this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps views that have IDs but no binding expressions to their slots in the mapped array: the
     * scroll view goes to index 14 and the bottom space to 15, after the bound views at 0 to 13.
     */
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field; 0x200 is the view model, 0x1000 its acceptanceBoxChecked property, 0x2000 a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * The card at index 9 is not passed to the parent constructor, so it is kept here to receive
     * the same click listener as the checkbox label.
     */
    private final CardView mboundView9;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.scroll_view, 14);
        sViewsWithIds.put(ResourceIds.bottom_space, 15);
    }

    public CitiAcceptanceBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Scans the root for 16 views, at indices 0 to 15, and hands the resulting array to the
        // private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private CitiAcceptanceBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 12 is the number of observer slots, 0 to 11, used by updateRegistration: slot 9 holds
        // the view model and the others hold its child view models. Views are cast by index, so
        // each index must match what mapBindings placed there.
        super(dataBindingComponent, view, 12, (ButtonComponent) bindings[12], (CheckBox) bindings[10], (TextComponent) bindings[11], (View) bindings[15], (ImageComponent) bindings[2], (ConstraintLayout) bindings[0], (TextComponent) bindings[3], (ActionTextComponent) bindings[8], (TextComponent) bindings[7], (TextComponent) bindings[6], (ScrollView) bindings[14], (ActionTextComponent) bindings[13], (TextComponent) bindings[5], (TextComponent) bindings[4], (TextComponent) bindings[1]);
        // Clears the tags that mapBindings used to locate each bound view.
        acceptButton.setTag(null);
        acceptanceCheckbox.setTag(null);
        acceptanceCheckboxText.setTag(null);
        cardImage.setTag(null);
        citiConfirmationRoot.setTag(null);
        deviceRequirements.setTag(null);
        mboundView9 = (CardView) bindings[9];
        mboundView9.setTag(null);
        printActionText.setTag(null);
        promotionalDisclosureText.setTag(null);
        promotionalDisclosureTitle.setTag(null);
        selectAnotherPlan.setTag(null);
        suggestedPaymentsText.setTag(null);
        suggestedPaymentsTitle.setTag(null);
        title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind. With no view model yet, it fills the views with defaults.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // Takes the pending bits and clears them under the lock. A change reported while binding
        // runs then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FinancingPrintViewModel mViewModel = this.mViewModel;

        PrimaryButtonViewModel primaryButtonViewModel = null;
        ActionTextViewModel printActionTextViewModel = null;
        ActionTextViewModel selectAnotherPlanViewModel = null;

        TextViewModel acceptanceCheckboxTextViewModel = null;
        ImageViewModel cardImageViewModel = null;
        boolean acceptanceChecked = false;
        TextViewModel promotionalDisclosureTitleViewModel = null;
        TextViewModel promotionalDisclosureTextViewModel = null;
        View.OnClickListener acceptanceTextClickListener = null;
        TextViewModel titleViewModel = null;
        TextViewModel suggestedPaymentsTitleViewModel = null;
        CompoundButton.OnCheckedChangeListener checkChangedListener = null;
        TextViewModel suggestedPaymentsTextViewModel = null;
        int suggestedPaymentsVisibility = 0;

        // 0x3fff covers bits 0 to 13, and nothing happens when none of them is set. Each block
        // below tests its own slot bit together with 0x200 and 0x2000. A new view model or a full
        // rebind therefore refreshes everything, while a single child change refreshes one
        // component. Example: the title model reports a change, onFieldChange sets 0x20, and only
        // the 0x2220 tests pass, so getTitle is read again and title is rebound.
        if ((0x3fffL & mDirtyFlags) != 0L) {



            if ((mDirtyFlags & 0x2201L) != 0L) {
                if (mViewModel != null) {
                    primaryButtonViewModel = mViewModel.getAcceptButton();
                }
                // Re-registers slot 0 on the current button model and drops the previous one; with
                // null it just stops observing. Changes inside the new model then reach
                // onFieldChange as field 0.
                super.updateRegistration(0, primaryButtonViewModel);


            }
            // Visibility and both listeners come straight from the view model and have no observer
            // slot of their own. They refresh only when the view model is replaced or all bindings
            // are invalidated.
            if ((mDirtyFlags & 0x2200L) != 0L) {
                if (mViewModel != null) {
                    suggestedPaymentsVisibility = mViewModel.getSuggestedPaymentsVisibility();
                    acceptanceTextClickListener = mViewModel.getAcceptanceTextClickListener();
                    checkChangedListener = mViewModel.getCheckChangedListener();
                }
            }
            if ((mDirtyFlags & 0x2202L) != 0L) {
                if (mViewModel != null) {
                    suggestedPaymentsTitleViewModel = mViewModel.getSuggestedPaymentsTitle();
                }
                super.updateRegistration(1, suggestedPaymentsTitleViewModel);


            }
            // 0x1000 appears only in this mask and its matching write. An acceptanceBoxChecked
            // notification on the view model therefore updates just the checked state and leaves
            // every other component untouched.
            if ((mDirtyFlags & 0x3200L) != 0L) {


                if (mViewModel != null) {
                    // With no view model, acceptanceChecked stays false and the box is unchecked.
                    acceptanceChecked = mViewModel.getDataModel().isEnabled();
                }
            }
            if ((mDirtyFlags & 0x2204L) != 0L) {
                if (mViewModel != null) {
                    printActionTextViewModel = mViewModel.getPrintActionText();
                }
                super.updateRegistration(2, printActionTextViewModel);


            }
            if ((mDirtyFlags & 0x2208L) != 0L) {
                if (mViewModel != null) {
                    suggestedPaymentsTextViewModel = mViewModel.getSuggestedPaymentsText();
                }
                super.updateRegistration(3, suggestedPaymentsTextViewModel);


            }
            if ((mDirtyFlags & 0x2210L) != 0L) {
                if (mViewModel != null) {
                    selectAnotherPlanViewModel = mViewModel.getSelectAnotherPlan();
                }
                super.updateRegistration(4, selectAnotherPlanViewModel);


            }
            if ((mDirtyFlags & 0x2220L) != 0L) {
                if (mViewModel != null) {
                    titleViewModel = mViewModel.getTitle();
                }
                super.updateRegistration(5, titleViewModel);


            }
            if ((mDirtyFlags & 0x2240L) != 0L) {
                if (mViewModel != null) {
                    acceptanceCheckboxTextViewModel = mViewModel.getAcceptanceCheckboxText();
                }
                super.updateRegistration(6, acceptanceCheckboxTextViewModel);


            }
            if ((mDirtyFlags & 0x2280L) != 0L) {
                if (mViewModel != null) {
                    cardImageViewModel = mViewModel.getCardImage();
                }
                super.updateRegistration(7, cardImageViewModel);


            }
            if ((mDirtyFlags & 0x2300L) != 0L) {
                if (mViewModel != null) {
                    promotionalDisclosureTitleViewModel = mViewModel.getPromotionalDisclosureTitle();
                }
                super.updateRegistration(8, promotionalDisclosureTitleViewModel);


            }
            // Slot 9 belongs to the view model, so this child takes slot 10 and bit 0x400, which
            // gives the mask 0x2600.
            if ((mDirtyFlags & 0x2600L) != 0L) {
                if (mViewModel != null) {
                    promotionalDisclosureTextViewModel = mViewModel.getPromotionalDisclosureText();
                }
                super.updateRegistration(10, promotionalDisclosureTextViewModel);


            }
            TextViewModel deviceRequirementsViewModel = null;

            // 0x2a00 is 0x2000 for a full rebind, plus 0x800 for slot 11, plus 0x200 for the view
            // model.
            if ((mDirtyFlags & 0x2a00L) != 0L) {
                if (mViewModel != null) {
                    deviceRequirementsViewModel = mViewModel.getDeviceRequirements();
                }
                super.updateRegistration(11, deviceRequirementsViewModel);


            }

            // All values were read first, and this second pass writes them to the views. It uses
            // the same masks, so a view is touched only when its value was recomputed.
            if ((mDirtyFlags & 0x2201L) != 0L) {
                this.acceptButton.setComponentViewModel(primaryButtonViewModel);


            }
            if ((mDirtyFlags & 0x3200L) != 0L) {
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptanceCheckbox, acceptanceChecked);
            }

            if ((mDirtyFlags & 0x2200L) != 0L) {

                // The null inverse listener means the binding never writes the box's state back.
                // User toggles reach the view model only through checkChangedListener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptanceCheckbox, checkChangedListener, null);
                // The label and the card at index 9 share one click listener, so a tap on either
                // runs the same handler.
                this.acceptanceCheckboxText.setOnClickListener(acceptanceTextClickListener);
                this.mboundView9.setOnClickListener(acceptanceTextClickListener);



                // One visibility value drives both suggested-payments views, so they are shown or
                // hidden together. The default 0 is View.VISIBLE.
                this.suggestedPaymentsText.setVisibility(suggestedPaymentsVisibility);
                this.suggestedPaymentsTitle.setVisibility(suggestedPaymentsVisibility);



            }
            if ((mDirtyFlags & 0x2240L) != 0L) {
                this.acceptanceCheckboxText.setComponentViewModel(acceptanceCheckboxTextViewModel);




            }
            if ((mDirtyFlags & 0x2280L) != 0L) {


                this.cardImage.setComponentViewModel(cardImageViewModel);
            }

            if ((mDirtyFlags & 0x2a00L) != 0L) {
                this.deviceRequirements.setComponentViewModel(deviceRequirementsViewModel);
            }

            if ((mDirtyFlags & 0x2204L) != 0L) {
                this.printActionText.setComponentViewModel(printActionTextViewModel);
            }
            if ((mDirtyFlags & 0x2600L) != 0L) {
                this.promotionalDisclosureText.setComponentViewModel(promotionalDisclosureTextViewModel);
            }

            if ((mDirtyFlags & 0x2300L) != 0L) {
                this.promotionalDisclosureTitle.setComponentViewModel(promotionalDisclosureTitleViewModel);
            }
            if ((mDirtyFlags & 0x2210L) != 0L) {
                this.selectAnotherPlan.setComponentViewModel(selectAnotherPlanViewModel);
            }

            if ((mDirtyFlags & 0x2208L) != 0L) {
                this.suggestedPaymentsText.setComponentViewModel(suggestedPaymentsTextViewModel);
            }
            if ((mDirtyFlags & 0x2202L) != 0L) {
                this.suggestedPaymentsTitle.setComponentViewModel(suggestedPaymentsTitleViewModel);
            }
            if ((mDirtyFlags & 0x2220L) != 0L) {
                this.title.setComponentViewModel(titleViewModel);
            }

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x2000 is in every mask that
            // executeBindings tests.
            mDirtyFlags = 8192L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object value, int flag) {
        // fieldId is the slot given to updateRegistration. Only whole-object notifications
        // (ViewIds._all) mark a child dirty. Any other property id returns false, and the
        // framework then skips the rebind; a true result makes it request one.
        boolean handled = true;
        switch (fieldId) {
            case 0: {
                PrimaryButtonViewModel cMSTextObservable = (PrimaryButtonViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                TextViewModel cMSTextObservable = (TextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                ActionTextViewModel cMSTextObservable = (ActionTextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                TextViewModel cMSTextObservable = (TextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                ActionTextViewModel cMSTextObservable = (ActionTextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                TextViewModel cMSTextObservable = (TextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {

                TextViewModel cMSTextObservable = (TextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                ImageViewModel cMSTextObservable = (ImageViewModel) value;
                if (flag == ViewIds._all) {

                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                TextViewModel cMSTextObservable = (TextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {

                FinancingPrintViewModel cMSTextObservable = (FinancingPrintViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200;
                    }
                    return true;

                } else if (flag == ViewIds.acceptanceBoxChecked) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000;
                    }
                    return true;
                } else {

                    handled = false;
                }
                return handled;
            }
            case 10: {
                TextViewModel cMSTextObservable = (TextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400;
                    }
                    return true;

                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                TextViewModel cMSTextObservable = (TextViewModel) value;
                if (flag == ViewIds._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800;
                    }
                    return true;
                } else {
                    handled = false;
                }
                return handled;
            }
            // Only slots 0 to 11 are registered in this class, so any other id is ignored.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isApplied = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false, so the
        // caller knows the value was not applied. A value of another type throws
        // ClassCastException.
        if (ViewIds.viewModel == variableId) {
            setViewModel((FinancingPrintViewModel) value);
        } else {
            isApplied = false;
        }
        return isApplied;
    }

    @Override
    public void setViewModel(FinancingPrintViewModel ViewModel) {
        // Registering slot 9 first moves the listener from the old view model to the new one, so
        // later property changes on it arrive as field 9.
        super.updateRegistration(9, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed. It then schedules a
        // bind that reads every getter, because bit 0x200 is in every mask.
        super.notifyPropertyChanged(ViewIds.viewModel);
        requestRebind();
    }
}
