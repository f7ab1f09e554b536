/*
 * Binds a selectable card to a SelectableContainerComponent.SelectableItemViewModel. It sets the
 * outer size, a border background, the card's radius and size, an embedded component view built
 * from a view model, a check mark and a label. setVariable stores and observes the item in slot 4,
 * and the other slots follow the label text model (1), the check mark model (3) and the embedded
 * model, which is registered in both slot 0 and slot 2. The field-change handlers turn property
 * ids into bits of mDirtyFlags, and executeBindings reads the item once per pass and writes only
 * the views whose bits are set. Bit 512 from invalidateAll and bit 16 from a new item are part of
 * every mask.
 */
package app.ui.databinding2;

import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.ComponentWrapper;
import app.productcard.adapters.ComponentViewModel;
import app.ui.common.attrs.UIComponentCommonAttrs;
import app.click.listener.ComponentCardView;
import app.productcard.AttributeIds;
import app.ui.selectabletext.SelectableTextViewModel;
import app.design.token.BorderRadius;
import design.theme.shape.VariationDrawable;
import app.ui.components.extensions.ComponentExtensionsKt;

import com.eldaza.component.common.selectors.SelectableContainerComponent;
import com.eldaza.component.foundational.selections.microcomponents.CircleCheckMarkComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import kotlin.NoWhenBranchMatchedException;

