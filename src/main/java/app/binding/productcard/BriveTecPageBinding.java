/*
 * Keeps a brand color page in step with a BriveTecColorsViewModel: a header text, a root
 * background color, six swatch slots, four product slots and a shop-all button. setVariable and
 * the field-change callbacks record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits in one locked step, reads the view model,
 * registers observers on the child view models it fetches, and pushes values into only the slots
 * whose masks match. The swatch and product slots are included child bindings, so invalidateAll,
 * hasPendingBindings and executeBindings all pass through to each of the ten children. The local
 * field ids 0 to 12 given to updateRegistration must match the cases of onFieldChange.
 */
package app.binding.productcard;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.text.TextComponent;
import com.eldaza.jossandmain.R;

import app.brand.ResourceIds;
import app.brand.ViewIds;
import app.brivetec.cards.BriveTecColorsViewModel;
import app.brivetec.cards.ColorProductViewModel;
import app.brivetec.cards.ColorSwatchViewModel;
import app.productcard.adapters.BindingAdaptersComponents;
import app.text.util.ColorStringExt;

import java.util.List;

/**
 * Binds a BriveTecColorsViewModel to a header, six swatch items, four product items and a
 * shop-all button. Each of the 16 bits of mDirtyFlags stands for one change source. Each slot has
 * a mask that selects the bits that make it rebind.
 */
public class BriveTecPageBinding extends ShopByColorBinding {

    /**
     * Fifteen view slots are mapped; the static block below marks which of them are included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    /**
     * Stays null, so mapBindings finds no views by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The four product slots, bindings 11 to 14, fed from createProductItems indices 0 to 3 in
     * field order.
     */
    private final ColorSwatchBindingBase colorProduct1;
    private final ColorSwatchBindingBase colorProduct2;
    private final ColorSwatchBindingBase colorProduct3;
    private final ColorSwatchBindingBase colorProduct4;
    /**
     * The six swatch slots, bindings 5 to 10, fed from createColorItems indices 0 to 5;
     * colorSwatch1 takes index 0 and so on.
     */
    private final ColorSwatchBinding colorSwatch1;
    private final ColorSwatchBinding colorSwatch2;
    private final ColorSwatchBinding colorSwatch3;
    private final ColorSwatchBinding colorSwatch4;
    private final ColorSwatchBinding colorSwatch5;
    private final ColorSwatchBinding colorSwatch6;
    /**
     * Pending change bits; outside the constructor they are read and written only under
     * synchronized (this). The bit for each source is set in the onChange methods below.
     */
    private long mDirtyFlags;
    private final GridLayout productGrid;
    private final LinearLayout rootLayout;
    private final ButtonComponent shopAllButton;
    private final GridLayout swatchGrid;

