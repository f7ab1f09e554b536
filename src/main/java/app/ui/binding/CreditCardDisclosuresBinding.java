/*
 * Binds a CardChoiceViewModel to the disclosures screen: a title, a submit button, two perk lists
 * with titles, disclosure texts, a terms-and-conditions web view with its link, and two included
 * card-info layouts. One long of dirty bits ties the methods together. Each observed object owns
 * the bit at its local field id, the view model owns 0x400, its termsAndConditionsVisibility and
 * termsAndConditionsHtml properties own 0x1000 and 0x2000, and 0x4000 means rebind everything.
 * Change callbacks and setViewModel set bits and request a rebind; executeBindings takes and
 * clears the bits, reads and re-registers only what matches, then writes to the views and included
 * bindings.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app2.CardViewUtils;
import app2.LayoutIds;
import app.productcard.ViewIds;
import app.cardchoice.view.CardChoiceViewModel;
import app.cardchoice.view.CreditCardItem;
import app.cardchoice.view.PerkItem;

import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;
import com.eldaza.views.webview.WFWebView;

import java.util.List;

/**
 * Holds two views beyond those passed to the superclass constructor: the ConstraintLayout from
 * slot 1 and the ButtonComponent from slot 11.
 */
public class CreditCardDisclosuresBinding extends CreditCardPerksBinding  {

