/*
 * Binds a list-item row with text, a thumbnail, a divider and a selector control to a
 * SelectorItemViewModel and to the sub-view-models it exposes. Change callbacks and setVariable
 * only set bits in dirtyFlags under the object lock and ask for a rebind. executeBindings then
 * takes and clears those bits, reads each needed value from the view model state once, and pushes
 * values only to the views whose bits are set. Observer slots 0 to 6 link each watched model to
 * its onChange handler through onFieldChange. The selector control is created in code by type and
 * position, not declared in the layout.
 */
package app.ui.databinding2;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewGroupKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.selectabletext.SelectableTextViewModel;
import app.component.foundational.selections.CheckBoxComponent;
import app.component.foundational.selections.RadioButtonComponent;
import app.component.foundational.selections.SwitchComponent;
import app.design.token.SpacingStyle;
import app.productcard.adapters.BindingAdaptersComponents;
import app.productcard.adapters.UiComponent;
import app.productcard.AttributeIds;

import com.eldaza.component.common.listitem.select.ListItemSelectorComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.selections.microcomponents.CircleCheckMarkComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.Iterator;

public class ListItemSelectorBinding extends ListItemBindingBase {

    /**
     * Passed to mapBindings as null, so the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Also null, so only the seven tagged views are collected by mapBindings.
     */
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Root LinearLayout at binding index 0; only its tag is cleared here.
     */
    private final LinearLayout mboundView0;
    /**
     * Container at binding index 1 that holds the thumbnail and text views and receives the
     * selector control created in executeBindings.
     */
    private final LinearLayout mboundView1;
    /**
     * The selector control last added to the container, kept so the next rebuild can remove it
     * before adding a new one; null when none was added.
     */
    private View selectorView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind. The
     * constructor's invalidateAll then replaces this value with the single full-rebind bit.
     */
    private long dirtyFlags = -1;

