/*
 * Binds a selectable horizontal product card layout to a SelectableCardViewModel and the child
 * view models it exposes, and pushes their values into the card's component views. setVariable
 * stores the card model and observes it in slot 8. executeBindings reads each child model,
 * observes it in one of slots 0 to 7 or slot 9, and applies it, or a visibility, to the matching
 * view. Change callbacks arrive through onFieldChange, which only sets bits in the shared
 * mDirtyFlags word. The next executeBindings takes and clears that word under the lock and redoes
 * just the work whose mask overlaps those bits. Two reusable click listeners forward card clicks
 * and options clicks to the current card model.
 */
package app.ui.databinding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.productcard.AttributeIds;
import app.productcard.ViewIds;
import app.productcard.adapters.BindingAdaptersComponents;

import com.eldaza.component.common.selectablehorizontalproductcard.SelectableHorizontalProductCardComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

public class SelectableProductCardBinding2 extends SelectableProductCardBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by resource id instead of by binding tag, each keyed by id with its index
     * in the bindings array. The divider goes to 11 and the right guideline to 12, after the
     * tagged views at 0 to 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 11);
        sViewsWithIds.put(ViewIds.right_guideline, 12);
    }

    /**
     * The root ConstraintLayout at index 0, which receives the card click listener.
     */
    private final ConstraintLayout boundView0;
    /**
     * The view at index 3, bound to the card model's getArButton model; it is kept here because
     * the superclass constructor takes no parameter for it.
     */
    private final CircleImageButtonComponent boundView3;
    /**
     * Bits: 0x1 selected indicator model, 0x2 product image, 0x4 price, 0x8 product name, 0x10
     * image badge, 0x20 configured options, 0x40 review stars, 0x80 action text, 0x100 whole card
     * model, 0x200 AR button, 0x400 to 0x4000 the five visibilities, and 0x8000 full invalidate.
     * Starting at -1L sets every bit, but the constructor's invalidateAll replaces it with 0x8000
     * before any bind.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first bind that has a card model and reused after that, so the installed
     * listener object keeps its identity across rebinds.
     */
    private ProductClickListener productClickListener;
    private OptionsClickListener optionsClickListener;

    public SelectableProductCardBinding2(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        // 13 is the size of the bindings array and covers indices 0 to 12 used by the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SelectableProductCardBinding2(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // 10 is the number of observable slots, 0 to 9, used by updateRegistration and
        // onFieldChange. Each cast depends on the index its view was mapped to.
        super(bindingComponent, root, 10, (ActionTextComponent)bindings[10],
                (TextComponent)bindings[7],
                (View)bindings[11],
                (TextComponent)bindings[4],
                (ImageView)bindings[5],
                (PriceComponent)bindings[8],
                (ImageComponent)bindings[2],
                (TextComponent)bindings[6],
                (ReviewStarsComponent)bindings[9],
                (Guideline)bindings[12],
                (CircleImageButtonComponent)bindings[1]);
        // Clears the binding tags that mapBindings used to locate these views once they have been
        // captured in fields.
        this.callToActionText.setTag(null);
        this.configuredOptionsText.setTag(null);
        this.imageBadge.setTag(null);
        this.boundView0 = (ConstraintLayout)bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (CircleImageButtonComponent)bindings[3];
        this.boundView3.setTag(null);
        this.optionsThreeDots.setTag(null);
        this.price.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.reviewStars.setTag(null);
        this.selectedIndicator.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        // Sets 0x8000 and schedules the first executeBindings, so every view is filled from the
        // start.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset happen under the same lock that change callbacks use, so a bit set
        // during this pass stays for the next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the whole pass uses one card model even if setVariable
        // swaps it meanwhile.
        SelectableHorizontalProductCardComponent.SelectableCardViewModel viewModel = mViewModel;
        // Locals start at null and 0. Because 0 equals View.VISIBLE, a null card model gives each
        // child view a null model and leaves it shown.
        int configuredOptionsViewModelTextViewVISIBILITY = 0;
        ProductClickListener viewModelOnCardClickAndroidViewViewAndroidViewVisibilityIntProductOptionsViewModelGetOptionsVisibilityViewModelOnCardClickProductClickListener = null;
        CircleImageButtonComponent.CircleImageButtonViewModel viewModelGetSelectedIndicatorViewModel = null;
        ImageComponent.ImageViewModel viewModelGetProductCardImageViewModel = null;
        int callToActionTextViewTextCenterHorizontallyInt0x1VISIBILITY = 0;
        PriceComponent.PriceViewModel viewModelGetPriceViewModel = null;
        TextComponent.TextViewModel viewModelGetProductNameTextViewModel = null;
        TextComponent.TextViewModel viewModelGetImageBadgeViewModel = null;
        int viewModelGetReviewStarsVisibilityVISIBILITY = 0;
        int viewModelGetSelectedIndicatorVisibilityVISIBILITY = 0;
        TextComponent.TextViewModel viewModelGetProductConfiguredOptionsViewModel = null;
        ReviewStarsComponent.ReviewStarsViewModel viewModelGetReviewStarsViewModel = null;
        ActionTextComponent.ActionTextViewModel viewModelGetActionTextViewModel = null;
        OptionsClickListener viewModelOnOptionsMenuClickAndroidViewViewAndroidViewVisibilityIntOptionsClickListener = null;
        CircleImageButtonComponent.CircleImageButtonViewModel viewModelGetArButton = null;
        int optionsThreeDotsViewVISIBILITY = 0;
        int priceComponentVISIBILITY = 0;

        // 0xffff covers all sixteen bits, so the read phase runs whenever anything is dirty. Every
        // mask below includes 0x100 and 0x8000, so a new card model or a full invalidate rereads
        // everything.
        if ((dirtyFlags & 0xffffL) != 0L) {
            // Runs only on a new card model or a full invalidate, so listeners are not
            // recomputed on finer property changes.
            if (((dirtyFlags & 0x8100L) != 0L) && (viewModel != null)) {
                viewModelOnCardClickAndroidViewViewAndroidViewVisibilityIntProductOptionsViewModelGetOptionsVisibilityViewModelOnCardClickProductClickListener = this.productClickListener;
                // Created lazily the first time this block runs with a non-null card model.
                if (viewModelOnCardClickAndroidViewViewAndroidViewVisibilityIntProductOptionsViewModelGetOptionsVisibilityViewModelOnCardClickProductClickListener == null) {
                    ProductClickListener l = new ProductClickListener();
                    viewModelOnCardClickAndroidViewViewAndroidViewVisibilityIntProductOptionsViewModelGetOptionsVisibilityViewModelOnCardClickProductClickListener = l;
                    this.productClickListener = l;
                }
                // setValue points the shared listener at the current model and returns the same
                // instance, which is the one installed in the apply phase.
                viewModelOnCardClickAndroidViewViewAndroidViewVisibilityIntProductOptionsViewModelGetOptionsVisibilityViewModelOnCardClickProductClickListener = viewModelOnCardClickAndroidViewViewAndroidViewVisibilityIntProductOptionsViewModelGetOptionsVisibilityViewModelOnCardClickProductClickListener.setValue(viewModel);
                viewModelOnOptionsMenuClickAndroidViewViewAndroidViewVisibilityIntOptionsClickListener = this.optionsClickListener;
                if (viewModelOnOptionsMenuClickAndroidViewViewAndroidViewVisibilityIntOptionsClickListener == null) {
                    OptionsClickListener l = new OptionsClickListener();
                    viewModelOnOptionsMenuClickAndroidViewViewAndroidViewVisibilityIntOptionsClickListener = l;
                    this.optionsClickListener = l;
                }
                viewModelOnOptionsMenuClickAndroidViewViewAndroidViewVisibilityIntOptionsClickListener = viewModelOnOptionsMenuClickAndroidViewViewAndroidViewVisibilityIntOptionsClickListener.setValue(viewModel);
            }
            // For example, a child _all callback sets 0x1, which matches 0x8101. The block rereads
            // the child and moves slot 0's observation onto it, so a child model that has been
            // replaced no longer drives this card.
            if (((dirtyFlags & 0x8101L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedIndicatorViewModel()
                        viewModelGetSelectedIndicatorViewModel = viewModel.getSelectedIndicatorViewModel();
                    }
                    updateRegistration(0, viewModelGetSelectedIndicatorViewModel);
            }
            if (((dirtyFlags & 0x8102L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getProductCardImageViewModel()
                        viewModelGetProductCardImageViewModel = viewModel.getProductCardImageViewModel();
                    }
                    updateRegistration(1, viewModelGetProductCardImageViewModel);
            }
            // Visibility values are plain ints with no observable slot. They refresh when the card
            // model reports callToActionVisibility (0x4000) or on a full card change.
            if ((dirtyFlags & 0xc100L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getCallToActionVisibility()
                        callToActionTextViewTextCenterHorizontallyInt0x1VISIBILITY = viewModel.getCallToActionVisibility();
                    }
            }
            if (((dirtyFlags & 0x8104L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getPriceViewModel()
                        viewModelGetPriceViewModel = viewModel.getPriceViewModel();
                    }
                    updateRegistration(2, viewModelGetPriceViewModel);
            }
            if (((dirtyFlags & 0x8108L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getProductNameTextViewModel()
                        viewModelGetProductNameTextViewModel = viewModel.getProductNameTextViewModel();
                    }
                    updateRegistration(3, viewModelGetProductNameTextViewModel);
            }
            if (((dirtyFlags & 0x8110L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getImageBadgeViewModel()
                        viewModelGetImageBadgeViewModel = viewModel.getImageBadgeViewModel();
                    }
                    updateRegistration(4, viewModelGetImageBadgeViewModel);
            }
            if ((dirtyFlags & 0xa100L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getReviewStarsVisibility()
                        viewModelGetReviewStarsVisibilityVISIBILITY = viewModel.getReviewStarsVisibility();
                    }
            }
            if ((dirtyFlags & 0x8500L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedIndicatorVisibility()
                        viewModelGetSelectedIndicatorVisibilityVISIBILITY = viewModel.getSelectedIndicatorVisibility();
                    }
            }
            if (((dirtyFlags & 0x8120L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getProductConfiguredOptionsViewModel()
                        viewModelGetProductConfiguredOptionsViewModel = viewModel.getProductConfiguredOptionsViewModel();
                        // TextUtils.isEmpty is true for null or zero-length text, which maps to
                        // GONE; any other text maps to VISIBLE.
                        configuredOptionsViewModelTextViewVISIBILITY = !TextUtils.isEmpty(viewModelGetProductConfiguredOptionsViewModel.getText()) ? View.VISIBLE : View.GONE;
                    }
                    // Slot 5 observes the configured options model, so a change inside it reruns
                    // this block and can flip the visibility.
                    updateRegistration(5, viewModelGetProductConfiguredOptionsViewModel);
            }
            if (((dirtyFlags & 0x8140L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getReviewStarsViewModel()
                        viewModelGetReviewStarsViewModel = viewModel.getReviewStarsViewModel();
                    }
                    updateRegistration(6, viewModelGetReviewStarsViewModel);
            }
            if (((dirtyFlags & 0x8180L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getActionTextViewModel()
                        viewModelGetActionTextViewModel = viewModel.getActionTextViewModel();
                    }
                    updateRegistration(7, viewModelGetActionTextViewModel);
            }
            // Uses slot 9 because slot 8 is taken by the card model, which setVariable registers.
            if (((dirtyFlags & 0x8300L) != 0L)) {

                    if (viewModel != null) {
                        // read viewModel.getArButton()
                        viewModelGetArButton = viewModel.getArButton();
                    }
                    updateRegistration(9, viewModelGetArButton);
            }
            if ((dirtyFlags & 0x8900L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getOptionsVisibility()
                        optionsThreeDotsViewVISIBILITY = viewModel.getOptionsVisibility();
                    }
            }
            if ((dirtyFlags & 0x9100L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getPriceVisibility()
                        priceComponentVISIBILITY = viewModel.getPriceVisibility();
                    }
            }
        }
        // In the apply phase each mask matches its read block, so a view is touched only when its
        // value was read in this pass. For example, a priceVisibility change sets 0x1000: it
        // matches 0x9100 but not 0x8104, so only the price visibility is set and the price model
        // is left alone.
        if ((dirtyFlags & 0xc100L) != 0L) {

            this.callToActionText.setVisibility(callToActionTextViewTextCenterHorizontallyInt0x1VISIBILITY);
        }
        if ((dirtyFlags & 0x8180L) != 0L) {

            BindingAdaptersComponents.bindComponentViewModel(this.callToActionText, viewModelGetActionTextViewModel);
        }
        // With a null card model both listener locals stay null, so the root and the options
        // button get null as their click listener.
        if ((dirtyFlags & 0x8100L) != 0L) {

            this.boundView0.setOnClickListener(viewModelOnCardClickAndroidViewViewAndroidViewVisibilityIntProductOptionsViewModelGetOptionsVisibilityViewModelOnCardClickProductClickListener);
            this.optionsThreeDots.setOnClickListener(viewModelOnOptionsMenuClickAndroidViewViewAndroidViewVisibilityIntOptionsClickListener);
        }
        // Both values come from the 0x8120 read block, so the visibility and the model of the
        // configured options text stay in step.
        if ((dirtyFlags & 0x8120L) != 0L) {

            this.configuredOptionsText.setVisibility(configuredOptionsViewModelTextViewVISIBILITY);
            this.configuredOptionsText.setComponentViewModel(viewModelGetProductConfiguredOptionsViewModel);
        }
        if ((dirtyFlags & 0x8110L) != 0L) {

            BindingAdaptersComponents.bindComponentViewModel(this.imageBadge, viewModelGetImageBadgeViewModel);
        }
        // Applies the getArButton model to the view at index 3.
        if ((dirtyFlags & 0x8300L) != 0L) {

            BindingAdaptersComponents.bindComponentViewModel(this.boundView3, viewModelGetArButton);
        }
        if ((dirtyFlags & 0x8900L) != 0L) {

            this.optionsThreeDots.setVisibility(optionsThreeDotsViewVISIBILITY);
        }
        // Price visibility and the price model use separate masks, so either one can update
        // without the other.
        if ((dirtyFlags & 0x9100L) != 0L) {

            this.price.setVisibility(priceComponentVISIBILITY);
        }
        if ((dirtyFlags & 0x8104L) != 0L) {

            this.price.setComponentViewModel(viewModelGetPriceViewModel);
        }
        if ((dirtyFlags & 0x8102L) != 0L) {

            BindingAdaptersComponents.bindComponentViewModel(this.productImage, viewModelGetProductCardImageViewModel);
        }
        if ((dirtyFlags & 0x8108L) != 0L) {

            this.productName.setComponentViewModel(viewModelGetProductNameTextViewModel);
        }
        // Review stars visibility (0x2000) and the review stars model (0x40) likewise update
        // independently.
        if ((dirtyFlags & 0xa100L) != 0L) {

            this.reviewStars.setVisibility(viewModelGetReviewStarsVisibilityVISIBILITY);
        }
        if ((dirtyFlags & 0x8140L) != 0L) {

            BindingAdaptersComponents.bindComponentViewModel(this.reviewStars, viewModelGetReviewStarsViewModel);
        }
        // The selected indicator visibility comes from the card model property (0x400), while its
        // content model has its own slot 0 (0x1).
        if ((dirtyFlags & 0x8500L) != 0L) {

            this.selectedIndicator.setVisibility(viewModelGetSelectedIndicatorVisibilityVISIBILITY);
        }
        if ((dirtyFlags & 0x8101L) != 0L) {

            BindingAdaptersComponents.bindComponentViewModel(this.selectedIndicator, viewModelGetSelectedIndicatorViewModel);
        }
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndicatorViewModel((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
            case 1 :
                return onChangeProductCardImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 2 :
                return onChangePriceViewModel((PriceComponent.PriceViewModel) object, fieldId);
            case 3 :
                return onChangeProductNameTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 4 :
                return onChangeImageBadgeViewModel((TextComponent.TextViewModel) object, fieldId);
            case 5 :
                return onChangeProductConfiguredOptionsViewModel((TextComponent.TextViewModel) object, fieldId);
            case 6 :
                return onChangeReviewStarsViewModel((ReviewStarsComponent.ReviewStarsViewModel) object, fieldId);
            case 7 :
                return onChangeActionTextViewModel((ActionTextComponent.ActionTextViewModel) object, fieldId);
            case 8 :
                return onChangeViewModel((SelectableHorizontalProductCardComponent.SelectableCardViewModel) object, fieldId);
            case 9 :
                return onChangeArButton((CircleImageButtonComponent.CircleImageButtonViewModel) object, fieldId);
        }
        // Slots outside 0 to 9 set no bit and return false.
        return false;
    }

    /**
     * Child models react only to _all, the whole-object change. Any other field id returns false
     * and leaves the flags alone.
     */
    private boolean onChangeSelectedIndicatorViewModel(CircleImageButtonComponent.CircleImageButtonViewModel SelectedIndicatorViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductCardImageViewModel(ImageComponent.ImageViewModel ProductCardImageViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceViewModel(PriceComponent.PriceViewModel PriceViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductNameTextViewModel(TextComponent.TextViewModel ProductNameTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageBadgeViewModel(TextComponent.TextViewModel ImageBadgeViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProductConfiguredOptionsViewModel(TextComponent.TextViewModel ProductConfiguredOptionsViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReviewStarsViewModel(ReviewStarsComponent.ReviewStarsViewModel ReviewStarsViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActionTextViewModel(ActionTextComponent.ActionTextViewModel ActionTextViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each card model property to the bit of the work that reads it. A replaced child model
     * reuses that child's own bit; for example, priceViewModel sets 0x4, the same as a change
     * inside the price model. The five visibility properties use 0x400 to 0x4000. _all sets 0x100,
     * which every mask includes, so everything is reread.
     */
    private boolean onChangeViewModel(SelectableHorizontalProductCardComponent.SelectableCardViewModel ViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.selectedIndicatorVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.selectedIndicatorViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productCardImageViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.arButton) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.imageBadgeViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.optionsVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productNameTextViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.productConfiguredOptionsViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.priceVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.priceViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.reviewStarsVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.reviewStarsViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.callToActionVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == AttributeIds.actionTextViewModel) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Other properties of the card model set no bit and return false.
        return false;
    }

    /**
     * The AR button model sits in slot 9 and shares bit 0x200 with the card model's arButton
     * property, so both paths rerun the same read and apply.
     */
    private boolean onChangeArButton(CircleImageButtonComponent.CircleImageButtonViewModel ArButton, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (AttributeIds.viewModel == variableId) {
            {
                SelectableHorizontalProductCardComponent.SelectableCardViewModel ViewModel = (SelectableHorizontalProductCardComponent.SelectableCardViewModel) variable;
                // Moves slot 8's observation to the new model before storing it, so the model's
                // property changes reach onChangeViewModel. Bit 0x100 then makes the next pass
                // reread every child.
                updateRegistration(8, ViewModel);
                this.mViewModel = ViewModel;
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                // Notifies observers of this binding that its viewModel changed, then schedules a
                // rebind.
                notifyPropertyChanged(AttributeIds.viewModel);
                requestRebind();
            }
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards a click on the card root to onCardClick of the model given to setValue, which
     * executeBindings calls before installing the listener.
     */
    public static class ProductClickListener implements android.view.View.OnClickListener {
        private SelectableHorizontalProductCardComponent.SelectableCardViewModel value;

        public ProductClickListener setValue(SelectableHorizontalProductCardComponent.SelectableCardViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onCardClick(view);
        }
    }
    /**
     * Forwards a click on the options button to showOptionsMenu of the model given to setValue,
     * which executeBindings sets before installing the listener.
     */
    public static class OptionsClickListener implements android.view.View.OnClickListener {
        private SelectableHorizontalProductCardComponent.SelectableCardViewModel value;

        public OptionsClickListener setValue(SelectableHorizontalProductCardComponent.SelectableCardViewModel value) {
            this.value = value;
            return this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showOptionsMenu(view);
        }
    }
}
