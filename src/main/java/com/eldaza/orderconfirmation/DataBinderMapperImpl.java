/*
 * Turns a layout resource id plus the inflated root view into the order confirmation binding, and
 * turns a layout tag back into that resource id. getDataBinder first maps the resource id to a
 * local case number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the
 * exact tag string before constructing OrderConfirmationBindingImpl. getLayoutId reads
 * InnerLayoutIdLookup.sKeys for the reverse direction. Both tables are filled in static
 * initializers, so they are complete before any method uses them.
 */
package com.eldaza.orderconfirmation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.orderconfirmation.databinding.OrderConfirmationBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local case number for the single layout; it must be above 0 because a lookup miss also
     * returns 0.
     */
    private static final int LAYOUT_ORDERCONFIRMATIONBRICKORDERCONFIRMATION = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(app.orderconfirmation.OrderConfirmationLayoutIds.orderconfirmation_brick_order_confirmation, LAYOUT_ORDERCONFIRMATIONBRICKORDERCONFIRMATION);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with new mapper instances is built on each call: the mappers in the build of
        // the modules this one depends on; the capacity matches their number.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
        result.add(new com.eldaza.components.base.DataBinderMapperImpl());
        result.add(new com.eldaza.components.common.DataBinderMapperImpl());
        result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
        result.add(new com.eldaza.salesdomain.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id not put in the table gives 0, the default of SparseIntArray.get, and falls
        // through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root view carries no tag cannot be matched, so it throws
            // instead of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ORDERCONFIRMATIONBRICKORDERCONFIRMATION: {
                    if ("layout/orderconfirmation_brick_order_confirmation_0".equals(tag)) {
                        return new OrderConfirmationBindingImpl(bindingComponent, view);
                    }
                    // A tag such as "layout/orderconfirmation_brick_order_confirmation_1" reaches
                    // here: the layout is known but the tag differs, so the call throws
                    // IllegalArgumentException, with the received tag passed into the message.
                    throw new IllegalArgumentException(HelperUtils.concatObject("The tag for orderconfirmation_brick_order_confirmation is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and only for a known layout; every path of
            // this overload returns null or throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            // This key must stay identical to the string compared in getDataBinder, or getLayoutId and getDataBinder disagree about
            // the same layout.
            sKeys.put("layout/orderconfirmation_brick_order_confirmation_0", app.orderconfirmation.OrderConfirmationLayoutIds.orderconfirmation_brick_order_confirmation);
        }
    }
}
