/*
 * Binds a daily-sales card to a DailySalesViewModel, tracking changes in a bitmask and refreshing
 * only the affected views. setVariable and onFieldChange set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings then takes and clears the mask, reads values from the
 * view model and its data model, and builds three TextComponent text view models. Only after that
 * does it push the results into the views. The view model and the three text models use observable
 * slots 3 and 0 to 2, so changes on any of them return through onFieldChange.
 */
package app.obveza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.jossandmain.R;

import bindingadapters.WFSimpleDraweeViewBindings;
import app.productcard.adapters.BindingAdaptersComponents;
import app.ui.drawable.DrawableIds;
import app.component.foundational.text.TextComponentFactory;
import app.design.token.BorderRadius;
import app.design.token.FontAttributes;
import app.design.token.FontStyle;
import app.design.token.SaleLabelFontColor;
import app.design.token.Spacing;
import app.design.token.TextColor;
import app.design.token.TextStyle;
import app.textcomponent.style.SpacedTextStyle;
import app.core.main.BR;
import app.productcard.ViewIds;
import com.eldaza.jossandmain.R;
import d.a.sales.viewmodel.DailySalesViewModel;

public class DailySalesItemBinding extends DailySalesBaseBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // clock_icon has no binding expression, so it is found by its view ID and placed in slot 7
        // of the bindings array; the other slots are filled from the layout's binding tags.
        sViewsWithIds.put(ViewIds.clock_icon, 7);
    }

    /**
     * Pending-work bits: 1, 2 and 4 mark the event-end, name and badge text models, 8 the view
     * model itself, 16 to 1024 single view-model properties, and 2048 a full rebind. It starts at
     * -1, but the constructor's invalidateAll replaces it with 2048.
     */
    private long mDirtyFlags = -1;
    /**
     * The one view not kept in the base class, taken from slot 5.
     */
    private final LinearLayout badgeSection;

    public DailySalesItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the root's hierarchy into an eight-slot array; the private constructor then casts
        // the slots into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DailySalesItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches registration slots 0 to 3. The array indices (0 card,
        // 1 image, 2 badge text, 3 bottom section, 4 name, 5 badge section, 6 event-end, 7 clock
        // icon) must stay in step with the layout.
        super(bindingComponent, root, 4,
                (LinearLayout) bindings[3],
                (ImageView) bindings[7],
                (CardView) bindings[0],
                (WFSimpleDraweeView) bindings[1],
                (TextComponent) bindings[2],
                (TextComponent) bindings[6],
                (TextComponent) bindings[4]
        );
        // Clears the tags the binder used to find each view; the clock icon was found by ID, so it
        // is left alone.
        this.bottomSection.setTag(null);
        this.dailySalesCard.setTag(null);
        this.image.setTag(null);
        this.badgeSection = (LinearLayout) bindings[5];
        this.badgeSection.setTag(null);
        this.tvDailysalesBadge.setTag(null);
        this.tvDailysalesEventends.setTag(null);
        this.tvDailysalesName.setTag(null);

        // Lets the binding be looked up later from its root view.
        root.setTag(R.id.dataBinding, this);

        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and after any change that has
        // not yet been applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 2048 is part of every mask tested in executeBindings, so
            // this one bit already covers all the others.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot. Returning true makes ViewDataBinding schedule a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeEventEndsViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeNameTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 2:
                return onChangeBadgeTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 3:
                return onChangeViewModel((DailySalesViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEventEndsViewModel(TextComponent.TextViewModel TextModel, int fieldId) {
        // Only a general change on the registered event-end text model counts; it marks bit 1 so
        // the model is rebuilt and rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNameTextViewModel(TextComponent.TextViewModel TextModel, int fieldId) {
        // Same as the event-end case, but for the name text model and bit 2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeTextViewModel(TextComponent.TextViewModel TextModel, int fieldId) {
        // Same again for the badge text model, using bit 4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(DailySalesViewModel viewModel, int fieldId) {
        // Maps each view-model property to a single bit. For example, imageUrl alone sets 32,
        // which passes only the 4095 and 2088 tests, so only the image URL is reloaded.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == BR.onClickListener) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == BR.imageAspectRatio) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == BR.badgeVisibility) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        }
        else if (fieldId == BR.badgeTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == BR.bottomSectionVisibility) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        }
        else if (fieldId == BR.nameVisibility) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        else if (fieldId == BR.nameTextViewModel) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == BR.salesEndVisibility) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        }
        else if (fieldId == BR.eventEndsViewModel) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        // Only BR.viewModel is accepted; any other ID returns false so the caller knows it was not
        // consumed.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Moves the slot-3 listener from any previous view model to the new one.
            updateRegistration(3, (DailySalesViewModel) data);
            this.mViewModel = (DailySalesViewModel) data;
            synchronized (this) {
                // Bit 8 is in every mask, so replacing the view model refreshes the whole card.
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(BR.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A change that arrives mid-bind sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null or a bit is clear. A value is applied
        // only when its setter's mask also passes, so an unused default never reaches a view.
        int badgeSectionVISIBLE = 0;
        int nameVISIBLE = 0;
        TextComponent.TextViewModel eventEndsViewModel = null;
        int bottomSectionVISIBLE = 0;
        TextComponent.TextViewModel nameTextViewModel = null;
        TextComponent.TextViewModel badgeTextViewModel = null;
        String card_imageUrl = null;
        int card_badgeTextVisibility = 0;
        android.view.View.OnClickListener card_onCardClickListener = null;
        float card_aspectRatio = 0f;
        DailySalesViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 4095) != 0) {
            // 2088 = 2048 + 32 + 8: full rebind, imageUrl change, or view model replaced or fully
            // changed.
            if ((dirtyFlags & 2088) != 0 && viewModel != null) {
                card_imageUrl = viewModel.getDataModel().getImageUrl();
            }

            // The text view models are rebuilt from the data model and registered for change tracking
            if ((dirtyFlags & 2057) != 0) {
                // Mask 2057 = 2048 + 8 + 1. A new text model is created on every qualifying pass;
                // with a null view model it stays null.
                if (viewModel != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    eventEndsViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE,
                            TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE)));
                    eventEndsViewModel.setText(viewModel.getDataModel().getFormattedEndDate());
                    eventEndsViewModel.setTextColor(SaleLabelFontColor.INSTANCE);
                    eventEndsViewModel.setTextGravity(80);
                }
                // Moves the slot-0 listener to the new object, or drops it for null, so later
                // changes on this text model come back as bit 1.
                updateRegistration(0, eventEndsViewModel);
            }

            // 2058 = 2048 + 8 + 2.
            if ((dirtyFlags & 2058) != 0) {
                if (viewModel != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    nameTextViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.DefaultLabelFontColor.INSTANCE,
                            TextStyle.Size1000.INSTANCE, FontStyle.Regular.INSTANCE)));
                    nameTextViewModel.setMaxLines(2);
                    nameTextViewModel.setEllipsizeEnd(true);
                    nameTextViewModel.setText(viewModel.getDataModel().getName());
                }
                updateRegistration(1, nameTextViewModel);
            }

            // Checked under 2184 = 2048 + 128 + 8. The result is 4 (INVISIBLE) when the data model
            // reports no description, otherwise 0 (VISIBLE).
            card_badgeTextVisibility = (dirtyFlags & 2184) != 0 && viewModel != null
                    && !viewModel.getDataModel().hasDescription() ? 4 : 0;
            // 2312 = 2048 + 256 + 8.
            bottomSectionVISIBLE = (dirtyFlags & 2312) != 0 && viewModel != null
                    ? viewModel.getSubtitleVisibility() : 0;
            // 3080 = 2048 + 1024 + 8, so a salesEndVisibility change re-reads getBadgeVisibility.
            badgeSectionVISIBLE = (dirtyFlags & 3080) != 0 && viewModel != null
                    ? viewModel.getBadgeVisibility() : 0;
            // 2568 = 2048 + 512 + 8. A null or empty name gives INVISIBLE (4), which hides the
            // text but keeps its space in the layout.
            nameVISIBLE = (dirtyFlags & 2568) != 0 && viewModel != null
                    && android.text.TextUtils.isEmpty(viewModel.getDataModel().getName()) ? 4 : 0;

            // 2060 = 2048 + 8 + 4.
            if ((dirtyFlags & 2060) != 0) {
                if (viewModel != null) {
                    TextComponentFactory factory = TextComponentFactory.INSTANCE;
                    factory.initialize();
                    badgeTextViewModel = factory.create(new SpacedTextStyle(new FontAttributes(TextColor.FontColor.WhiteLabelFontColor.INSTANCE,
                            TextStyle.Size500.INSTANCE, FontStyle.Regular.INSTANCE), 8388627, 8388627,
                            Integer.valueOf(DrawableIds.components_foundational_sale_label_background), 0,
                            Spacing.Spacing500.INSTANCE.getResId(), R.dimen.homebase_spacing_0, Spacing.Spacing500.INSTANCE.getResId(),
                            R.dimen.components_foundational_margin_2, 0, BorderRadius.SmallBorderRadius.INSTANCE.getResId()));
                    badgeTextViewModel.setText(viewModel.getDataModel().getBadgeText());
                }
                updateRegistration(2, badgeTextViewModel);
            }

            // 2072 = 2048 + 16 + 8. A new lambda is built on each pass and captures the current
            // view model; with a null view model, the card's listener is set to null.
            if ((dirtyFlags & 2072) != 0 && viewModel != null) {
                card_onCardClickListener = view -> viewModel.onCardClick(view);
            }
            // 2120 = 2048 + 64 + 8. A null view model leaves the ratio at 0f, and that value is
            // still applied below.
            if ((dirtyFlags & 2120) != 0 && viewModel != null) {
                card_aspectRatio = viewModel.getAspectRatio();
            }
        }
        // Each setter repeats the mask of its computed value, so a view is touched only when its
        // own inputs changed. For example, a lone bit 64 reaches only setAspectRatio.
        if ((dirtyFlags & 2312) != 0) {
            this.bottomSection.setVisibility(bottomSectionVISIBLE);
        }
        if ((dirtyFlags & 2072) != 0) {
            this.dailySalesCard.setOnClickListener(card_onCardClickListener);
        }
        if ((dirtyFlags & 2088) != 0) {
            WFSimpleDraweeViewBindings.setUrl(this.image, card_imageUrl);
        }
        if ((dirtyFlags & 2120) != 0) {
            this.image.setAspectRatio(card_aspectRatio);
        }
        if ((dirtyFlags & 3080) != 0) {
            this.badgeSection.setVisibility(badgeSectionVISIBLE);
        }
        if ((dirtyFlags & 2184) != 0) {
            this.tvDailysalesBadge.setVisibility(card_badgeTextVisibility);
        }
        if ((dirtyFlags & 2060) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.tvDailysalesBadge, badgeTextViewModel);
        }
        if ((dirtyFlags & 2057) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.tvDailysalesEventends, eventEndsViewModel);
        }
        if ((dirtyFlags & 2568) != 0) {
            this.tvDailysalesName.setVisibility(nameVISIBLE);
        }
        if ((dirtyFlags & 2058) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.tvDailysalesName, nameTextViewModel);
        }
    }
}