    /**
     * mapBindings walks the inflated root once and returns the 15 views and included bindings in
     * slot order for the private constructor.
     */
    public BriveTecPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BriveTecPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the count of local observer ids, 0 to 12, used by updateRegistration and
        // onFieldChange; slot 1, the header text view, is handed to the superclass.
        super(bindingComponent, root, 13, (TextComponent) bindings[1]);
        // All bits are set here, but invalidateAll() at the end of the constructor replaces the value with
        // 0x8000.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        // Plain views get their tags cleared; the included children are instead attached with
        // setContainedBinding so this binding owns them.
        this.rootLayout.setTag(null);
        this.swatchGrid = (GridLayout) bindings[2];
        this.swatchGrid.setTag(null);
        this.colorSwatch1 = (ColorSwatchBinding) bindings[5];
        setContainedBinding(this.colorSwatch1);
        this.colorSwatch2 = (ColorSwatchBinding) bindings[6];
        setContainedBinding(this.colorSwatch2);
        this.colorSwatch3 = (ColorSwatchBinding) bindings[7];
        setContainedBinding(this.colorSwatch3);
        this.colorSwatch4 = (ColorSwatchBinding) bindings[8];
        setContainedBinding(this.colorSwatch4);
        this.colorSwatch5 = (ColorSwatchBinding) bindings[9];
        setContainedBinding(this.colorSwatch5);
        this.colorSwatch6 = (ColorSwatchBinding) bindings[10];
        setContainedBinding(this.colorSwatch6);
        this.productGrid = (GridLayout) bindings[3];
        this.productGrid.setTag(null);
        this.colorProduct1 = (ColorSwatchBindingBase) bindings[11];
        setContainedBinding(this.colorProduct1);
        this.colorProduct2 = (ColorSwatchBindingBase) bindings[12];
        setContainedBinding(this.colorProduct2);
        this.colorProduct3 = (ColorSwatchBindingBase) bindings[13];
        setContainedBinding(this.colorProduct3);
        this.colorProduct4 = (ColorSwatchBindingBase) bindings[14];
        setContainedBinding(this.colorProduct4);
        this.shopAllButton = (ButtonComponent) bindings[4];
        this.shopAllButton.setTag(null);
        this.shopByColorText.setTag(null);
        // Tagging the root lets this binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        // This must stay last, after every child binding field is assigned, because invalidateAll() calls
        // into each of them.
        invalidateAll();
    }

    static {
        // Layouts included into the swatch grid (view 2) and the product grid (view 3)
        String[] strArr = new String[6];
        strArr[0] = "brandlandingpages_color_item";
        strArr[1] = "brandlandingpages_color_item";
        strArr[2] = "brandlandingpages_color_item";
        strArr[3] = "brandlandingpages_color_item";
        strArr[4] = "brandlandingpages_color_item";
        strArr[5] = "brandlandingpages_color_item";
        // Parent view index 2, the swatch grid, gets six copies of the color item layout at slots
        // 5 to 10; the name, slot and layout id arrays line up by position.
        sIncludes.setIncludes(2, strArr, new int[]{5, 6, 7, 8, 9, 10}, new int[]{ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item, ResourceIds.brandlandingpages_color_item});
        strArr = new String[4];
        strArr[0] = "brandlandingpages_color_product_item";
        strArr[1] = "brandlandingpages_color_product_item";
        strArr[2] = "brandlandingpages_color_product_item";
        strArr[3] = "brandlandingpages_color_product_item";
        // Parent view index 3, the product grid, gets four product item layouts at slots 11 to 14.
        sIncludes.setIncludes(3, strArr, new int[]{11, 12, 13, 14}, new int[]{ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item, ResourceIds.brandlandingpages_color_product_item});
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once for the whole pass; when it is null every derived value below becomes null or
        // 0.
        BriveTecColorsViewModel viewModel = this.mViewModel;
        ColorProductViewModel productViewModel1;
        ColorProductViewModel productViewModel2;
        ColorProductViewModel productViewModel3;
        ColorSwatchViewModel swatchViewModel5;
        ColorSwatchViewModel swatchViewModel1;
        ColorProductViewModel productViewModel4;
        ColorSwatchViewModel swatchViewModel6;
        ColorSwatchViewModel swatchViewModel3;
        ColorSwatchViewModel swatchViewModel4;
        int backgroundColor;
        ColorSwatchViewModel swatchViewModel2;
        TextComponent.TextViewModel textViewModel;
        ButtonComponent.ButtonViewModel shopAllButtonViewModel;
        // Each bit marks one observed field; 0x8000 is set by invalidateAll() to force a full rebind
        if ((0xffffL & dirtyFlags) != 0) {
            // 0x8401 is bits 0, 10 and 15: the header changed, the whole view model changed, or a
            // full invalidate. updateRegistration(0, ...) points observer 0 at the current header
            // object, or at nothing when it is null.
            if ((dirtyFlags & 0x8401L) != 0) {
                textViewModel = viewModel != null ? viewModel.getHeaderText() : null;
                updateRegistration(0, textViewModel);
            } else {
                textViewModel = null;
            }
            // 0x8402 is bits 1, 10 and 15, the same pattern for the shop-all button under observer
            // 1.
            if ((dirtyFlags & 0x8402L) != 0) {
                shopAllButtonViewModel = viewModel != null ? viewModel.getShopAllButtonViewModel() : null;
                updateRegistration(1, shopAllButtonViewModel);
            } else {
                shopAllButtonViewModel = null;
            }
            // 0xdf00 covers bits 8 to 12, 14 and 15, so a change in any single product child, the
            // product list field or the whole model fetches a fresh list from createProductItems;
            // swatch bits are not in it.
            if ((dirtyFlags & 0xdf00L) != 0) {
                List<ColorProductViewModel> colorProductViewModels;
                if (viewModel != null) {
                    colorProductViewModels = viewModel.createProductItems();
                } else {
                    colorProductViewModels = null;
                }
                // 0xc500 is bits 8, 10, 14 and 15. The first product is refetched for its own
                // child change or a list-wide cause, but not when, say, only the second product
                // changed (bit 11).
                if ((dirtyFlags & 0xc500L) != 0) {
                    if (colorProductViewModels != null) {
                        // getFromList returns null when the index is past the end, so a list with
                        // fewer than four items leaves the later product slots empty instead of
                        // throwing.
                        productViewModel1 = ViewDataBinding.getFromList(colorProductViewModels, 0);
                    } else {
                        productViewModel1 = null;
                    }
                    updateRegistration(8, productViewModel1);
                } else {
                    productViewModel1 = null;
                }
                // Local id 9 and bit 9 belong to the fourth product (index 3); ids follow
                // registration order, not slot order.
                if ((dirtyFlags & 0xc600L) != 0) {
                    if (colorProductViewModels != null) {
                        productViewModel4 = ViewDataBinding.getFromList(colorProductViewModels, 3);
                    } else {
                        productViewModel4 = null;
                    }
                    updateRegistration(9, productViewModel4);
                } else {
                    productViewModel4 = null;
                }
                if ((dirtyFlags & 0xcc00L) != 0) {
                    if (colorProductViewModels != null) {
                        productViewModel2 = ViewDataBinding.getFromList(colorProductViewModels, 1);
                    } else {
                        productViewModel2 = null;
                    }
                    updateRegistration(11, productViewModel2);
                } else {
                    productViewModel2 = null;
                }
                if ((dirtyFlags & 0xd400L) != 0) {
                    if (colorProductViewModels != null) {
                        productViewModel3 = ViewDataBinding.getFromList(colorProductViewModels, 2);
                    } else {
                        productViewModel3 = null;
                    }
                    updateRegistration(12, productViewModel3);
                } else {
                    productViewModel3 = null;
                }
            } else {
                // No product cause is dirty. These nulls are never applied, because each product
                // apply mask lies inside 0xdf00.
                productViewModel4 = null;
                productViewModel2 = null;
                productViewModel3 = null;
                productViewModel1 = null;
            }
            // 0x84fc is bits 2 to 7 plus 10 and 15. Unlike the product block there is no
            // list-field bit, so only a swatch child change, a new view model or a full invalidate
            // recreates the swatch list.
            if ((dirtyFlags & 0x84fcL) != 0) {
                List<ColorSwatchViewModel> colorSwatchViewModels;
                if (viewModel != null) {
                    colorSwatchViewModels = viewModel.createColorItems();
                } else {
                    colorSwatchViewModels = null;
                }
                // Each swatch mask is its own bit plus 10 and 15; 0x8404 adds bit 2, which
                // onFieldChange maps from local id 2, the fourth swatch at index 3.
                if ((dirtyFlags & 0x8404L) != 0) {
                    if (colorSwatchViewModels != null) {
                        swatchViewModel4 = ViewDataBinding.getFromList(colorSwatchViewModels, 3);
                    } else {
                        swatchViewModel4 = null;
                    }
                    updateRegistration(2, swatchViewModel4);
                } else {
                    swatchViewModel4 = null;
                }
                if ((dirtyFlags & 0x8408L) != 0) {
                    if (colorSwatchViewModels != null) {
                        swatchViewModel5 = ViewDataBinding.getFromList(colorSwatchViewModels, 4);
                    } else {
                        swatchViewModel5 = null;
                    }
                    updateRegistration(3, swatchViewModel5);
                } else {
                    swatchViewModel5 = null;
                }
                if ((dirtyFlags & 0x8410L) != 0) {
                    if (colorSwatchViewModels != null) {
                        swatchViewModel6 = ViewDataBinding.getFromList(colorSwatchViewModels, 5);
                    } else {
                        swatchViewModel6 = null;
                    }
                    updateRegistration(4, swatchViewModel6);
                } else {
                    swatchViewModel6 = null;
                }
                if ((dirtyFlags & 0x8420L) != 0) {
                    if (colorSwatchViewModels != null) {
                        swatchViewModel3 = ViewDataBinding.getFromList(colorSwatchViewModels, 2);
                    } else {
                        swatchViewModel3 = null;
                    }
                    updateRegistration(5, swatchViewModel3);
                } else {
                    swatchViewModel3 = null;
                }
                if ((dirtyFlags & 0x8440L) != 0) {
                    if (colorSwatchViewModels != null) {
                        swatchViewModel1 = ViewDataBinding.getFromList(colorSwatchViewModels, 0);
                    } else {
                        swatchViewModel1 = null;
                    }
                    updateRegistration(6, swatchViewModel1);
                } else {
                    swatchViewModel1 = null;
                }
                if ((dirtyFlags & 0x8480L) != 0) {
                    if (colorSwatchViewModels != null) {
                        swatchViewModel2 = ViewDataBinding.getFromList(colorSwatchViewModels, 1);
                    } else {
                        swatchViewModel2 = null;
                    }
                    updateRegistration(7, swatchViewModel2);
                } else {
                    swatchViewModel2 = null;
                }
            } else {
                // As with products, these nulls are never pushed, because each swatch apply mask
                // lies inside 0x84fc.
                swatchViewModel1 = null;
                swatchViewModel6 = null;
                swatchViewModel3 = null;
                swatchViewModel5 = null;
                swatchViewModel4 = null;
                swatchViewModel2 = null;
            }
            // 0xa400 is bits 10, 13 and 15. With a view model, the data model's background string
            // is parsed with -1 as the second argument, which as an ARGB int is opaque white;
            // without one the color is 0.
            if ((dirtyFlags & 0xa400L) != 0 && viewModel != null) {
                backgroundColor = ColorStringExt.parseColorOrDefault(viewModel.getDataModel().getBackgroundColor(), -1);
            } else {
                backgroundColor = 0;
            }
        } else {
            // Nothing is dirty, and every apply mask below falls inside 0xffff, so no slot value
            // is applied; only the children's own pending bindings run.
            swatchViewModel2 = null;
            swatchViewModel1 = null;
            swatchViewModel3 = null;
            swatchViewModel4 = null;
            swatchViewModel6 = null;
            productViewModel2 = null;
            productViewModel3 = null;
            productViewModel1 = null;
            productViewModel4 = null;
            swatchViewModel5 = null;
            backgroundColor = 0;
            textViewModel = null;
            shopAllButtonViewModel = null;
        }
        // With a null view model this sets a ColorDrawable of 0, a fully transparent background,
        // rather than keeping the old one.
        if ((dirtyFlags & 0xa400L) != 0) {
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x8440L) != 0) {
            // Values are applied only after all are computed, so each slot is set at most once per
            // pass.
            this.colorSwatch1.setViewModel(swatchViewModel1);
        }
        if ((dirtyFlags & 0x8480L) != 0) {
            this.colorSwatch2.setViewModel(swatchViewModel2);
        }
        if ((dirtyFlags & 0x8420L) != 0) {
            this.colorSwatch3.setViewModel(swatchViewModel3);
        }
        if ((dirtyFlags & 0x8404L) != 0) {
            this.colorSwatch4.setViewModel(swatchViewModel4);
        }
        if ((dirtyFlags & 0x8408L) != 0) {
            this.colorSwatch5.setViewModel(swatchViewModel5);
        }
        if ((dirtyFlags & 0x8410L) != 0) {
            this.colorSwatch6.setViewModel(swatchViewModel6);
        }
        if ((dirtyFlags & 0xc500L) != 0) {
            this.colorProduct1.setViewModel(productViewModel1);
        }
        if ((dirtyFlags & 0xcc00L) != 0) {
            this.colorProduct2.setViewModel(productViewModel2);
        }
        if ((dirtyFlags & 0xd400L) != 0) {
            this.colorProduct3.setViewModel(productViewModel3);
        }
        if ((dirtyFlags & 0xc600L) != 0) {
            this.colorProduct4.setViewModel(productViewModel4);
        }
        if ((dirtyFlags & 0x8402L) != 0) {
            // The button and header go through the shared component adapter; when the cause bit is
            // set, a null view model is passed on unchanged.
            BindingAdaptersComponents.bindComponentViewModel(this.shopAllButton, shopAllButtonViewModel);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            BindingAdaptersComponents.bindComponentViewModel(this.shopByColorText, textViewModel);
        }
        // Children are flushed last, after their new view models are set, so they render in this
        // pass instead of waiting for their own scheduled rebind.
        this.colorSwatch1.executePendingBindings();
        this.colorSwatch2.executePendingBindings();
        this.colorSwatch3.executePendingBindings();
        this.colorSwatch4.executePendingBindings();
        this.colorSwatch5.executePendingBindings();
        this.colorSwatch6.executePendingBindings();
        this.colorProduct1.executePendingBindings();
        this.colorProduct2.executePendingBindings();
        this.colorProduct3.executePendingBindings();
        this.colorProduct4.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as this binding has dirty bits; otherwise each child is asked in turn and
        // the first one with pending work ends the search.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.colorSwatch1.hasPendingBindings()) {
            return true;
        } else if (this.colorSwatch2.hasPendingBindings()) {
            return true;
        } else if (this.colorSwatch3.hasPendingBindings()) {
            return true;
        } else if (this.colorSwatch4.hasPendingBindings()) {
            return true;
        } else if (this.colorSwatch5.hasPendingBindings()) {
            return true;
        } else if (this.colorSwatch6.hasPendingBindings()) {
            return true;
        } else if (this.colorProduct1.hasPendingBindings()) {
            return true;
        } else if (this.colorProduct2.hasPendingBindings()) {
            return true;
        } else if (this.colorProduct3.hasPendingBindings()) {
            return true;
        } else if (this.colorProduct4.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32768 is 0x8000, bit 15, which every mask in executeBindings includes. Earlier bits
            // are overwritten, not kept, and bit 15 alone still selects every slot.
            this.mDirtyFlags = 32768;
        }
        // Children are invalidated too, so the flush at the end of executeBindings rebinds them
        // fully.
        this.colorSwatch1.invalidateAll();
        this.colorSwatch2.invalidateAll();
        this.colorSwatch3.invalidateAll();
        this.colorSwatch4.invalidateAll();
        this.colorSwatch5.invalidateAll();
        this.colorSwatch6.invalidateAll();
        this.colorProduct1.invalidateAll();
        this.colorProduct2.invalidateAll();
        this.colorProduct3.invalidateAll();
        this.colorProduct4.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Ids map to bits one to one, except
        // id 10, the view model itself, whose field ids spread over bits 0, 1, 10, 13 and 14.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeaderTextViewModel((TextComponent.TextViewModel) object, fieldId);
            case 1:
                return onChangeViewModelShopAllButtonViewModel((ButtonComponent.ButtonViewModel) object, fieldId);
            case 2:
                return onChangeViewModelColorSwatch4((ColorSwatchViewModel) object, fieldId);
            case 3:
                return onChangeViewModelColorSwatch5((ColorSwatchViewModel) object, fieldId);
            case 4:
                return onChangeViewModelColorSwatch6((ColorSwatchViewModel) object, fieldId);
            case 5:
                return onChangeViewModelColorSwatch3((ColorSwatchViewModel) object, fieldId);
            case 6:
                return onChangeViewModelColorSwatch1((ColorSwatchViewModel) object, fieldId);
            case 7:
                return onChangeViewModelColorSwatch2((ColorSwatchViewModel) object, fieldId);
            case 8:
                return onChangeViewModelColorProduct1((ColorProductViewModel) object, fieldId);
            case 9:
                return onChangeViewModelColorProduct4((ColorProductViewModel) object, fieldId);
            case 10:
                return onChangeViewModel((BriveTecColorsViewModel) object, fieldId);
            case 11:
                return onChangeViewModelColorProduct2((ColorProductViewModel) object, fieldId);
            case 12:
                return onChangeViewModelColorProduct3((ColorProductViewModel) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelHeaderTextViewModel(TextComponent.TextViewModel viewModel, int fieldId) {
        // Only a whole-object change (_all) of the header model counts; any other field id returns
        // false.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShopAllButtonViewModel(ButtonComponent.ButtonViewModel viewModel, int fieldId) {
        // Same rule for the button model, marking bit 1.
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 belongs to the fourth swatch (index 3); its value 4 is bit 2, tested by mask
     * 0x8404.
     */
    private boolean onChangeViewModelColorSwatch4(ColorSwatchViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColorSwatch5(ColorSwatchViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColorSwatch6(ColorSwatchViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColorSwatch3(ColorSwatchViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is the first swatch (index 0); 64 is bit 6, tested by 0x8440.
     */
    private boolean onChangeViewModelColorSwatch1(ColorSwatchViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColorSwatch2(ColorSwatchViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColorProduct1(ColorProductViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * 512 is bit 9, for the fourth product, tested by mask 0xc600.
     */
    private boolean onChangeViewModelColorProduct4(ColorProductViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * 2048 is bit 11, for the second product, tested by 0xcc00; bit 10 is skipped because it
     * belongs to the view model itself.
     */
    private boolean onChangeViewModelColorProduct2(ColorProductViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * 4096 is bit 12, for the third product, tested by 0xd400.
     */
    private boolean onChangeViewModelColorProduct3(ColorProductViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change sets bit 10 and rebinds every slot; a named property change sets a
     * narrower bit.
     */
    private boolean onChangeViewModel(BriveTecColorsViewModel viewModel, int fieldId) {
        if (fieldId == ViewIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == ViewIds.backgroundColor) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == ViewIds.headerTextViewModel) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == ViewIds.colorAttributeProducts) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId != ViewIds.shopAllButtonViewModel) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (ViewIds.viewModel != variableId) {
            return false;
        }
        // Registering under local id 10 before assigning points the observer at the new view model
        // in place of the old one; a null variable leaves nothing observed.
        updateRegistration(10, (BriveTecColorsViewModel) variable);
        this.mViewModel = (BriveTecColorsViewModel) variable;
        synchronized (this) {
            // Bit 10 is in every slot mask, so a new view model, or the same one set again,
            // rebinds every slot.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(ViewIds.viewModel);
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind then schedules the pass that reads it.
        requestRebind();
        return true;
    }
}