public class SelectableCardBinding extends SelectableContainerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The bits are 1 embedded model via slot 0, 2 label text model, 4 embedded model via slot 2 or
     * the embeddedViewModel property, 8 check mark model, 16 whole item, 32 borderDrawable, 64
     * innerRadius, 128 checkMarkVisibility, 256 labelTextVisibility and 512 full rebind.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private final CardView mboundView2;
    private final CircleCheckMarkComponent mboundView3;
    private final TextComponent mboundView4;
    /**
     * Holds the view this binding last inserted into the card, so the next rebuild removes exactly
     * that child and no other card content. It is null while nothing is inserted.
     */
    private View mEmbeddedComponentView;

    public SelectableCardBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private SelectableCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4. Array index 0 is the outer
        // LinearLayout, 1 the border FrameLayout, 2 the CardView that hosts the embedded view, 3
        // the check mark and 4 the label.
        super(bindingComponent, view, 5);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CircleCheckMarkComponent) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextComponent) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view, and invalidateAll then schedules the first full
        // pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeViewModel2CheckMarkViewModelUnwrappedDataboundComponentState(SelectableTextViewModel selectableTextViewModel, int fieldId) {
        // Each single-slot handler counts only whole-object changes and sets that slot's bit.
        // Narrower ids return false.
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModel2EmbeddedViewModelUnwrappedDataboundComponentState(ComponentViewModel componentViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModel2LabelTextViewModelUnwrappedDataboundComponentState(TextComponent.TextViewModel textViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 0 holds the same embedded model as slot 2 but sets bit 1 instead of 4. Both bits are in
     * mask 533, so a report through either slot rebuilds the embedded view.
     */
    private boolean onChangeViewModel3ViewModelUnwrappedDataboundComponentState(ComponentViewModel componentViewModel, int fieldId) {
        if (fieldId != AttributeIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Maps a property id of the item to a dirty bit. For example, innerRadius sets 64, and only
     * mask 592 (512|64|16) holds 64, so the next pass resolves the radius again and writes it to
     * the card alone.
     */
    private boolean onChangeViewModelUnwrappedDataboundComponentState(SelectableContainerComponent.SelectableItemViewModel selectableItemViewModel, int fieldId) {
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
        } else if (fieldId == AttributeIds.borderDrawable) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
        } else if (fieldId == AttributeIds.innerRadius) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
        } else if (fieldId == AttributeIds.embeddedViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
        } else if (fieldId == AttributeIds.checkMarkVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
        } else if (fieldId == AttributeIds.checkMarkViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
        } else if (fieldId == AttributeIds.labelTextVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
        } else if (fieldId != AttributeIds.labelTextViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshots and clears the flags under the lock, so reports that arrive during this
            // pass set bits for the next one.
            this.mDirtyFlags = 0;
        }
        SelectableContainerComponent.SelectableItemViewModel selectableItemViewModel = this.mViewModel;
        TextComponent.TextViewModel textViewModel;
        ComponentViewModel componentViewModel;
        int checkMarkVisibility;
        int innerRadius;
        int labelTextVisibility;
        int width;
        int height;
        int cardWidth;
        int cardHeight;
        VariationDrawable borderDrawable;
        SelectableTextViewModel selectableTextViewModel;
        // Each mask below is 512|16 plus the property's own bits. When none is set, the else
        // branch gives zero or null values, and every update block further down is skipped too.
        if ((1023 & dirtyFlags) != 0) {
            if ((dirtyFlags & 530) != 0) {
                if (selectableItemViewModel != null) {
                    textViewModel = selectableItemViewModel.getViewModelState().getLabelTextViewModel();
                } else {
                    textViewModel = null;
                }
                // Mask 530 is 512|16|2. Slot 1 is re-pointed at the current label model, and a
                // null item registers null.
                updateRegistration(1, textViewModel);
            } else {
                textViewModel = null;
            }
            if ((dirtyFlags & 533) != 0) {
                if (selectableItemViewModel != null) {
                    componentViewModel = selectableItemViewModel.getViewModelState().getEmbeddedViewModel();
                } else {
                    componentViewModel = null;
                }
                // Mask 533 is 512|16|4|1. The embedded model is registered in both slots, so a
                // change inside it sets bit 4 and bit 1.
                updateRegistration(2, componentViewModel);
                updateRegistration(0, componentViewModel);
            } else {
                componentViewModel = null;
            }
            // Mask 656 is 512|128|16. A null item leaves the check mark visibility at 0, which is
            // View.VISIBLE.
            if ((dirtyFlags & 656) == 0 || selectableItemViewModel == null) {
                checkMarkVisibility = 0;
            } else {
                checkMarkVisibility = selectableItemViewModel.getViewModelState().getCheckMarkVisibility();
            }
            UIComponentCommonAttrs dimensions = null;
            // Mask 528 is only 512|16, so the sizes are read only on a full rebind or a whole-item
            // change. A null item or a null getCommonAttrs() gives 0 for all four sizes.
            if ((dirtyFlags & 528) != 0 && selectableItemViewModel != null) {
                dimensions = selectableItemViewModel.getCommonAttrs();
            }
            if (dimensions != null) {
                width = dimensions.getWidth();
                cardHeight = dimensions.getHeightResource();
                cardWidth = dimensions.getWidthResource();
                height = dimensions.getHeight();
            } else {
                height = 0;
                width = 0;
                cardHeight = 0;
                cardWidth = 0;
            }
            // Mask 592. The BorderRadius is turned into pixels with the root view's context, and a
            // null radius or null item gives 0.
            if ((dirtyFlags & 592) != 0) {
                BorderRadius dimensionResource;
                if (selectableItemViewModel != null) {
                    dimensionResource = selectableItemViewModel.getViewModelState().getInnerRadius();
                } else {
                    dimensionResource = null;
                }
                if (dimensionResource != null) {
                    innerRadius = dimensionResource.resolvePixelSize(getRoot().getContext());
                } else {
                    innerRadius = 0;
                }
            } else {
                innerRadius = 0;
            }
            // Mask 784 is 512|256|16 and governs only the label's visibility.
            if ((dirtyFlags & 784) == 0 || selectableItemViewModel == null) {
                labelTextVisibility = 0;
            } else {
                labelTextVisibility = selectableItemViewModel.getViewModelState().getLabelTextVisibility();
            }
            if ((dirtyFlags & 536) != 0) {
                if (selectableItemViewModel != null) {
                    selectableTextViewModel = selectableItemViewModel.getViewModelState().getCheckMarkViewModel();
                } else {
                    selectableTextViewModel = null;
                }
                // Slot 3 follows the check mark model that the item returns now. Mask 536 is
                // 512|16|8.
                updateRegistration(3, selectableTextViewModel);
            } else {
                selectableTextViewModel = null;
            }
            // The border follows the checked state of the check mark
            if ((dirtyFlags & 560) != 0 && selectableItemViewModel != null) {
                // Mask 560 is 512|32|16. It holds the borderDrawable bit but not the check mark
                // bit 8, so the border is picked again on a borderDrawable report or a whole-item
                // change, not on a change inside the check mark model.
                borderDrawable = selectableItemViewModel.getViewModelState().getCheckMarkViewModel().getViewModelState().getSelected()
                        ? selectableItemViewModel.getViewModelState().getSelectedBorderResource()
                        : selectableItemViewModel.getViewModelState().getUnselectedBorderResource();
            } else {
                borderDrawable = null;
            }
        } else {
            selectableTextViewModel = null;
            textViewModel = null;
            cardHeight = 0;
            cardWidth = 0;
            componentViewModel = null;
            checkMarkVisibility = 0;
            innerRadius = 0;
            labelTextVisibility = 0;
            borderDrawable = null;
            height = 0;
            width = 0;
        }
        // The outer LinearLayout gets the plain width and height, while the CardView gets the
        // resource variants. All four come from the same common attributes read above.
        if ((dirtyFlags & 528) != 0) {
            BindingAdaptersComponents.setWidth(this.mboundView0, width);
            BindingAdaptersComponents.setHeight(this.mboundView0, height);
            BindingAdaptersComponents.setWidthResource(this.mboundView2, cardWidth);
            BindingAdaptersComponents.setHeightResource(this.mboundView2, cardHeight);
        }
        if ((dirtyFlags & 560) != 0) {
            View borderView = this.mboundView1;
            // A null drawable leaves the previous background unchanged. apply() receives the
            // view's context before the drawable is attached.
            if (borderDrawable != null) {
                borderDrawable.apply$jossandmain(borderView.getContext());
                borderView.setBackground(borderDrawable);
            }
        }
        if ((dirtyFlags & 592) != 0) {
            // innerRadius is already a pixel size, resolved above, and is 0 when no radius was
            // given.
            BindingAdaptersComponents.setCardRadiusResource(this.mboundView2, innerRadius);
        }
        // Runs on mask 533. The old embedded view is removed first, so the card never holds two of
        // them, and a null embedded model leaves the card with none.
        if ((dirtyFlags & 533) != 0) {
            ViewGroup cardView = this.mboundView2;
            if (cardView != null && this.mEmbeddedComponentView != null) {
                cardView.removeView(this.mEmbeddedComponentView);
                this.mEmbeddedComponentView = null;
            }
            if (cardView != null && componentViewModel != null) {
                // Insert the embedded component's view as the card's first child, filling it
                Context context = cardView.getContext();
                ComponentWrapper<?> componentResult = ComponentExtensionsKt.createComponentView(componentViewModel, context);
                // A DataItem's data is cast to ComponentCardView, while a ComponentDataItem
                // supplies its view through getData().getView().
                if (componentResult instanceof ComponentWrapper.DataItem) {
                    this.mEmbeddedComponentView = (ComponentCardView) ((ComponentWrapper.DataItem) componentResult).getData();
                    cardView.addView(this.mEmbeddedComponentView, 0,
                            new FrameLayout.LayoutParams(-1, -1));
                } else {
                    if (!(componentResult instanceof ComponentWrapper.ComponentDataItem)) {
                        // Any result other than DataItem or ComponentDataItem throws here.
                        throw new NoWhenBranchMatchedException();
                    }
                    this.mEmbeddedComponentView = ((ComponentWrapper.ComponentDataItem) componentResult).getData().getView();
                    cardView.addView(this.mEmbeddedComponentView, 0,
                            new FrameLayout.LayoutParams(-1, -1));
                }
            }
        }
        // The check mark's visibility and its model are written under separate masks, so a
        // visibility-only report leaves the model binding as it is.
        if ((dirtyFlags & 656) != 0) {
            this.mboundView3.setVisibility(checkMarkVisibility);
        }
        if ((dirtyFlags & 536) != 0) {
            this.mboundView3.setComponentViewModel(selectableTextViewModel);
        }
        if ((dirtyFlags & 784) != 0) {
            this.mboundView4.setVisibility(labelTextVisibility);
        }
        // The label's model is set under mask 530, the same mask that re-pointed slot 1.
        if ((dirtyFlags & 530) != 0) {
            this.mboundView4.setComponentViewModel(textViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 512 alone, which is in every mask and so refreshes all views.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 and 2 are the embedded model, 1 the
        // label model, 3 the check mark model and 4 the item. Anything else returns false.
        if (localFieldId == 0) {
            return onChangeViewModel3ViewModelUnwrappedDataboundComponentState((ComponentViewModel) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModel2LabelTextViewModelUnwrappedDataboundComponentState((TextComponent.TextViewModel) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModel2EmbeddedViewModelUnwrappedDataboundComponentState((ComponentViewModel) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModel2CheckMarkViewModelUnwrappedDataboundComponentState((SelectableTextViewModel) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeViewModelUnwrappedDataboundComponentState((SelectableContainerComponent.SelectableItemViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (AttributeIds.viewModel != variableId) {
            return false;
        }
        SelectableContainerComponent.SelectableItemViewModel selectableItemViewModel = (SelectableContainerComponent.SelectableItemViewModel) variable;
        // Moves slot 4's listener to the new item before storing it, then sets bit 16 so the
        // rebind that requestRebind schedules refreshes every view. Other variable ids return
        // false.
        updateRegistration(4, selectableItemViewModel);
        this.mViewModel = selectableItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(AttributeIds.viewModel);
        requestRebind();
        return true;
    }
}
