/*
 * Maps two layout resource ids to their generated binding classes by checking the root view's tag,
 * and maps the same tag strings back to layout ids. getDataBinder turns the id into a local code
 * through INTERNAL_LAYOUT_ID_LOOKUP and then checks the tag for that code; getLayoutId reads
 * BelviViaLayoutKeys.sKeys. The switch literals and the sKeys strings have to stay in step.
 * collectDependencies returns sixteen other mappers, built anew on each call.
 */
package com.eldaza.sales.belvivia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sales.resources.LayoutResources;
import app.belvivia.binding.PriceTextBinding;
import app.belvivia.binding.VelraNoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SALESFLASHDEALSEMPTYVIEW = 1;

  private static final int LAYOUT_SALESFLASHDEALSUPCOMING = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local codes above begin at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.sales_flash_deals_empty_view, LAYOUT_SALESFLASHDEALSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.sales_flash_deals_upcoming, LAYOUT_SALESFLASHDEALSUPCOMING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.errorui.DataBinderMapperImpl());
    result.add(new com.eldaza.libra.DataBinderMapperImpl());
    result.add(new com.eldaza.listservice.DataBinderMapperImpl());
    result.add(new com.eldaza.salesdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layout id not in the table. For a known id, a null tag throws
   * RuntimeException and any tag other than the exact expected string throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id matches, so layouts not listed here need no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SALESFLASHDEALSEMPTYVIEW: {
          // The tag must equal the full string exactly, including the "layout/" folder and the
          // "_0" suffix. The same strings are keys in BelviViaLayoutKeys and must stay
          // identical.
          if("layout/sales_flash_deals_empty_view_0".equals(tag)) {
            return new PriceTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_flash_deals_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESFLASHDEALSUPCOMING: {
          if("layout/sales_flash_deals_upcoming_0".equals(tag)) {
            return new VelraNoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_flash_deals_upcoming is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Checks only the tag of views[0], then returns null whether or not the layout is known; a null
   * or empty array returns null before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // Null and unknown tags both give 0; the null check also keeps the unboxing below from
    // failing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = BelviViaLayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to their layout resource ids.
  public static class BelviViaLayoutKeys {
    /**
     * One key per layout, since neither layout has a second folder variant.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    private static final String LAYOUT_SALES_FLASH_DEALS_EMPTY_VIEW_0 = "layout/sales_flash_deals_empty_view_0";

    private static final String LAYOUT_SALES_FLASH_DEALS_UPCOMING_0 = "layout/sales_flash_deals_upcoming_0";

    static {
      sKeys.put(LAYOUT_SALES_FLASH_DEALS_EMPTY_VIEW_0, LayoutResources.sales_flash_deals_empty_view);

      sKeys.put(LAYOUT_SALES_FLASH_DEALS_UPCOMING_0, LayoutResources.sales_flash_deals_upcoming);
    }
  }
}