    public ListItemSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the seven tagged views (indexes 0 to 6) into the array the private
        // constructor reads.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private ListItemSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes follow the layout tags: 2 is the thumbnail, 3 to 5 are the three text
        // lines, and 6 is the divider.
        super(
                bindingComponent,
                root,
                7,
                (DividerComponent) bindings[6],
                (TextComponent) bindings[3],
                (TextComponent) bindings[4],
                (TextComponent) bindings[5],
                (ImageComponent) bindings[2]);
        // Clearing the binding tags on each bound view leaves the tag free for other uses once
        // mapping is done.
        this.dividerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.thumbnailImage.setTag(null);
        // Stores this binding on the root so it can be found again from the inflated view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so every view gets its values before the row is shown.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added by a change callback after the last bind, means
            // views are stale.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, which loses nothing: bit 0x1000 appears in every mask
            // tested in executeBindings, so on its own it drives every section.
            dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots 0 to 5 hold the
        // sub-view-models from executeBindings and slot 6 holds the row view model from
        // setVariable. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangePrimaryTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeSelectViewModel(
                        (SelectableTextViewModel) object, fieldId);
            case 2:
                return onChangeImageViewModel((ImageComponent.ImageViewModel) object, fieldId);
            case 3:
                return onChangeSecondaryTextViewModel(
                        (TextComponent.TextViewModel) object, fieldId);
            case 4:
                return onChangeTertiaryTextViewModel(
                        (TextComponent.TextViewModel) object, fieldId);
            case 5:
                return onChangeDividerViewModel(
                        (DividerComponent.DividerViewModel) object, fieldId);
            case 6:
                return onChangeViewModel((ListItemSelectorComponent.SelectorItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrimaryTextViewModel(TextComponent.TextViewModel textViewModel, int fieldId) {
        // Only a whole-object change marks primary text dirty (bit 0x1). Other field ids from this
        // model are ignored and return false.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelectViewModel(SelectableTextViewModel selectableTextViewModel, int fieldId) {
        // A whole-object change on the selection model sets bit 0x2, which refreshes the selector
        // controls already in the row.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageViewModel(ImageComponent.ImageViewModel imageViewModel, int fieldId) {
        // Bit 0x4 re-pushes the image view model to the thumbnail.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryTextViewModel(TextComponent.TextViewModel textViewModel, int fieldId) {
        // Bit 0x8 re-pushes the secondary text view model.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTertiaryTextViewModel(TextComponent.TextViewModel textViewModel, int fieldId) {
        // Bit 0x10 re-pushes the tertiary text view model.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDividerViewModel(DividerComponent.DividerViewModel dividerViewModel, int fieldId) {
        // Bit 0x20 re-pushes the divider view model.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ListItemSelectorComponent.SelectorItemViewModel selectorItemViewModel,
            int fieldId) {
        // A whole-object change sets bit 0x40, which is part of every mask in executeBindings
        // except the full-invalidate-only one. It therefore refreshes every view and also rebuilds
        // the selector control. Each property-specific branch below reuses the sub-model bit when
        // the property is a view model, and uses its own bit (0x80 to 0x800) when it is a
        // visibility or size.
        if (fieldId == AttributeIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == AttributeIds.selectViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == AttributeIds.imageVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == AttributeIds.imageViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == AttributeIds.imageSize) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == AttributeIds.primaryTextViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == AttributeIds.secondaryTextVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == AttributeIds.secondaryTextViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == AttributeIds.tertiaryTextVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == AttributeIds.tertiaryTextViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == AttributeIds.dividerVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == AttributeIds.dividerComponentViewModel) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // this layout has no such variable.
        if (AttributeIds.viewModel == variableId) {
            // Registering in slot 6 routes later property changes of this view model to
            // onChangeViewModel.
            updateRegistration(6, (ListItemSelectorComponent.SelectorItemViewModel) variable);
            this.mViewModel = (ListItemSelectorComponent.SelectorItemViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(AttributeIds.viewModel);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Shadows the field on purpose: bits are copied and the field is zeroed inside the lock. A
        // change that arrives during the bind then sets fresh bits and triggers another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so every section below works from the same view model even if setVariable runs
        // meanwhile.
        final ListItemSelectorComponent.SelectorItemViewModel viewModel = this.mViewModel;
        TextComponent.TextViewModel tertiaryTextComponentViewModelTextViewModel = null;
        int tertiaryTextVisibility = 0;
        SelectableTextViewModel selectViewModel = null;
        int secondaryTextVisibility = 0;
        TextComponent.TextViewModel secondaryTextComponentViewModel = null;
        int dividerVisibility = 0;
        DividerComponent.DividerViewModel dividerComponentViewModel = null;
        int imageVisibility = 0;
        ImageComponent.ImageViewModel imageViewModel = null;
        int imageSize = 0;
        TextComponent.TextViewModel primaryTextComponentViewModelTextViewModel = null;
        // 0x1fff covers all thirteen bits, so values are read only when something is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1041 is the full-rebind bit 0x1000, the view-model bit 0x40 or the primary-text
            // bit 0x1. If the view model is null, the registration is updated with null.
            if ((dirtyFlags & 0x1041L) != 0) {
                if (viewModel != null) {
                    primaryTextComponentViewModelTextViewModel = viewModel.getViewModelState().getPrimaryTextViewModel();
                }
                // Points slot 0 at the current primary text model, so its later changes reach
                // onChangePrimaryTextViewModel.
                updateRegistration(0, primaryTextComponentViewModelTextViewModel);
            }

            if ((dirtyFlags & 0x1440L) != 0) {
                {
                    if (viewModel != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE, so the tertiary line is hidden
                        // exactly when it has no view model. The secondary line and the image
                        // follow the same rule below.
                        tertiaryTextVisibility = viewModel.getViewModelState().getTertiaryTextViewModel() == null ? 8 : 0;
                    }
                }
            }

            if ((dirtyFlags & 0x1042L) != 0) {
                if (viewModel != null) {
                    selectViewModel = viewModel.getViewModelState().getSelectViewModel();
                }
                // Keeps slot 1 watching the selection model currently in the state.
                updateRegistration(1, selectViewModel);
            }

            if ((dirtyFlags & 0x1240L) != 0) {
                {
                    if (viewModel != null) {
                        secondaryTextVisibility = viewModel.getViewModelState().getSecondaryTextViewModel() == null ? 8 : 0;
                    }
                }
            }

            if ((dirtyFlags & 0x10c0L) != 0) {
                {
                    if (viewModel != null) {
                        imageVisibility = viewModel.getViewModelState().getImageViewModel() == null ? 8 : 0;
                    }
                }
            }

            if ((dirtyFlags & 0x1044L) != 0) {
                if (viewModel != null) {
                    imageViewModel = viewModel.getViewModelState().getImageViewModel();
                }
                updateRegistration(2, imageViewModel);
            }

            if ((dirtyFlags & 0x1048L) != 0) {
                if (viewModel != null) {
                    secondaryTextComponentViewModel = viewModel.getViewModelState().getSecondaryTextViewModel();
                }
                updateRegistration(3, secondaryTextComponentViewModel);
            }

            if ((dirtyFlags & 0x1050L) != 0) {
                if (viewModel != null) {
                    tertiaryTextComponentViewModelTextViewModel = viewModel.getViewModelState().getTertiaryTextViewModel();
                }
                updateRegistration(4, tertiaryTextComponentViewModelTextViewModel);
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                {
                    if (viewModel != null) {
                        // Divider visibility comes straight from the state rather than from a null
                        // check on its view model.
                        dividerVisibility = viewModel.getViewModelState().getDividerVisibility();
                    }
                }
            }

            if ((dirtyFlags & 0x1060L) != 0) {
                if (viewModel != null) {
                    dividerComponentViewModel = viewModel.getViewModelState().getDividerComponentViewModel();
                }
                updateRegistration(5, dividerComponentViewModel);
            }

            if ((dirtyFlags & 0x1140L) != 0) {
                {
                    if (viewModel != null) {
                        imageSize = viewModel.getViewModelState().getImageSize();
                    }
                }
            }
        }
        // The apply phase tests the same masks as the read phase, so a view is only touched when
        // its input was recomputed.
        if ((dirtyFlags & 0x1840L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x1060L) != 0) {
            this.dividerView.setComponentViewModel(dividerComponentViewModel);
        }
        // Runs only on a full rebind or a change to the view model itself (0x1040), because
        // building a control is costlier than re-pushing a model.
        if ((dirtyFlags & 0x1040L) != 0) {
            // Create the selector control for the view model's type and place it on its side of the row.
            final LinearLayout selectorContainer = this.mboundView1;
            if (selectorContainer != null) {
                // Removing the previous control first keeps at most one control in the container
                // across rebuilds. This also happens when the view model is null or the type adds
                // no control.
                if (selectorView != null) {
                    selectorContainer.removeView(selectorView);
                    selectorView = null;
                }
                // Width wraps the control and height fills the row; only one margin is set, on the
                // side facing the screen edge.
                final FrameLayout.LayoutParams selectorParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                if (viewModel != null) {
                    // Right placement gets a right margin. Any other position, Left included, gets
                    // a left margin.
                    if (viewModel.getSelectPosition()
                            == ListItemSelectorComponent.SelectorItemViewModel.SelectPosition.Right) {
                        selectorParams.rightMargin =
                                SpacingStyle.DefaultSpacing.INSTANCE.getSpacing().resolvePixelSize(selectorContainer.getContext());
                    } else {
                        selectorParams.leftMargin =
                                SpacingStyle.DefaultSpacing.INSTANCE.getSpacing().resolvePixelSize(selectorContainer.getContext());
                    }
                    final Context context = selectorContainer.getContext();
                    final UiComponent selector;
                    // Ordinals 1 to 4 map to a switch, checkbox, radio button and circle check
                    // mark. Any other ordinal leaves the row without a control.
                    switch (viewModel.getSelectorType().ordinal()) {
                        case 1:
                            selector = new SwitchComponent(context);
                            break;
                        case 2:
                            selector = new CheckBoxComponent(context);
                            break;
                        case 3:
                            selector = new RadioButtonComponent(context);
                            break;
                        case 4:
                            selector = new CircleCheckMarkComponent(context);
                            break;
                        default:
                            selector = null;
                            break;
                    }
                    if (selector != null) {
                        // The new control gets the current selection model at once, so it is
                        // correct even before the 0x1042 pass below.
                        selector.setComponentViewModel(viewModel.getViewModelState().getSelectViewModel());
                        selectorView = selector.getView();
                        if (viewModel.getSelectPosition()
                                == ListItemSelectorComponent.SelectorItemViewModel.SelectPosition.Left) {
                            // Index 0 places the control before the thumbnail and text. Otherwise
                            // it is appended, after them.
                            selectorContainer.addView(selector.getView(), 0, selectorParams);
                        } else {
                            selectorContainer.addView(selector.getView(), selectorParams);
                        }
                    }
                }
            }
        }
        // Runs after the rebuild, so a freshly added control is included too. Only children that
        // are UiComponents and already hold a SelectableTextViewModel are updated, which leaves
        // the thumbnail and text views alone.
        if ((dirtyFlags & 0x1042L) != 0) {
            // Hand the current selection view model to the selector controls already in the row.
            final LinearLayout selectorContainer = this.mboundView1;
            if (selectorContainer != null) {
                final Iterator<View> children = ViewGroupKt.getChildren(selectorContainer).iterator();
                while (children.hasNext()) {
                    final View child = children.next();
                    final UiComponent selector = child instanceof UiComponent ? (UiComponent) child : null;
                    if (selector != null && selector.getComponentViewModel() instanceof SelectableTextViewModel) {
                        selector.setComponentViewModel(selectViewModel);
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            this.primaryText.setComponentViewModel(primaryTextComponentViewModelTextViewModel);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            this.secondaryText.setVisibility(secondaryTextVisibility);
        }
        if ((dirtyFlags & 0x1048L) != 0) {
            this.secondaryText.setComponentViewModel(secondaryTextComponentViewModel);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            this.tertiaryText.setVisibility(tertiaryTextVisibility);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            this.tertiaryText.setComponentViewModel(tertiaryTextComponentViewModelTextViewModel);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {
            this.thumbnailImage.setVisibility(imageVisibility);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            this.thumbnailImage.setComponentViewModel(imageViewModel);
        }
        if ((dirtyFlags & 0x1140L) != 0) {
            // The same size resource sets both height and width, so the thumbnail is always
            // square.
            BindingAdaptersComponents.setHeightResource(this.thumbnailImage, imageSize);
            BindingAdaptersComponents.setWidthResource(this.thumbnailImage, imageSize);
        }
    }
}
