/*
 * Maps this module's three recommendation layouts to binding classes. A static block turns each
 * layout resource id into a local index from 1 to 3. getDataBinder for a single view looks that
 * index up, requires the root view's tag to equal that layout's tag string, and builds the binding
 * chosen for the index. getLayoutId resolves a tag string back to the resource id through
 * StringKeys, so both tables must agree. collectDependencies names twelve other mappers.
 */
package com.eldaza.visualrecommendations;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.recommendations.LayoutResourceIds;
import app.product.card.binding.BasketProductCardBindingImpl;
import app.product.card.binding.BasketProductItemBindingImpl;
import app.product.card.binding.ProductPhotoCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices for the three layouts; the static block and branches below repeat the literal
   * values 1 to 3, so changing a constant alone changes nothing.
   */
  private static final int LAYOUT_VISUALRECOMMENDATIONSOOSPRODUCTBRICK = 1;
  private static final int LAYOUT_VISUALRECOMMENDATIONSOOSSIMILARPRODUCT = 2;
  private static final int LAYOUT_VISUALRECOMMENDATIONSVISUALLYSIMILARPRODUCTBRICK = 3;
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.visual_recommendations_oos_product_brick, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.visual_recommendations_oos_similar_product, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResourceIds.visual_recommendations_visually_similar_product_brick, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList list = new ArrayList(12);
    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    list.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    list.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    list.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    list.add(new com.eldaza.components.base.DataBinderMapperImpl());
    list.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    list.add(new com.eldaza.domain.DataBinderMapperImpl());
    list.add(new com.eldaza.listservice.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    list.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return list;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutResourceIds.visual_recommendations_oos_similar_product gives 2, so the tag
    // must be the oos_similar_product string and a ProductPhotoCardBindingImpl is returned; an
    // unlisted id gives 0 and null.
    int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localLayoutId > 0) {
      Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }

      // Branch 1 builds a BasketProductItemBindingImpl and branch 3 a
      // BasketProductCardBindingImpl; the class for each index is fixed here, so renumbering a
      // layout changes which binding it gets.
      if (localLayoutId == 1) {
        // A null tag has already thrown above; any other value that differs from this literal,
        // including a non-String object, raises an IllegalArgumentException that includes the
        // received tag.
        if (!"layout/visual_recommendations_oos_product_brick_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for visual_recommendations_oos_product_brick is invalid. Received: ", tag));
        }

        return new BasketProductItemBindingImpl(component, view);
      }

      if (localLayoutId == 2) {
        if (!"layout/visual_recommendations_oos_similar_product_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for visual_recommendations_oos_similar_product is invalid. Received: ", tag));
        }

        return new ProductPhotoCardBindingImpl(component, view);
      }

      if (localLayoutId == 3) {
        if (!"layout/visual_recommendations_visually_similar_product_brick_0".equals(tag)) {
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for visual_recommendations_visually_similar_product_brick is invalid. Received: ", tag));
        }

        return new BasketProductCardBindingImpl(component, view);
      }
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only a non-empty array is examined, and only the first view's tag must be non-null; no
    // binding is built for several roots, so null is returned.
    if (views != null && views.length != 0) {
      if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    } else {
      // Example: the tag for visual_recommendations_oos_product_brick resolves to
      // LayoutResourceIds.visual_recommendations_oos_product_brick, while a null or unlisted tag
      // gives 0.
      Integer value = DataBinderMapperImpl.StringKeys.sKeys.get(tag);
      return value != null ? value : 0;
    }
  }

  public static class StringKeys {
    public static final HashMap<String, Integer> sKeys = new HashMap(3);

    static {
      sKeys.put("layout/visual_recommendations_oos_product_brick_0", LayoutResourceIds.visual_recommendations_oos_product_brick);
      sKeys.put("layout/visual_recommendations_oos_similar_product_0", LayoutResourceIds.visual_recommendations_oos_similar_product);
      sKeys.put("layout/visual_recommendations_visually_similar_product_brick_0", LayoutResourceIds.visual_recommendations_visually_similar_product_brick);
    }
  }
}
