/*
 * Connects four payment layouts to their generated binding classes and resolves layout tags back
 * to resource ids. A call to getDataBinder maps the resource id to a local case number from 1 to 4
 * in INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's "_0"
 * tag string before constructing BillingAddressBinding, CreditCardOptionsBinding,
 * PaymentMethodBinding or ProfileBinding, and any other tag throws. getLayoutId goes the other way
 * through InnerLayoutIdLookup.sKeys, and collectDependencies builds fresh instances of eight other
 * mappers on every call.
 */
package com.eldaza.payment;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.payment.LayoutIds;
import app.payments.databinding.BillingAddressBinding;
import app.payments.databinding.CreditCardOptionsBinding;
import app.payments.databinding.PaymentMethodBinding;
import app.payments.databinding.ProfileBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case numbers 1 to 4 must stay positive and distinct, since a miss in the lookup returns 0
     * and each number selects exactly one switch case below.
     */
    private static final int LAYOUT_PAYMENTSBILLINGADDRESSCHANGE = 1;

    private static final int LAYOUT_PAYMENTSVMADDCREDITCARD = 2;

    private static final int LAYOUT_PAYMENTSVMBRICKONBOARDINGPAYMENT = 3;

    private static final int LAYOUT_PAYMENTSVMSAVEDPROFILEPAYMENT = 4;

    /**
     * Capacity 4 matches the four puts in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        // Each put pairs a resource id from LayoutIds with the case number whose branch builds its
        // binding; if two resource ids were equal, the later put would replace the earlier one.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.payments_billing_address_change, LAYOUT_PAYMENTSBILLINGADDRESSCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.payments_vm_add_credit_card, LAYOUT_PAYMENTSVMADDCREDITCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.payments_vm_brick_onboarding_payment, LAYOUT_PAYMENTSVMBRICKONBOARDINGPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.payments_vm_saved_profile_payment, LAYOUT_PAYMENTSVMSAVEDPROFILEPAYMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The mappers in the build of the modules this one depends on; the capacity matches their
        // number and should change with it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
        result.add(new com.eldaza.components.base.DataBinderMapperImpl());
        result.add(new com.eldaza.components.common.DataBinderMapperImpl());
        result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: LayoutIds.payments_vm_add_credit_card gives 2, and case 2 accepts only
        // "layout/payments_vm_add_credit_card_0" and returns a CreditCardOptionsBinding; an id
        // outside the table gives 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout with an untagged root throws here, before any case runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PAYMENTSBILLINGADDRESSCHANGE: {
                    if ("layout/payments_billing_address_change_0".equals(tag)) {
                        return new BillingAddressBinding(bindingComponent, view);
                    }
                    // The layout id is known but its root carries some other tag, so this throws
                    // IllegalArgumentException rather than returning null or trying another case.
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for payments_billing_address_change is invalid. Received: ", tag));
                }
                case  LAYOUT_PAYMENTSVMADDCREDITCARD: {
                    if ("layout/payments_vm_add_credit_card_0".equals(tag)) {
                        return new CreditCardOptionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for payments_vm_add_credit_card is invalid. Received: ", tag));
                }
                case  LAYOUT_PAYMENTSVMBRICKONBOARDINGPAYMENT: {
                    if ("layout/payments_vm_brick_onboarding_payment_0".equals(tag)) {
                        return new PaymentMethodBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for payments_vm_brick_onboarding_payment is invalid. Received: ", tag));
                }
                case  LAYOUT_PAYMENTSVMSAVEDPROFILEPAYMENT: {
                    if ("layout/payments_vm_saved_profile_payment_0".equals(tag)) {
                        return new ProfileBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for payments_vm_saved_profile_payment is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns null before views[0] could be read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected; a known layout without a tag throws, and otherwise this
            // overload returns null for every layout id.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Returns the resource id stored for an exact tag match; an unknown tag yields 0, the same
        // as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            // Keys must match the tag strings compared in getDataBinder exactly, including the "_0" suffix.
            sKeys.put("layout/payments_billing_address_change_0", app.payment.LayoutIds.payments_billing_address_change);
            sKeys.put("layout/payments_vm_add_credit_card_0", app.payment.LayoutIds.payments_vm_add_credit_card);
            sKeys.put("layout/payments_vm_brick_onboarding_payment_0", app.payment.LayoutIds.payments_vm_brick_onboarding_payment);
            sKeys.put("layout/payments_vm_saved_profile_payment_0", app.payment.LayoutIds.payments_vm_saved_profile_payment);
        }
    }
}
