/*
 * Binds a color card layout to one BriveTecColorsViewModel set through setVariable: a header text,
 * a grid of six color swatches, a grid of six color products, a shop-all button and the root
 * background. Each observable it reads is registered under a local field ID, and onFieldChange
 * turns change notices on those IDs into bits in mDirtyFlags. executeBindings takes and clears the
 * bits under the lock, then re-reads only the parts whose masks are hit and passes the results to
 * the views and the twelve included child bindings. invalidateAll sets one bit that every mask
 * contains, so the next pass rebinds everything and also invalidates the children.
 */
package app.binding.productcard;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.brand.ResourceIds;
import app.brand.ViewIds;
import app.brivetec.cards.BriveTecColorsViewModel;
import app.brivetec.cards.ColorProductViewModel;
import app.brivetec.cards.ColorSwatchViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.text.util.ColorStringExt;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import java.util.List;

/**
 * mViewModel and shopByColorText are inherited from ShopByColorBinding; this class only fills and
 * updates them.
 */
public class BriveTecColorsBinding extends ShopByColorBinding {

    /**
     * Tells mapBindings which bound slots are filled by included layouts; built once for all
     * instances in the static block below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings locates only the tagged and included views.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per source: 1 header text, 4 shop-all button, 64/2048/32/8/1024/16 for swatches 0 to
     * 5, 128/16384/256/4096/2/512 for products 0 to 5, 8192 the view model itself, 32768 its
     * background color, 65536 its product list, and 131072 a full invalidation; the -1 start value
     * is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Root layout; its background is the only thing bound on it.
     */
    private final LinearLayout mboundView0;
    /**
     * Grid holding the six swatch includes, whose bindings sit at indexes 5 to 10.
     */
    private final GridLayout mboundView2;
    /**
     * Swatch child bindings for slots 0 to 5; each gets the entry at the same index of
     * createColorItems().
     */
    private final ColorSwatchBinding mboundView21;
    private final ColorSwatchBinding mboundView22;
    private final ColorSwatchBinding mboundView23;
    private final ColorSwatchBinding mboundView24;
    private final ColorSwatchBinding mboundView25;
    private final ColorSwatchBinding mboundView26;
    /**
     * Grid holding the six product includes, whose bindings sit at indexes 11 to 16.
     */
    private final GridLayout mboundView3;
    /**
     * Product child bindings for slots 0 to 5, typed as ColorSwatchBindingBase and fed from
     * createProductItems().
     */
    private final ColorSwatchBindingBase mboundView31;
    private final ColorSwatchBindingBase mboundView32;
    private final ColorSwatchBindingBase mboundView33;
    private final ColorSwatchBindingBase mboundView34;
    private final ColorSwatchBindingBase mboundView35;
    private final ColorSwatchBindingBase mboundView36;
    /**
     * Shop-all button at binding index 4, bound through BindingAdaptersComponents.
     */
    private final ButtonComponent mboundView4;

    static {
        // 17 slots: root 0, header 1, the two grids 2 and 3, button 4, and twelve included
        // children 5 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sViewsWithIds = null;
        String[] layouts = new String[]{"brandlandingpages_color_item", "brandlandingpages_color_item", "brandlandingpages_color_item", "brandlandingpages_color_item", "brandlandingpages_color_item", "brandlandingpages_color_item"};
        int[] indexes = new int[]{5, 6, 7, 8, 9, 10};
        int[] layoutIds = new int[]{ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item};
        // The six swatch item layouts live inside the view at index 2 and their bindings go to
        // indexes 5 to 10; the three arrays must keep the same length and order.
        sIncludes.setIncludes(2, layouts, indexes, layoutIds);
        layouts = new String[]{"brandlandingpages_color_product_item", "brandlandingpages_color_product_item", "brandlandingpages_color_product_item", "brandlandingpages_color_product_item", "brandlandingpages_color_product_item", "brandlandingpages_color_product_item"};
        indexes = new int[]{11, 12, 13, 14, 15, 16};
        layoutIds = new int[]{ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item};
        // Same for the six product item layouts inside the view at index 3, placed at indexes 11
        // to 16.
        sIncludes.setIncludes(3, layouts, indexes, layoutIds);
    }

