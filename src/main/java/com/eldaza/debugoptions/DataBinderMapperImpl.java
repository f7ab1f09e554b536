package com.eldaza.debugoptions;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding4.ChaosSeekBindingImpl;
import app.databinding4.DebugBrickPickerBindingImpl;
import app.databinding4.DebugOverlayBindingImpl;
import app.lib.debug.deeplinks.databinding.DebugDeeplinkBindingImpl;
import app.lib.debug.deeplinks.databinding.DebugDeeplinkStoredDeeplinkBindingImpl;
import app.lib.debug.LayoutIds;

import debug.databinding.DebugTrackingLoggingContentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The debug screens' module mapper: their data-bound layouts, each by its layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_DEBUG_BRICK_PICKER = "layout/debug_brick_picker_0";
    private static final String TAG_DEBUG_CHAOS_FRAGMENT = "layout/debug_chaos_fragment_0";
    private static final String TAG_DEBUG_DEEPLINK_FRAGMENT = "layout/debug_deeplink_fragment_0";
    private static final String TAG_DEBUG_DEEPLINK_STORED_DEEPLINK = "layout/debug_deeplink_stored_deeplink_0";
    private static final String TAG_DEBUG_OVERLAY = "layout/debug_overlay_0";
    private static final String TAG_DEBUG_TRACKING_LOGGING_CONTENT = "layout/debug_tracking_logging_content_0";

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == app.resources.ids3.LayoutIds.debug_brick_picker) {
            if (TAG_DEBUG_BRICK_PICKER.equals(tag)) {
                return new DebugBrickPickerBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for debug_brick_picker is invalid. Received: " + tag);
        }
        if (layoutId == LayoutIds.debug_chaos_fragment) {
            if (TAG_DEBUG_CHAOS_FRAGMENT.equals(tag)) {
                return new ChaosSeekBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for debug_chaos_fragment is invalid. Received: " + tag);
        }
        if (layoutId == LayoutIds.debug_deeplink_fragment) {
            if (TAG_DEBUG_DEEPLINK_FRAGMENT.equals(tag)) {
                return new DebugDeeplinkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for debug_deeplink_fragment is invalid. Received: " + tag);
        }
        if (layoutId == LayoutIds.debug_deeplink_stored_deeplink) {
            if (TAG_DEBUG_DEEPLINK_STORED_DEEPLINK.equals(tag)) {
                return new DebugDeeplinkStoredDeeplinkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for debug_deeplink_stored_deeplink is invalid. Received: " + tag);
        }
        if (layoutId == com.eldaza.jossandmain.R.layout.debug_overlay) {
            if (TAG_DEBUG_OVERLAY.equals(tag)) {
                return new DebugOverlayBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for debug_overlay is invalid. Received: " + tag);
        }
        if (layoutId == com.eldaza.jossandmain.R.layout.debug_tracking_logging_content) {
            if (TAG_DEBUG_TRACKING_LOGGING_CONTENT.equals(tag)) {
                return new DebugTrackingLoggingContentBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for debug_tracking_logging_content is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (TAG_DEBUG_BRICK_PICKER.equals(tag)) {
            return app.resources.ids3.LayoutIds.debug_brick_picker;
        }
        if (TAG_DEBUG_OVERLAY.equals(tag)) {
            return com.eldaza.jossandmain.R.layout.debug_overlay;
        }
        if (TAG_DEBUG_TRACKING_LOGGING_CONTENT.equals(tag)) {
            return com.eldaza.jossandmain.R.layout.debug_tracking_logging_content;
        }
        if (TAG_DEBUG_CHAOS_FRAGMENT.equals(tag)) {
            return LayoutIds.debug_chaos_fragment;
        }
        if (TAG_DEBUG_DEEPLINK_STORED_DEEPLINK.equals(tag)) {
            return LayoutIds.debug_deeplink_stored_deeplink;
        }
        return TAG_DEBUG_DEEPLINK_FRAGMENT.equals(tag) ? LayoutIds.debug_deeplink_fragment : 0;
    }
}
