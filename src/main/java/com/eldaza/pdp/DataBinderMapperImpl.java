/*
 * Binds five product page layouts to their generated binding classes and maps layout tags back to
 * resource ids from R.layout. getDataBinder turns a resource id into a case number from 1 to 5 via
 * INTERNAL_LAYOUT_ID_LOOKUP. It accepts the root view only when its tag is the exact "_0" tag for
 * that layout, and then builds ServiceBinding, FlooringCalculatorBinding, PriceSummaryBindingImpl,
 * ProductPriceDetailBindingImpl or QuantityPickerBindingImpl. getLayoutId is the inverse through
 * InnerLayoutIdLookup.sKeys, and collectDependencies returns fresh instances of 35 mappers, among
 * them the optionselectdomain and payment mappers.
 */
package com.eldaza.pdp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import com.eldaza.jossandmain.R;
import app.binding.product.FlooringCalculatorBinding;
import app.binding.product.PriceSummaryBindingImpl;
import app.binding.product.ProductPriceDetailBindingImpl;
import app.binding.product.QuantityPickerBindingImpl;
import app.binding.product.ServiceBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Ids 1 to 5 must stay positive and distinct: SparseIntArray.get returns 0 for an unknown
     * layout, and the two getDataBinder methods treat 0 as "not handled here".
     */
    private static final int LAYOUT_PDPBRICKHOMESERVICE = 1;

    private static final int LAYOUT_PDPFLOORINGQUANTITYBRICK = 2;

    private static final int LAYOUT_PDPOPENBOXOPTIONCOMBINATIONBRICK = 3;

    private static final int LAYOUT_PDPOPENBOXPRODUCTINFOBRICK = 4;

    private static final int LAYOUT_PDPOPENBOXPRODUCTQUANTITYPICKER = 5;

    /**
     * Capacity 5 matches the five puts in the static block, one per case number.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // Each resource id maps to the case whose branch builds its binding; a repeated resource
        // id would have its earlier entry replaced by the later put.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_brick_home_service, LAYOUT_PDPBRICKHOMESERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_flooring_quantity_brick, LAYOUT_PDPFLOORINGQUANTITYBRICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_openbox_option_combination_brick, LAYOUT_PDPOPENBOXOPTIONCOMBINATIONBRICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_openbox_product_info_brick, LAYOUT_PDPOPENBOXPRODUCTINFOBRICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_openbox_product_quantity_picker, LAYOUT_PDPOPENBOXPRODUCTQUANTITYPICKER);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list and 35 new mapper instances are built on each call; the capacity equals the
        // number of add calls below, so a change to the list should change the capacity with it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(35);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldaza.addressdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.assemblyservicesdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.bic.DataBinderMapperImpl());
        result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
        result.add(new com.eldaza.components.base.DataBinderMapperImpl());
        result.add(new com.eldaza.components.common.DataBinderMapperImpl());
        result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
        result.add(new com.eldaza.core3d.DataBinderMapperImpl());
        result.add(new com.eldaza.domain.DataBinderMapperImpl());
        result.add(new com.eldaza.libra.DataBinderMapperImpl());
        result.add(new com.eldaza.listservice.DataBinderMapperImpl());
        result.add(new com.eldaza.optionchange.DataBinderMapperImpl());
        result.add(new com.eldaza.optionselectdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.payment.DataBinderMapperImpl());
        result.add(new com.eldaza.pdp.dravabex.DataBinderMapperImpl());
        result.add(new com.eldaza.pdp.frequentlyboughttogether.DataBinderMapperImpl());
        result.add(new com.eldaza.pdp.sections.fenvera.DataBinderMapperImpl());
        result.add(new com.eldaza.pdpcommon.DataBinderMapperImpl());
        result.add(new com.eldaza.pdpdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.permissions.DataBinderMapperImpl());
        result.add(new com.eldaza.productoverviewdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.registrydomain.DataBinderMapperImpl());
        result.add(new com.eldaza.relateditemsdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.melnelio.DataBinderMapperImpl());
        result.add(new com.eldaza.salesdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.ugcdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.warrantiesdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
        result.add(new com.eldaza.waymoredomain.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.pdp_flooring_quantity_brick maps to 2; case 2 accepts only the tag
        // "layout/pdp_flooring_quantity_brick_0" and returns a FlooringCalculatorBinding.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the resource id is not one of this module's five layouts, so the method skips
        // the tag check and returns null.
        if(localizedLayoutId > 0) {
            // The tag is read only for a known layout; a null tag throws RuntimeException instead
            // of being matched.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The case numbers come only from the lookup table, whose values 1 to 5 each have a
            // case here; each case either returns a binding or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_PDPBRICKHOMESERVICE: {
                    if ("layout/pdp_brick_home_service_0".equals(tag)) {
                        return new ServiceBinding(bindingComponent, view);
                    }
                    // A known layout whose root tag differs from the expected string, for example
                    // "layout/pdp_brick_home_service_1", ends in IllegalArgumentException, with
                    // the received tag passed to the message helper.
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for pdp_brick_home_service is invalid. Received: ", tag));
                }
                case  LAYOUT_PDPFLOORINGQUANTITYBRICK: {
                    if ("layout/pdp_flooring_quantity_brick_0".equals(tag)) {
                        return new FlooringCalculatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for pdp_flooring_quantity_brick is invalid. Received: ", tag));
                }
                case  LAYOUT_PDPOPENBOXOPTIONCOMBINATIONBRICK: {
                    if ("layout/pdp_openbox_option_combination_brick_0".equals(tag)) {
                        return new PriceSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for pdp_openbox_option_combination_brick is invalid. Received: ", tag));
                }
                case  LAYOUT_PDPOPENBOXPRODUCTINFOBRICK: {
                    if ("layout/pdp_openbox_product_info_brick_0".equals(tag)) {
                        return new ProductPriceDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for pdp_openbox_product_info_brick is invalid. Received: ", tag));
                }
                case  LAYOUT_PDPOPENBOXPRODUCTQUANTITYPICKER: {
                    if ("layout/pdp_openbox_product_quantity_picker_0".equals(tag)) {
                        return new QuantityPickerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for pdp_openbox_product_quantity_picker is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for one of the five known layouts;
            // past that check, this overload returns null for every input.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as a tag that is not in sKeys.
        if (tag == null) {
            return 0;
        }
        // Lookup needs the exact tag text: "layout/pdp_flooring_quantity_brick_0" gives
        // R.layout.pdp_flooring_quantity_brick, while the same name without "_0" gives 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Capacity 5 matches the five tag strings put below.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

        static {
            // Each key must equal the tag string its case in getDataBinder compares against,
            // including the trailing "_0"; otherwise getLayoutId and getDataBinder disagree about
            // the same layout.
            sKeys.put("layout/pdp_brick_home_service_0", R.layout.pdp_brick_home_service);
            // Each value is the same R.layout id that the outer lookup table maps to a case
            // number, so a tag found here leads back to the matching case in getDataBinder.
            sKeys.put("layout/pdp_flooring_quantity_brick_0", R.layout.pdp_flooring_quantity_brick);
            sKeys.put("layout/pdp_openbox_option_combination_brick_0", R.layout.pdp_openbox_option_combination_brick);
            sKeys.put("layout/pdp_openbox_product_info_brick_0", R.layout.pdp_openbox_product_info_brick);
            sKeys.put("layout/pdp_openbox_product_quantity_picker_0", R.layout.pdp_openbox_product_quantity_picker);
        }
    }
}
