/*
 * Resolves this module's two brick layouts to their generated bindings. getDataBinder maps a
 * resource layout id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected layout tag, and builds TextImageBinding or VideoBinding.
 * getLayoutId goes the other way, from tag string to resource layout id, through
 * RallebexLayoutKeys. Unknown ids and tags give null or 0.
 */
package com.eldaza.rallebex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding5.RallebexLayoutIds;
import app.product.binding2.TextImageBinding;
import app.product.binding2.VideoBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module's two layouts. Layouts it does not know are handled by the
 * mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_WAYMOREBRICKWAYMOREIMAGE = 1;

  private static final int LAYOUT_WAYMOREBRICKWAYMOREVIDEO = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(RallebexLayoutIds.rallebex_brick_rallebex_image, LAYOUT_WAYMOREBRICKWAYMOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(RallebexLayoutIds.rallebex_brick_rallebex_video, LAYOUT_WAYMOREBRICKWAYMOREVIDEO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds new mapper instances; the capacity of 13 matches the thirteen entries added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.productoverviewdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    result.add(new com.eldaza.waymoredomain.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the id of rallebex_brick_rallebex_video maps to 2, so the tag must be
    // "layout/rallebex_brick_rallebex_video_0" to get a VideoBinding; any other id maps to 0 and
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag fails with RuntimeException, and a tag for
      // another layout fails with IllegalArgumentException, rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WAYMOREBRICKWAYMOREIMAGE: {
          if("layout/rallebex_brick_rallebex_image_0".equals(tag)) {
            return new TextImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rallebex_brick_rallebex_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WAYMOREBRICKWAYMOREVIDEO: {
          if("layout/rallebex_brick_rallebex_video_0".equals(tag)) {
            return new VideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rallebex_brick_rallebex_video is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a multi-view layout only the first view's tag is checked, and this form returns null for
    // every input, including the two layouts handled by the single-view form.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // Example: "layout/rallebex_brick_rallebex_image_0" gives the rallebex_brick_rallebex_image
    // resource id; a null or unmatched tag gives 0.
    Integer tmpVal = RallebexLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class RallebexLayoutKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // Keys must match the tag strings checked in getDataBinder, or tag and layout id no longer correspond.
      sKeys.put("layout/rallebex_brick_rallebex_image_0", RallebexLayoutIds.rallebex_brick_rallebex_image);
      sKeys.put("layout/rallebex_brick_rallebex_video_0", RallebexLayoutIds.rallebex_brick_rallebex_video);
    }
  }
}
