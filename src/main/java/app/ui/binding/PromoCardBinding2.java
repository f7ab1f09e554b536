/*
 * Binds a PromoSection to a promo card of two offers: a section title, an "or" text between them,
 * and for each offer an image, a title and a subtitle, plus a legal text for the second. Each
 * observed model gets the dirty bit 1 shifted left by its local field id, the section itself owns
 * 0x100 under id 8, and 0x400 means rebind all. setViewModel and the change callbacks set bits and
 * request a rebind; executeBindings takes and clears the bits, reads and re-registers only the
 * matching models, and hands each to BindingAdaptersComponents for its view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.core.main.BR;
import app.productcard.ViewIds;
import app.citi.landing.ui.PromoSection;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

/**
 * Holds the root ConstraintLayout from slot 0, which is not passed to the superclass constructor.
 */
public class PromoCardBinding2 extends PromoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the left and right divider lines to slots 10 and 11; those views carry ids
     * but no bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout boundConstraintLayout;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the view tree into 12 slots; with no included layouts, sIncludes stays null.
     */
    public PromoCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the bound fields
    private PromoCardBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 10 is the count of local field ids, 0 through 9, that onFieldChange dispatches on; slots
        // 10 and 11 are the divider lines from sViewsWithIds, and slot 0 is kept here instead of
        // being passed up.
        super(bindingComponent, view, 10, (View) bindings[10], (TextComponent) bindings[5], (ImageComponent) bindings[2], (TextComponent) bindings[4], (TextComponent) bindings[3], (ImageComponent) bindings[6], (TextComponent) bindings[9], (TextComponent) bindings[8], (TextComponent) bindings[7], (TextComponent) bindings[1], (View) bindings[11]);
        this.boundConstraintLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the mapping step read from these views.
        this.boundConstraintLayout.setTag(null);
        this.or.setTag(null);
        this.promo1Image.setTag(null);
        this.promo1Subtitle.setTag(null);
        this.promo1Title.setTag(null);
        this.promo2Image.setTag(null);
        this.promo2Legaltext.setTag(null);
        this.promo2Subtitle.setTag(null);
        this.promo2Title.setTag(null);
        this.promoTitle.setTag(null);
        // Lets the data binding lookup on the root view return this binding.
        view.setTag(R.id.dataBinding, this);
        // Placed last, so every field is set before the first rebind is requested.
        this.invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        PromoCardBinding2.sViewsWithIds.put(ViewIds.left_divider_line, 10);
        PromoCardBinding2.sViewsWithIds.put(ViewIds.right_divider_line, 11);
    }

    /**
     * Example: a whole-object change on the promo2Title model arrives as local id 7 and sets 0x80;
     * only the 0x580 mask matches, so only promo2Title is read, re-registered and bound.
     * setViewModel sets 0x100, which every mask contains, so all nine models are read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock, so changes that arrive mid-pass set bits for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextComponent.TextViewModel or2Model = null;
        ImageComponent.ImageViewModel promo1ImageModel = null;
        TextComponent.TextViewModel promo1SubTitleModel = null;
        TextComponent.TextViewModel promo2SubTitleModel = null;
        TextComponent.TextViewModel promo1TitleModel = null;
        ImageComponent.ImageViewModel promo2ImageModel = null;
        TextComponent.TextViewModel promo2TitleModel = null;
        TextComponent.TextViewModel legalTextModel = null;
        TextComponent.TextViewModel titleModel = null;

        // When this is null, every model stays null, each matching registration is dropped, and
        // each matching view is bound with null.
        PromoSection promoSection = this.mViewModel;

        // 0x7FF covers bits 0 through 10, so any bit set in this class enters the reads.
        if ((0x7FFL & dirtyFlags) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.promo2LegalText
                        legalTextModel = promoSection.getPromo2LegalText();
                    }
                    // Re-registers under id 0 on each matching pass, so the observer follows
                    // whichever legal-text model the section now returns; a null model drops it.
                    this.updateRegistration(0, legalTextModel);
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.or
                        or2Model = promoSection.getOr();
                    }
                    this.updateRegistration(1, or2Model);
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.title
                        titleModel = promoSection.getTitle();
                    }
                    this.updateRegistration(2, titleModel);
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.promo2Subtitle
                        promo2SubTitleModel = promoSection.getPromo2Subtitle();
                    }
                    this.updateRegistration(3, promo2SubTitleModel);
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.promo1Subtitle
                        promo1SubTitleModel = promoSection.getPromo1Subtitle();
                    }
                    this.updateRegistration(4, promo1SubTitleModel);
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.promo1Title
                        promo1TitleModel = promoSection.getPromo1Title();
                    }
                    this.updateRegistration(5, promo1TitleModel);
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.promo2Image
                        promo2ImageModel = promoSection.getPromo2Image();
                    }
                    this.updateRegistration(6, promo2ImageModel);
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.promo2Title
                        promo2TitleModel = promoSection.getPromo2Title();
                    }
                    this.updateRegistration(7, promo2TitleModel);
            }
            // Local id 9 maps to bit 0x200, which is why this mask reads 0x700 rather than
            // following the 0x5xx pattern of the others.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (promoSection != null) {
                        // read viewModel.promo1Image
                        promo1ImageModel = promoSection.getPromo1Image();
                    }
                    this.updateRegistration(9, promo1ImageModel);
            }
        }
        // Each write block reuses its read mask, so a view is rebound only in a pass that also
        // read its model.
        if ((dirtyFlags & 0x502L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.or, or2Model);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promo1Image, promo1ImageModel);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promo1Subtitle, promo1SubTitleModel);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promo1Title, promo1TitleModel);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promo2Image, promo2ImageModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promo2Legaltext, legalTextModel);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promo2Subtitle, promo2SubTitleModel);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promo2Title, promo2TitleModel);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            BindingAdaptersComponents.bindComponentViewModel(this.promoTitle, titleModel);
        }
    }

    /**
     * No included layouts here, so only this binding's own bits count.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x400 is in every mask in executeBindings, so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORs, since this bit alone selects every branch in
            // executeBindings.
            this.mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it inline.
        this.requestRebind();
    }

    /**
     * Ids 0 to 7 and 9 are the models read in executeBindings, and 8 is the section; a true result
     * tells the framework a bit was set and a rebind is due.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangePromo2Legaltext((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 1: {
                return this.onChangeOr((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 2: {
                return this.onChangePromoTitle((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 3: {
                return this.onChangePromo2Subtitle((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 4: {
                return this.onChangePromo1Subtitle((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 5: {
                return this.onChangePromo1Title((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 6: {
                return this.onChangePromo2Image((ImageComponent.ImageViewModel) localFieldObject, fieldId);
            }
            case 7: {
                return this.onChangePromo2Title((TextComponent.TextViewModel) localFieldObject, fieldId);
            }
            case 8: {
                return this.onChangeViewModel(((PromoSection) localFieldObject), fieldId);
            }
            case 9: {
                return this.onChangePromo1Image(((ImageComponent.ImageViewModel) localFieldObject), fieldId);
            }
        }
        // An unknown id sets nothing and asks for no rebind.
        return false;
    }


    /**
     * Only a whole-object change (BR._all) marks the bit; notices about single properties return
     * false. Every handler here follows this pattern, with the bit being 1 shifted left by its
     * local id.
     */
    private boolean onChangePromo2Legaltext(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOr(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromoTitle(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromo2Subtitle(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromo1Subtitle(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromo1Title(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromo2Image(ImageComponent.ImageViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromo2Title(TextComponent.TextViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * No named property of the section has its own bit, so a notice about one property rebinds
     * nothing; only a whole-object change refreshes the card.
     */
    private boolean onChangeViewModel(PromoSection model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePromo1Image(ImageComponent.ImageViewModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any id other than BR.viewModel returns false, so the caller can tell the variable is unknown
     * here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            this.setViewModel(((PromoSection) variable));
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PromoSection viewModel) {
        // Registers under id 8 before storing, so later notices from the section reach
        // onChangeViewModel; passing null drops the old registration.
        this.updateRegistration(8, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is in every mask in executeBindings, so the next pass reads all nine models.
            this.mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding about the viewModel variable; requestRebind then
        // schedules the pass.
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }
}