    public BriveTecColorsBinding(DataBindingComponent bindingComponent, View root) {
        // The count 17 must match the one given to IncludedLayouts, or the casts below would read
        // the wrong slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    // The views are mapped only once and handed on here, since super() has to come first.
    private BriveTecColorsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field IDs (0 to 14) used by updateRegistration and
        // onFieldChange; bindings[1] becomes the inherited shopByColorText.
        super(bindingComponent, root, 15, (TextComponent) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the view for mapBindings; the same is done for each plain
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (GridLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (ColorSwatchBinding) bindings[5];
        // Records this binding as the child's container, so rebind requests from the child go
        // through this binding; repeated for each of the twelve children.
        this.setContainedBinding(this.mboundView21);
        this.mboundView22 = (ColorSwatchBinding) bindings[6];
        this.setContainedBinding(this.mboundView22);
        this.mboundView23 = (ColorSwatchBinding) bindings[7];
        this.setContainedBinding(this.mboundView23);
        this.mboundView24 = (ColorSwatchBinding) bindings[8];
        this.setContainedBinding(this.mboundView24);
        this.mboundView25 = (ColorSwatchBinding) bindings[9];
        this.setContainedBinding(this.mboundView25);
        this.mboundView26 = (ColorSwatchBinding) bindings[10];
        this.setContainedBinding(this.mboundView26);
        this.mboundView3 = (GridLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ColorSwatchBindingBase) bindings[11];
        this.setContainedBinding(this.mboundView31);
        this.mboundView32 = (ColorSwatchBindingBase) bindings[12];
        this.setContainedBinding(this.mboundView32);
        this.mboundView33 = (ColorSwatchBindingBase) bindings[13];
        this.setContainedBinding(this.mboundView33);
        this.mboundView34 = (ColorSwatchBindingBase) bindings[14];
        this.setContainedBinding(this.mboundView34);
        this.mboundView35 = (ColorSwatchBindingBase) bindings[15];
        this.setContainedBinding(this.mboundView35);
        this.mboundView36 = (ColorSwatchBindingBase) bindings[16];
        this.setContainedBinding(this.mboundView36);
        this.mboundView4 = (ButtonComponent) bindings[4];
        this.mboundView4.setTag(null);
        this.shopByColorText.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass; if no view model is set yet, that pass binds null view
        // models and a zero background color.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Each value below keeps its null or 0 default unless its mask is hit, and each view
        // setter uses that same mask, so a slot that was not recomputed is never overwritten with
        // the default.
        BriveTecColorsViewModel viewModel = this.mViewModel;
        TextComponent.TextViewModel headerTextViewModel = null;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel shopAllButtonViewModel = null;
        ColorSwatchViewModel colorItem0 = null;
        ColorSwatchViewModel colorItem1 = null;
        ColorSwatchViewModel colorItem2 = null;
        ColorSwatchViewModel colorItem3 = null;
        ColorSwatchViewModel colorItem4 = null;
        ColorSwatchViewModel colorItem5 = null;
        ColorProductViewModel productItem0 = null;
        ColorProductViewModel productItem1 = null;
        ColorProductViewModel productItem2 = null;
        ColorProductViewModel productItem3 = null;
        ColorProductViewModel productItem4 = null;
        ColorProductViewModel productItem5 = null;
        int backgroundColor = 0;
        // 262143 is all 18 bits set.
        if ((262143L & dirtyFlags) != 0L) {
            // 139265 = 131072 + 8192 + 1: full invalidation, a new view model or a header change.
            if ((dirtyFlags & 139265L) != 0L) {
                if (viewModel != null) {
                    headerTextViewModel = viewModel.getHeaderText();
                }

                // Moves listener slot 0 onto the header object just read, or drops it when null,
                // so later header changes reach onFieldChange.
                this.updateRegistration(0, headerTextViewModel);
            }

            // 139268 = 131072 + 8192 + 4 for the button, registered in slot 2.
            if ((dirtyFlags & 139268L) != 0L) {
                if (viewModel != null) {
                    shopAllButtonViewModel = viewModel.getShopAllButtonViewModel();
                }

                this.updateRegistration(2, shopAllButtonViewModel);
            }

            // 226178 = 131072 + 8192 + 65536 plus the six product bits (2, 128, 256, 512, 4096,
            // 16384); the list is fetched once here and shared by the six slots below.
            if ((dirtyFlags & 226178L) != 0L) {
                List<ColorProductViewModel> colorProducts = null;
                if (viewModel != null) {
                    colorProducts = viewModel.createProductItems();
                }

                // Each product slot mask is 204800 (invalidation, view model, product list) plus
                // that slot's own bit, e.g. 204802 for slot 4, so a change inside one product
                // refetches the list but resets only that slot.
                if ((dirtyFlags & 204802L) != 0L) {
                    if (colorProducts != null) {
                        // getFromList gives null for an index past the end, so a list of four
                        // items leaves slots 4 and 5 with null view models.
                        productItem4 = ViewDataBinding.getFromList(colorProducts, 4);
                    }

                    this.updateRegistration(1, productItem4);
                }

                if ((dirtyFlags & 204928L) != 0L) {
                    if (colorProducts != null) {
                        productItem0 = ViewDataBinding.getFromList(colorProducts, 0);
                    }

                    this.updateRegistration(7, productItem0);
                }

                if ((dirtyFlags & 205056L) != 0L) {
                    if (colorProducts != null) {
                        productItem2 = ViewDataBinding.getFromList(colorProducts, 2);
                    }

                    this.updateRegistration(8, productItem2);
                }

                if ((dirtyFlags & 205312L) != 0L) {
                    if (colorProducts != null) {
                        productItem5 = ViewDataBinding.getFromList(colorProducts, 5);
                    }

                    this.updateRegistration(9, productItem5);
                }

                if ((dirtyFlags & 208896L) != 0L) {
                    if (colorProducts != null) {
                        productItem3 = ViewDataBinding.getFromList(colorProducts, 3);
                    }

                    this.updateRegistration(12, productItem3);
                }

                if ((dirtyFlags & 221184L) != 0L) {
                    if (colorProducts != null) {
                        productItem1 = ViewDataBinding.getFromList(colorProducts, 1);
                    }

                    this.updateRegistration(14, productItem1);
                }
            }

            // 142456 = 131072 + 8192 plus the six swatch bits; it lacks 65536, so a
            // colorAttributeProducts change leaves the swatches alone.
            if ((dirtyFlags & 142456L) != 0L) {
                List<ColorSwatchViewModel> colorAttributes = null;
                if (viewModel != null) {
                    colorAttributes = viewModel.createColorItems();
                }

                // Each swatch slot mask is 139264 plus the slot's bit, e.g. 139272 for slot 3,
                // which also moves listener slot 3 onto the new item.
                if ((dirtyFlags & 139272L) != 0L) {
                    if (colorAttributes != null) {
                        colorItem3 = ViewDataBinding.getFromList(colorAttributes, 3);
                    }

                    this.updateRegistration(3, colorItem3);
                }

                if ((dirtyFlags & 139280L) != 0L) {
                    if (colorAttributes != null) {
                        colorItem5 = ViewDataBinding.getFromList(colorAttributes, 5);
                    }

                    this.updateRegistration(4, colorItem5);
                }

                if ((dirtyFlags & 139296L) != 0L) {
                    if (colorAttributes != null) {
                        colorItem2 = ViewDataBinding.getFromList(colorAttributes, 2);
                    }

                    this.updateRegistration(5, colorItem2);
                }

                if ((dirtyFlags & 139328L) != 0L) {
                    if (colorAttributes != null) {
                        colorItem0 = ViewDataBinding.getFromList(colorAttributes, 0);
                    }

                    this.updateRegistration(6, colorItem0);
                }

                if ((dirtyFlags & 140288L) != 0L) {
                    if (colorAttributes != null) {
                        colorItem4 = ViewDataBinding.getFromList(colorAttributes, 4);
                    }

                    this.updateRegistration(10, colorItem4);
                }

                if ((dirtyFlags & 141312L) != 0L) {
                    if (colorAttributes != null) {
                        colorItem1 = ViewDataBinding.getFromList(colorAttributes, 1);
                    }

                    this.updateRegistration(11, colorItem1);
                }
            }

            // 172032 = 131072 + 32768 + 8192; the string is parsed with -1 as the default
            // argument, and with a null view model backgroundColor stays 0.
            if ((dirtyFlags & 172032L) != 0L && viewModel != null) {
                backgroundColor = ColorStringExt.parseColorOrDefault(viewModel.getDataModel().getBackgroundColor(), -1);
            }
        }

        // Runs outside the block above, so the background is still reset when the mask is hit with
        // a null view model.
        if ((dirtyFlags & 172032L) != 0L) {
            this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        }

        if ((dirtyFlags & 139328L) != 0L) {
            this.mboundView21.setViewModel(colorItem0);
        }

        // Only a full invalidation reaches this, and only the six swatch children are made
        // visible; the product children are not touched here.
        if ((dirtyFlags & 131072L) != 0L) {
            this.mboundView21.setIsVisible(true);
            this.mboundView22.setIsVisible(true);
            this.mboundView23.setIsVisible(true);
            this.mboundView24.setIsVisible(true);
            this.mboundView25.setIsVisible(true);
            this.mboundView26.setIsVisible(true);
        }

        if ((dirtyFlags & 141312L) != 0L) {
            this.mboundView22.setViewModel(colorItem1);
        }

        if ((dirtyFlags & 139296L) != 0L) {
            this.mboundView23.setViewModel(colorItem2);
        }

        if ((dirtyFlags & 139272L) != 0L) {
            this.mboundView24.setViewModel(colorItem3);
        }

        if ((dirtyFlags & 140288L) != 0L) {
            this.mboundView25.setViewModel(colorItem4);
        }

        if ((dirtyFlags & 139280L) != 0L) {
            this.mboundView26.setViewModel(colorItem5);
        }

        // Product slots reuse the masks of their fetch steps above, so only slots that were
        // re-read are set.
        if ((dirtyFlags & 204928L) != 0L) {
            this.mboundView31.setViewModel(productItem0);
        }

        if ((dirtyFlags & 221184L) != 0L) {
            this.mboundView32.setViewModel(productItem1);
        }

        if ((dirtyFlags & 205056L) != 0L) {
            this.mboundView33.setViewModel(productItem2);
        }

        if ((dirtyFlags & 208896L) != 0L) {
            this.mboundView34.setViewModel(productItem3);
        }

        if ((dirtyFlags & 204802L) != 0L) {
            this.mboundView35.setViewModel(productItem4);
        }

        if ((dirtyFlags & 205312L) != 0L) {
            this.mboundView36.setViewModel(productItem5);
        }

        // The button and header are handed whatever was fetched, including null when the view
        // model is missing.
        if ((dirtyFlags & 139268L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.mboundView4, shopAllButtonViewModel);
        }

        if ((dirtyFlags & 139265L) != 0L) {
            BindingAdaptersComponents.bindComponentViewModel(this.shopByColorText, headerTextViewModel);
        }

        // All twelve children are flushed on every pass, even with no bits set here, so their own
        // pending changes are applied together with the parent's.
        this.mboundView21.executePendingBindings();
        this.mboundView22.executePendingBindings();
        this.mboundView23.executePendingBindings();
        this.mboundView24.executePendingBindings();
        this.mboundView25.executePendingBindings();
        this.mboundView26.executePendingBindings();
        this.mboundView31.executePendingBindings();
        this.mboundView32.executePendingBindings();
        this.mboundView33.executePendingBindings();
        this.mboundView34.executePendingBindings();
        this.mboundView35.executePendingBindings();
        this.mboundView36.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of this binding's own bits; the twelve children are then
        // asked in turn.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView21.hasPendingBindings()) {
            return true;
        } else if (this.mboundView22.hasPendingBindings()) {
            return true;
        } else if (this.mboundView23.hasPendingBindings()) {
            return true;
        } else if (this.mboundView24.hasPendingBindings()) {
            return true;
        } else if (this.mboundView25.hasPendingBindings()) {
            return true;
        } else if (this.mboundView26.hasPendingBindings()) {
            return true;
        } else if (this.mboundView31.hasPendingBindings()) {
            return true;
        } else if (this.mboundView32.hasPendingBindings()) {
            return true;
        } else if (this.mboundView33.hasPendingBindings()) {
            return true;
        } else if (this.mboundView34.hasPendingBindings()) {
            return true;
        } else if (this.mboundView35.hasPendingBindings()) {
            return true;
        } else {
            return this.mboundView36.hasPendingBindings() ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing: 131072 is in every mask, e.g. 131072 & 139265 is
            // nonzero, so this one bit reruns every step and also shows the swatches.
            this.mDirtyFlags = 131072L;
        }

        // The children keep their own bits, so they need their own invalidation.
        this.mboundView21.invalidateAll();
        this.mboundView22.invalidateAll();
        this.mboundView23.invalidateAll();
        this.mboundView24.invalidateAll();
        this.mboundView25.invalidateAll();
        this.mboundView26.invalidateAll();
        this.mboundView31.invalidateAll();
        this.mboundView32.invalidateAll();
        this.mboundView33.invalidateAll();
        this.mboundView34.invalidateAll();
        this.mboundView35.invalidateAll();
        this.mboundView36.invalidateAll();
        // Schedules the pass that consumes the bits.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a match sets that slot's bit and
        // leaves the labeled block to return true, while a fieldId that matches nothing only
        // breaks the switch and returns false.
        boolean handled = true;
        ColorSwatchViewModel swatchViewModel;
        ColorProductViewModel productViewModel;
        TextComponent.TextViewModel textViewModel;
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel buttonViewModel;
        boolean result;
        changed:
        {
            switch (localFieldId) {
                // Slots 0 to 12 and 14 react only to ViewIds._all and ignore any other property
                // id.
                case 0:
                    textViewModel = (TextComponent.TextViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                            break changed;
                        }
                    }
                    break;
                case 1:
                    productViewModel = (ColorProductViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2L;
                            break changed;
                        }
                    }
                    break;
                case 2:
                    buttonViewModel = (ButtonComponent.ButtonViewModel.PrimaryButtonViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            break changed;
                        }
                    }
                    break;
                case 3:
                    swatchViewModel = (ColorSwatchViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                            break changed;
                        }
                    }
                    break;
                case 4:
                    swatchViewModel = (ColorSwatchViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 16L;
                            break changed;
                        }
                    }
                    break;
                case 5:
                    swatchViewModel = (ColorSwatchViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 32L;
                            break changed;
                        }
                    }
                    break;
                case 6:
                    swatchViewModel = (ColorSwatchViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 64L;
                            break changed;
                        }
                    }
                    break;
                case 7:
                    productViewModel = (ColorProductViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 128L;
                            break changed;
                        }
                    }
                    break;
                case 8:
                    productViewModel = (ColorProductViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 256L;
                            break changed;
                        }
                    }
                    break;
                case 9:
                    productViewModel = (ColorProductViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 512L;
                            break changed;
                        }
                    }
                    break;
                case 10:
                    swatchViewModel = (ColorSwatchViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1024L;
                            break changed;
                        }
                    }
                    break;
                case 11:
                    swatchViewModel = (ColorSwatchViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 2048L;
                            break changed;
                        }
                    }
                    break;
                case 12:
                    productViewModel = (ColorProductViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4096L;
                            break changed;
                        }
                    }
                    break;
                case 13:
                    // The view model slot: _all sets 8192, which reruns every fetch;
                    // backgroundColor sets 32768, headerTextViewModel and shopAllButtonViewModel
                    // reuse bits 1 and 4 so the getter is called again, and colorAttributeProducts
                    // sets 65536, which refetches products only.
                    BriveTecColorsViewModel colorsViewModel = (BriveTecColorsViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8192L;
                            break changed;
                        }
                    } else if (fieldId == ViewIds.backgroundColor) {
                        synchronized (this) {
                            this.mDirtyFlags |= 32768L;
                            break changed;
                        }
                    } else if (fieldId == ViewIds.headerTextViewModel) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                            break changed;
                        }
                    } else if (fieldId == ViewIds.colorAttributeProducts) {
                        synchronized (this) {
                            this.mDirtyFlags |= 65536L;
                            break changed;
                        }
                    } else if (fieldId == ViewIds.shopAllButtonViewModel) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4L;
                            break changed;
                        }
                    }
                    break;
                case 14:
                    productViewModel = (ColorProductViewModel) object;
                    if (fieldId == ViewIds._all) {
                        synchronized (this) {
                            this.mDirtyFlags |= 16384L;
                            break changed;
                        }
                    }
                    break;
                // A slot that was never registered is reported as not handled.
                default:
                    return false;
            }

            result = false;
            return result;
        }

        result = handled;
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (ViewIds.viewModel == variableId) {
            BriveTecColorsViewModel viewModel = (BriveTecColorsViewModel) variable;
            // Moves listener slot 13 to the new view model before storing it, so notices from the
            // old one stop marking this binding dirty.
            this.updateRegistration(13, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                // 8192 is in every fetch mask, so the next pass re-reads every part of the new
                // view model.
                this.mDirtyFlags |= 8192L;
            }

            // Notifies observers of this binding that the variable changed, then schedules the
            // rebind.
            this.notifyPropertyChanged(variableId);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
