package com.eldaza.registrycommon;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.resources.Layouts;
import com.eldaza.registrycommon.databinding.RegistryCommonProductsHeaderBrickBinding;

/**
 * Maps the registry common module's layouts (app.registrycommon.R) to their bindings: the products section header
 * that the registry's manage screen shows.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String PRODUCTS_HEADER_TAG = "layout/registry_common_products_header_brick_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != Layouts.registry_common_products_header_brick) {
            return null;
        }
        if (!PRODUCTS_HEADER_TAG.equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for registry_common_products_header_brick is invalid. Received: " + view.getTag());
        }
        return new RegistryCommonProductsHeaderBrickBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return PRODUCTS_HEADER_TAG.equals(tag) ? Layouts.registry_common_products_header_brick : 0;
    }
}