    /**
     * Describes the two includes of credit_card_card_info inside the view at slot 1; it is filled
     * in the static block before any instance exists.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the barrier and two dividers to slots 14 to 16; these views carry ids but no
     * bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundConstraintLayout;
    @NonNull
    private final ButtonComponent boundButton;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into 17 slots using both static tables, then hands the array to
     * the private constructor, so slot numbers in the static block and both constructors must
     * agree.
     */
    public CreditCardDisclosuresBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the bound fields
    private CreditCardDisclosuresBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 12 is the count of local field ids, 0 through 11, that onFieldChange dispatches on;
        // the casts must match the view types the layout puts in each slot, or construction fails
        // with ClassCastException.
        super(bindingComponent, view, 12, (Barrier) bindings[14], (TextComponent) bindings[8], (TextComponent) bindings[7], (LinearLayout) bindings[6], (TextComponent) bindings[5], (View) bindings[16], (CardSelectBinding) bindings[12], (LinearLayout) bindings[4], (TextComponent) bindings[3], (View) bindings[15], (LinearLayout) bindings[0], (WFWebView) bindings[9], (ActionTextComponent) bindings[10], (TextComponent) bindings[2], (CardSelectBinding) bindings[13]);
        // Clears the tags that the mapping step read from these views, leaving each view's tag
        // free again.
        this.disclosuresText.setTag(null);
        this.disclosuresTitle.setTag(null);
        this.exclusivePerksContainer.setTag(null);
        this.exclusivePerksTitle.setTag(null);
        // Attaches the included binding to this one as its parent; wfccInfo gets the same further
        // down.
        this.setContainedBinding(this.mastercardInfo);
        this.mastercardPerksContainer.setTag(null);
        this.mastercardPerksTitle.setTag(null);
        this.boundConstraintLayout = (ConstraintLayout) bindings[1];
        this.boundConstraintLayout.setTag(null);
        this.boundButton = (ButtonComponent) bindings[11];
        this.boundButton.setTag(null);
        this.rootLayout.setTag(null);
        this.termsAndConditions.setTag(null);
        this.termsAndConditionsLink.setTag(null);
        this.title.setTag(null);
        this.setContainedBinding(this.wfccInfo);
        // Stores this binding on the root view under R.id.dataBinding, so the data binding lookup
        // on that view returns it.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because invalidateAll reaches into both included
        // bindings.
        this.invalidateAll();
    }

    static {
        // 17 is the slot count and must match the value passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Both includes sit inside slot 1 and use the same layout, landing in slots 12 and 13,
        // which the constructor casts to CardSelectBinding for mastercardInfo and wfccInfo.
        CreditCardDisclosuresBinding.sIncludes.setIncludes(1, new String[] {"credit_card_card_info", "credit_card_card_info"}, new int[] {12, 13}, new int[] {LayoutIds.credit_card_card_info, LayoutIds.credit_card_card_info});
        sViewsWithIds = new SparseIntArray();
        CreditCardDisclosuresBinding.sViewsWithIds.put(ViewIds.barrier, 14);
        CreditCardDisclosuresBinding.sViewsWithIds.put(ViewIds.mastercard_perks_title_divider, 15);
        CreditCardDisclosuresBinding.sViewsWithIds.put(ViewIds.exclusive_perks_title_divider, 16);
    }

    /**
     * Example: a whole-object change on the disclosuresText model arrives as local id 11 and sets
     * 0x800; only the 0x4C00 blocks match, so only disclosuresText is read, re-registered and
     * bound. After setViewModel sets 0x400, every block matches, since each mask contains 0x400.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextComponent.TextViewModel disclosuresTextModel = null;
        List<PerkItem> exclusivePerksPerks = null;
        List<PerkItem> mastercardPerks = null;
        View.OnTouchListener webViewListener = null;
        CreditCardItem mastercardInfoModel = null;
        ActionTextComponent.ActionTextViewModel termsAndConditionsLinkModel = null;

        String htmlDescription = null;

        ButtonComponent.ButtonViewModel buttonItemModel = null;
        TextComponent.TextViewModel disclosuresHeaderModel = null;
        TextComponent.TextViewModel titleModel = null;
        TextComponent.TextViewModel mastercardPerksTitleModel = null;
        TextComponent.TextViewModel exclusivePerksTitleModel = null;
        CreditCardItem wfccInfoModel = null;
        CardChoiceViewModel viewModel = this.mViewModel;
        // Stays 0, which is View.VISIBLE, when the view model is null; it is applied only under
        // the 0x5400 mask, the same mask that triggers its read.
        int descriptionTextVisibility = 0;

        // The mask leaves out 0x1 and 0x20, the bits of the two included bindings, so a change
        // inside those alone reads nothing from the view model.
        if ((0x7FDEL & dirtyFlags) != 0) {

            // Perks and the touch listener have no bit of their own; they refresh only when the
            // view model is set or changed as a whole (0x400) or everything is invalidated
            // (0x4000).
            if ((dirtyFlags & 0x4400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mastercardPerks
                        mastercardPerks = viewModel.getMastercardPerks();
                        // read viewModel.webViewTouchListener
                        webViewListener = viewModel.getOnTouchListener();
                        // read viewModel.exclusivePerks
                        exclusivePerksPerks = viewModel.getExclusivePerks();
                    }
            }
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exclusivePerksTitle
                        exclusivePerksTitleModel = viewModel.getExclusivePerksTitle();
                    }
                    // Runs even when the view model is null, so a null model drops the observer
                    // held under id 1; a non-null one sends later whole-object changes back
                    // through onFieldChange as local id 1, and each updateRegistration below works
                    // the same way for its id.
                    this.updateRegistration(1, exclusivePerksTitleModel);


            }
            if ((dirtyFlags & 0x4404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mastercardInfo
                        mastercardInfoModel = viewModel.getMastercardInfo();
                    }
                    this.updateRegistration(2, mastercardInfoModel);


            }
            if ((dirtyFlags & 0x4408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAndConditionsLink
                        termsAndConditionsLinkModel = viewModel.getTermsAndConditionsLink();
                    }
                    this.updateRegistration(3, termsAndConditionsLinkModel);


            }
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitButton
                        buttonItemModel = viewModel.getSubmitButton();
                    }
                    this.updateRegistration(4, buttonItemModel);


            }
            if ((dirtyFlags & 0x4440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disclosuresTitle
                        disclosuresHeaderModel = viewModel.getDisclosuresTitle();
                    }
                    this.updateRegistration(6, disclosuresHeaderModel);


            }
            // 0x1000 comes from a termsAndConditionsVisibility notice on the view model, so that
            // notice refreshes only the two visibility calls below.
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAndConditionsVisibility
                        descriptionTextVisibility = viewModel.getTermsAndConditionsVisibility();
                    }
            }
            // 0x2000 comes from a termsAndConditionsHtml notice, so new HTML reloads the web view
            // without touching any other view.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.termsAndConditionsHtml
                        htmlDescription = viewModel.getTermsAndConditionsHtml();
                    }
            }
            if ((dirtyFlags & 0x4480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wfccInfo
                        wfccInfoModel = viewModel.getWfccInfo();
                    }
                    this.updateRegistration(7, wfccInfoModel);


            }
            if ((dirtyFlags & 0x4500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        titleModel = viewModel.getTitle();
                    }
                    this.updateRegistration(8, titleModel);


            }
            if ((dirtyFlags & 0x4600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mastercardPerksTitle
                        mastercardPerksTitleModel = viewModel.getMastercardPerksTitle();
                    }
                    this.updateRegistration(9, mastercardPerksTitleModel);


            }
            // 0x800 is set by a whole-object change on the disclosuresText model registered under
            // id 11.
            if ((dirtyFlags & 0x4C00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.disclosuresText
                        disclosuresTextModel = viewModel.getDisclosuresText();
                    }
                    this.updateRegistration(11, disclosuresTextModel);
            }
        }
        // Each write block reuses its read mask, so a view is rebound only in a pass that also
        // read its value; a value left null because the view model is null is bound as null.
        if ((dirtyFlags & 0x4C00L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.disclosuresText, disclosuresTextModel);
        }
        if ((dirtyFlags & 0x4440L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.disclosuresTitle, disclosuresHeaderModel);
        }
        if ((dirtyFlags & 0x4400L) != 0) {

            CardViewUtils.renderPerks(this.exclusivePerksContainer, exclusivePerksPerks);
            CardViewUtils.renderPerks(this.mastercardPerksContainer, mastercardPerks);
            // Replaces the web view's touch listener, or clears it when the view model gives null.
            this.termsAndConditions.setOnTouchListener(webViewListener);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.exclusivePerksTitle, exclusivePerksTitleModel);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            this.mastercardInfo.setViewModel(mastercardInfoModel);
        }
        if ((dirtyFlags & 0x4600L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.mastercardPerksTitle, mastercardPerksTitleModel);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.boundButton, buttonItemModel);
        }
        // One value drives both the web view and its link, so they show and hide together.
        if ((dirtyFlags & 0x5400L) != 0) {

            this.termsAndConditions.setVisibility(descriptionTextVisibility);
            this.termsAndConditionsLink.setVisibility(descriptionTextVisibility);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            CardViewUtils.loadHtml(this.termsAndConditions, htmlDescription);
        }
        if ((dirtyFlags & 0x4408L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.termsAndConditionsLink, termsAndConditionsLinkModel);
        }
        if ((dirtyFlags & 0x4500L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.title, titleModel);
        }
        if ((dirtyFlags & 0x4480L) != 0) {

            this.wfccInfo.setViewModel(wfccInfoModel);
        }
        // Runs on every pass whatever the flags, so pending changes inside the two included
        // bindings are flushed together with this one.
        this.mastercardInfo.executePendingBindings();
        this.wfccInfo.executePendingBindings();
    }

    /**
     * True if this binding has any dirty bit or either included binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mastercardInfo.hasPendingBindings()) {
            return true;
        }
        if (this.wfccInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x4000 is part of every mask in executeBindings, so the next pass rebinds every view; both included
     * bindings are reset as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: this one bit already selects every branch in
            // executeBindings, so the other bits add nothing.
            this.mDirtyFlags = 0x4000L;
        }
        this.mastercardInfo.invalidateAll();
        this.wfccInfo.invalidateAll();
        // Schedules executeBindings rather than running it here.
        this.requestRebind();
    }

    /**
     * Called when an object registered through updateRegistration reports a change; localFieldId
     * picks the handler, and a true result means a bit was set and a rebind is due. Ids 0 and 5
     * carry the included bindings, 10 the view model, and the rest the models read in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeMastercardInfo((CardSelectBinding) localFieldObject, fieldId);
            }
            case 1: {
                return this.onChangeExclusivePerksTitle((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 2: {
                return this.onChangeMastercardInfoModel((CreditCardItem) localFieldObject, fieldId);
            }
            case 3: {
                return this.onChangeTermsAndConditionsLink((ActionTextComponent.ActionTextViewModel) localFieldObject, fieldId);
            }
            case 4: {
                return this.onChangeSubmitButton((ButtonComponent.ButtonViewModel) localFieldObject, fieldId);
            }
            case 5: {
                return this.onChangeWfccInfo((CardSelectBinding) localFieldObject, fieldId);
            }
            case 6: {
                return this.onChangeDisclosuresTitle((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 7: {
                return this.onChangeWfccInfoModel(((CreditCardItem) localFieldObject), fieldId);
            }
            case 8: {
                return this.onChangeTitle(((TextComponent.TextViewModel) localFieldObject), fieldId);
            }
            case 9: {
                return this.onChangeMastercardPerksTitle(((TextComponent.TextViewModel) localFieldObject), fieldId);
            }
            case 10: {
                return this.onChangeViewModel(((CardChoiceViewModel) localFieldObject), fieldId);
            }
            case 11: {
                return this.onChangeDisclosuresText(((TextComponent.TextViewModel) localFieldObject), fieldId);
            }
        }
        // An unknown id sets nothing and asks for no rebind.
        return false;
    }


    /**
     * Only a whole-object change (BR._all) marks the bit; a notice about a single named property
     * returns false. Every handler below except onChangeViewModel follows this pattern, each
     * setting the bit 1 shifted left by its local id.
     */
    private boolean onChangeMastercardInfo(CardSelectBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExclusivePerksTitle(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMastercardInfoModel(CreditCardItem model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTermsAndConditionsLink(ActionTextComponent.ActionTextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubmitButton(ButtonComponent.ButtonViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWfccInfo(CardSelectBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisclosuresTitle(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeWfccInfoModel(CreditCardItem model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMastercardPerksTitle(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Besides a whole-object change, two named properties get their own bits, 0x1000 and 0x2000,
     * so each refreshes only its own branch in executeBindings; any other property notice is
     * ignored and rebinds nothing.
     */
    private boolean onChangeViewModel(CardChoiceViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.termsAndConditionsVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.termsAndConditionsHtml) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDisclosuresText(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is known here; any other id returns false, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.setViewModel(((CardChoiceViewModel) variable));
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(CardChoiceViewModel viewModel) {
        // Registers the new model under id 10 before storing it, so its change notices reach
        // onChangeViewModel; passing null drops the old registration.
        this.updateRegistration(10, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x400 is in every mask that reads from the view model, so the next pass reads every
            // property of the new model.
            this.mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel variable changed; requestRebind then
        // schedules the pass.
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }
}
