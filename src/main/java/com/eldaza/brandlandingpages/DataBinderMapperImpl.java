/*
 * Resolves this module's layout resources to their view binding classes for Android data binding.
 * Two static tables drive the lookups, and both are filled once at class load. LayoutTagKeys.sKeys
 * turns a root view tag into a layout resource id for getLayoutId. INTERNAL_LAYOUT_ID_LOOKUP turns
 * a layout resource id into a small local constant that getDataBinder switches on before checking
 * the view's tag and constructing the matching binding. collectDependencies returns mappers from
 * other packages, which the framework can consult for layouts these tables do not hold.
 */
package com.eldaza.brandlandingpages;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ar.util.HelperUtils;
import app.brand.ResourceIds;
import app.binding.productcard.BrandCardBindingImpl;
import app.binding.productcard.BrandCarouselBindingImpl;
import app.binding.productcard.BrandCustomerFeedbackBinding;
import app.binding.productcard.BriveTecBinding;
import app.binding.productcard.BriveTecColorsBinding;
import app.binding.productcard.BriveTecPageBinding;
import app.binding.productcard.BrandSubcategoryBinding;
import app.binding.productcard.BrandTitleCtaButtonBindingImpl;
import app.binding.productcard.BrickBrandRatingBinding;
import app.binding.productcard.ColorSwatchBinding2;
import app.binding.productcard.ColorSwatchBindingImpl;
import app.binding.productcard.ExclusiveRatingBindingImpl;
import app.binding.productcard.ImageCardHorizontalBinding;
import app.binding.productcard.LogoCardBinding;
import app.binding.productcard.LogoImageBinding;
import app.binding.productcard.LogoWithFrameBinding;
import app.binding.productcard.ProductCardBinding;
import app.binding.productcard.ProductImagePriceBindingImpl;
import app.binding.productcard.ProductTileBinding;
import app.binding.productcard.QuadrupleImageCtaBinding;
import app.binding.productcard.ReadMoreDescriptionBinding;
import app.binding.productcard.ReadMoreTextBinding;
import app.binding.productcard.JalreMexCardBinding;
import app.binding.productcard.SixPackBindingImpl;
import app.binding.productcard.StlWithCtaBinding;
import app.binding.productcard.VideoPreviewCtaBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers two framework questions: which binding wraps a view for a layout id, and which layout id
 * a tag names. It keeps no instance state, so separate instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 25 with no gaps, and none may be 0. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not own.
   * Adding a layout needs a new constant, a put in the static block below and a case in
   * getDataBinder.
   */
  private static final int LAYOUT_BRANDLANDINGPAGESBRANDCTA = 1;

  private static final int LAYOUT_BRANDLANDINGPAGESBRANDCUSTOMERFEEDBACK = 2;

  private static final int LAYOUT_BRANDLANDINGPAGESBRANDPRODUCTCAROUSELPRODUCTVIEW = 3;

  private static final int LAYOUT_BRANDLANDINGPAGESBRANDSTLWITHCTA = 4;

  private static final int LAYOUT_BRANDLANDINGPAGESBRANDSUBCATEGORYNAVIGATORSUBCATEGORY = 5;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDDESCRIPTION = 6;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDHEROIMAGE = 7;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDHEROSTL = 8;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDIMAGEWITHCTA = 9;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDLOGO = 10;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDPRODUCTCAROUSEL = 11;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEIMAGEWITHCTA = 12;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEINFOBLOCK = 13;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEINFOBLOCKSINGLECOLUMN = 14;

  /**
   * Each constant serves both as a map value and as a switch case label, so two constants must
   * never share a number or the switch will not compile.
   */
  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDRATING = 15;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDSIXPACK = 16;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDSUBCATEGORYNAVIGATOR = 17;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDTEXTBLOCK = 18;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKBRANDVIDEO = 19;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKCUSTOMBRANDQUADRUPLEIMAGEGRID = 20;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKCUSTOMBRANDQUADRUPLEIMAGEWITHCTAPERIGOLD = 21;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKSHOPBYATTRIBUTE = 22;

  private static final int LAYOUT_BRANDLANDINGPAGESBRICKSHOPCARD = 23;

  private static final int LAYOUT_BRANDLANDINGPAGESCOLORITEM = 24;

  private static final int LAYOUT_BRANDLANDINGPAGESCOLORPRODUCTITEM = 25;

  /**
   * Keys are layout resource ids from ResourceIds and values are the local constants above. The
   * capacity of 25 gives one slot per constant, and SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each put pairs one layout resource with its constant. A resource left out of this block
    // makes getDataBinder return null for it even if a switch case exists, because the lookup then
    // yields 0. If two resource ids were equal, the later put would overwrite the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brand_cta, LAYOUT_BRANDLANDINGPAGESBRANDCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brand_customer_feedback, LAYOUT_BRANDLANDINGPAGESBRANDCUSTOMERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brand_product_carousel_product_view, LAYOUT_BRANDLANDINGPAGESBRANDPRODUCTCAROUSELPRODUCTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brand_stl_with_cta, LAYOUT_BRANDLANDINGPAGESBRANDSTLWITHCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brand_subcategory_navigator_subcategory, LAYOUT_BRANDLANDINGPAGESBRANDSUBCATEGORYNAVIGATORSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_description, LAYOUT_BRANDLANDINGPAGESBRICKBRANDDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_hero_image, LAYOUT_BRANDLANDINGPAGESBRICKBRANDHEROIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_hero_stl, LAYOUT_BRANDLANDINGPAGESBRICKBRANDHEROSTL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_image_with_cta, LAYOUT_BRANDLANDINGPAGESBRICKBRANDIMAGEWITHCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_logo, LAYOUT_BRANDLANDINGPAGESBRICKBRANDLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_product_carousel, LAYOUT_BRANDLANDINGPAGESBRICKBRANDPRODUCTCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_quadruple_image_with_cta, LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEIMAGEWITHCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_quadruple_info_block, LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEINFOBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_quadruple_info_block_single_column, LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEINFOBLOCKSINGLECOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_rating, LAYOUT_BRANDLANDINGPAGESBRICKBRANDRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_six_pack, LAYOUT_BRANDLANDINGPAGESBRICKBRANDSIXPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_subcategory_navigator, LAYOUT_BRANDLANDINGPAGESBRICKBRANDSUBCATEGORYNAVIGATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_text_block, LAYOUT_BRANDLANDINGPAGESBRICKBRANDTEXTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_brand_video, LAYOUT_BRANDLANDINGPAGESBRICKBRANDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_grid, LAYOUT_BRANDLANDINGPAGESBRICKCUSTOMBRANDQUADRUPLEIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold, LAYOUT_BRANDLANDINGPAGESBRICKCUSTOMBRANDQUADRUPLEIMAGEWITHCTAPERIGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_shop_by_attribute, LAYOUT_BRANDLANDINGPAGESBRICKSHOPBYATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_brick_shop_card, LAYOUT_BRANDLANDINGPAGESBRICKSHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_color_item, LAYOUT_BRANDLANDINGPAGESCOLORITEM);
    // This is the last of 25 puts, so the table holds exactly one entry per local constant.
    // Nothing in this class writes to it after class load.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.brandlandingpages_color_product_item, LAYOUT_BRANDLANDINGPAGESCOLORPRODUCTITEM);
  }

  /**
   * Returns a new list on every call, with each of the 19 mappers freshly constructed. The
   * capacity of 19 matches the number of add calls, so the list never resizes.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The androidx base adapters mapper comes first. The remaining entries are mappers from other
    // packages of the program, in the order they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.browse.DataBinderMapperImpl());
    result.add(new com.eldaza.categorydomain.DataBinderMapperImpl());
    result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
    result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
    result.add(new com.eldaza.components.base.DataBinderMapperImpl());
    result.add(new com.eldaza.components.common.DataBinderMapperImpl());
    result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
    result.add(new com.eldaza.core3d.DataBinderMapperImpl());
    result.add(new com.eldaza.domain.DataBinderMapperImpl());
    result.add(new com.eldaza.listservice.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpcommon.DataBinderMapperImpl());
    result.add(new com.eldaza.pdpdomain.DataBinderMapperImpl());
    result.add(new com.eldaza.quickbrowsedomain.DataBinderMapperImpl());
    result.add(new com.eldaza.dalnero.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
    result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id is first narrowed to a local
   * constant, then the view's tag is required and compared with the tag of each variant of that
   * layout. Only a matching tag yields a binding; a tag that matches no variant throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which covers every id outside this
    // module's 25 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts owned by this mapper are checked and bound; any other id skips to the null
    // return at the end without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds. A view with no tag therefore gets null,
      // not an exception, when its layout id is not in this table.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag cannot be matched to any variant, so this fails at once with
        // an unchecked RuntimeException instead of picking one.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 25 constants has a case, and each case either returns a binding or throws, so
      // no case falls through to the null return. The error message is built by passing the fixed
      // prefix and the received tag to HelperUtils.concatStringObject.
      switch(localizedLayoutId) {
        case  LAYOUT_BRANDLANDINGPAGESBRANDCTA: {
          // Example: ResourceIds.brandlandingpages_brand_cta looks up to 1, so a view tagged
          // layout/brandlandingpages_brand_cta_0 gets a BrandTitleCtaButtonBindingImpl. The same
          // layout id with any other tag throws IllegalArgumentException.
          if ("layout/brandlandingpages_brand_cta_0".equals(tag)) {
            return new BrandTitleCtaButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brand_cta is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRANDCUSTOMERFEEDBACK: {
          if ("layout/brandlandingpages_brand_customer_feedback_0".equals(tag)) {
            return new BrandCustomerFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brand_customer_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRANDPRODUCTCAROUSELPRODUCTVIEW: {
          if ("layout/brandlandingpages_brand_product_carousel_product_view_0".equals(tag)) {
            return new ProductImagePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brand_product_carousel_product_view is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRANDSTLWITHCTA: {
          if ("layout/brandlandingpages_brand_stl_with_cta_0".equals(tag)) {
            return new StlWithCtaBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brand_stl_with_cta is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRANDSUBCATEGORYNAVIGATORSUBCATEGORY: {
          if ("layout/brandlandingpages_brand_subcategory_navigator_subcategory_0".equals(tag)) {
            return new ImageCardHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brand_subcategory_navigator_subcategory is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDDESCRIPTION: {
          if ("layout/brandlandingpages_brick_brand_description_0".equals(tag)) {
            return new ReadMoreDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_description is invalid. Received: ", tag));
        }
        // This layout has two tagged variants, each bound by a different class. The layout-sw600dp
        // tag gets LogoImageBinding and the plain layout tag gets LogoWithFrameBinding. The two
        // tags are distinct strings, so the order of the checks does not change the result.
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDHEROIMAGE: {
          if ("layout-sw600dp/brandlandingpages_brick_brand_hero_image_0".equals(tag)) {
            return new LogoImageBinding(component, view);
          }
          if ("layout/brandlandingpages_brick_brand_hero_image_0".equals(tag)) {
            return new LogoWithFrameBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_hero_image is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDHEROSTL: {
          if ("layout/brandlandingpages_brick_brand_hero_stl_0".equals(tag)) {
            return new JalreMexCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_hero_stl is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDIMAGEWITHCTA: {
          if ("layout/brandlandingpages_brick_brand_image_with_cta_0".equals(tag)) {
            return new BriveTecBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_image_with_cta is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDLOGO: {
          if ("layout/brandlandingpages_brick_brand_logo_0".equals(tag)) {
            return new LogoCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_logo is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDPRODUCTCAROUSEL: {
          if ("layout/brandlandingpages_brick_brand_product_carousel_0".equals(tag)) {
            return new BrandCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_product_carousel is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEIMAGEWITHCTA: {
          if ("layout/brandlandingpages_brick_brand_quadruple_image_with_cta_0".equals(tag)) {
            return new ProductTileBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_quadruple_image_with_cta is invalid. Received: ", tag));
        }
        // This layout and the single-column one below are both bound by BrandCardBindingImpl. The
        // two cases differ only in the tag each accepts.
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEINFOBLOCK: {
          if ("layout/brandlandingpages_brick_brand_quadruple_info_block_0".equals(tag)) {
            return new BrandCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_quadruple_info_block is invalid. Received: ", tag));
        }
        // Uses the same binding class as the quadruple info block case above, chosen here only for
        // the single-column tag.
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDQUADRUPLEINFOBLOCKSINGLECOLUMN: {
          if ("layout/brandlandingpages_brick_brand_quadruple_info_block_single_column_0".equals(tag)) {
            return new BrandCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_quadruple_info_block_single_column is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDRATING: {
          if ("layout/brandlandingpages_brick_brand_rating_0".equals(tag)) {
            return new BrickBrandRatingBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_rating is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDSIXPACK: {
          if ("layout/brandlandingpages_brick_brand_six_pack_0".equals(tag)) {
            return new SixPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_six_pack is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDSUBCATEGORYNAVIGATOR: {
          if ("layout/brandlandingpages_brick_brand_subcategory_navigator_0".equals(tag)) {
            return new BrandSubcategoryBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_subcategory_navigator is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDTEXTBLOCK: {
          if ("layout/brandlandingpages_brick_brand_text_block_0".equals(tag)) {
            return new ReadMoreTextBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_text_block is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKBRANDVIDEO: {
          if ("layout/brandlandingpages_brick_brand_video_0".equals(tag)) {
            return new VideoPreviewCtaBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_brand_video is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKCUSTOMBRANDQUADRUPLEIMAGEGRID: {
          if ("layout/brandlandingpages_brick_custom_brand_quadruple_image_grid_0".equals(tag)) {
            return new QuadrupleImageCtaBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_custom_brand_quadruple_image_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKCUSTOMBRANDQUADRUPLEIMAGEWITHCTAPERIGOLD: {
          if ("layout/brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold is invalid. Received: ", tag));
        }
        // Like the hero image case, this layout has two variants. The layout-land tag selects
        // BriveTecColorsBinding, the plain layout tag selects BriveTecPageBinding, and a tag from
        // any other folder throws.
        case  LAYOUT_BRANDLANDINGPAGESBRICKSHOPBYATTRIBUTE: {
          if ("layout-land/brandlandingpages_brick_shop_by_attribute_0".equals(tag)) {
            return new BriveTecColorsBinding(component, view);
          }
          if ("layout/brandlandingpages_brick_shop_by_attribute_0".equals(tag)) {
            return new BriveTecPageBinding(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_shop_by_attribute is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESBRICKSHOPCARD: {
          if ("layout/brandlandingpages_brick_shop_card_0".equals(tag)) {
            return new ExclusiveRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_brick_shop_card is invalid. Received: ", tag));
        }
        case  LAYOUT_BRANDLANDINGPAGESCOLORITEM: {
          // The color item and color product item layouts are bound by different classes,
          // ColorSwatchBindingImpl here and ColorSwatchBinding2 below, even though their names are
          // alike.
          if ("layout/brandlandingpages_color_item_0".equals(tag)) {
            return new ColorSwatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_color_item is invalid. Received: ", tag));
        }
        // This is the last case. A new local constant needs its own case here; without one,
        // getDataBinder reaches the null return for that layout even though the lookup succeeds.
        case  LAYOUT_BRANDLANDINGPAGESCOLORPRODUCTITEM: {
          if ("layout/brandlandingpages_color_product_item_0".equals(tag)) {
            return new ColorSwatchBinding2(component, view);
          }
          throw new IllegalArgumentException(HelperUtils.concatStringObject("The tag for brandlandingpages_color_product_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Returning null instead
    // of throwing signals that this mapper has no binding for that id.
    return null;
  }

  /**
   * Overload for layouts with several root views. It returns null in every path and only checks
   * that the first view has a tag when the layout id belongs to this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // No layout of this module binds to multiple root views; only the tag is validated.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and only for null. The tags of the other views
      // are never read, and the tag value is not compared with any expected string.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Translates a root view tag back to its layout resource id using LayoutTagKeys.sKeys. A result
   * of 0 means the tag is not one of this module's.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only when it is present, so a missing tag gives 0 instead of a
    // NullPointerException. Example: both layout-land/brandlandingpages_brick_shop_by_attribute_0
    // and layout/brandlandingpages_brick_shop_by_attribute_0 give
    // ResourceIds.brandlandingpages_brick_shop_by_attribute.
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout view tags to their layout resource ids.
  public static class LayoutTagKeys {
    /**
     * Holds 27 entries: one tag for each of the 25 layouts, plus a second tag for the hero image
     * and shop-by-attribute layouts. The map is public, static and mutable, and getLayoutId reads
     * it on every call. Entries added or removed anywhere else change what that method returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(27);
    static {
      // Each tag string here must equal the string getDataBinder compares for the same layout.
      // Otherwise a tag could resolve to a layout id whose case then rejects that same tag.
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brand_cta_0", ResourceIds.brandlandingpages_brand_cta);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brand_customer_feedback_0", ResourceIds.brandlandingpages_brand_customer_feedback);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brand_product_carousel_product_view_0", ResourceIds.brandlandingpages_brand_product_carousel_product_view);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brand_stl_with_cta_0", ResourceIds.brandlandingpages_brand_stl_with_cta);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brand_subcategory_navigator_subcategory_0", ResourceIds.brandlandingpages_brand_subcategory_navigator_subcategory);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_description_0", ResourceIds.brandlandingpages_brick_brand_description);
      // These two tags share one resource id. getLayoutId returns the same id for both, and
      // getDataBinder tells the variants apart by the tag, not the id.
      LayoutTagKeys.sKeys.put("layout-sw600dp/brandlandingpages_brick_brand_hero_image_0", ResourceIds.brandlandingpages_brick_brand_hero_image);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_hero_image_0", ResourceIds.brandlandingpages_brick_brand_hero_image);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_hero_stl_0", ResourceIds.brandlandingpages_brick_brand_hero_stl);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_image_with_cta_0", ResourceIds.brandlandingpages_brick_brand_image_with_cta);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_logo_0", ResourceIds.brandlandingpages_brick_brand_logo);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_product_carousel_0", ResourceIds.brandlandingpages_brick_brand_product_carousel);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_quadruple_image_with_cta_0", ResourceIds.brandlandingpages_brick_brand_quadruple_image_with_cta);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_quadruple_info_block_0", ResourceIds.brandlandingpages_brick_brand_quadruple_info_block);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_quadruple_info_block_single_column_0", ResourceIds.brandlandingpages_brick_brand_quadruple_info_block_single_column);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_rating_0", ResourceIds.brandlandingpages_brick_brand_rating);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_six_pack_0", ResourceIds.brandlandingpages_brick_brand_six_pack);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_subcategory_navigator_0", ResourceIds.brandlandingpages_brick_brand_subcategory_navigator);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_text_block_0", ResourceIds.brandlandingpages_brick_brand_text_block);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_brand_video_0", ResourceIds.brandlandingpages_brick_brand_video);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_custom_brand_quadruple_image_grid_0", ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_grid);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold_0", ResourceIds.brandlandingpages_brick_custom_brand_quadruple_image_with_cta_perigold);
      // As with the hero image, the landscape and default tags map to one resource id and are
      // separated only later, by the tag checks in getDataBinder.
      LayoutTagKeys.sKeys.put("layout-land/brandlandingpages_brick_shop_by_attribute_0", ResourceIds.brandlandingpages_brick_shop_by_attribute);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_shop_by_attribute_0", ResourceIds.brandlandingpages_brick_shop_by_attribute);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_brick_shop_card_0", ResourceIds.brandlandingpages_brick_shop_card);
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_color_item_0", ResourceIds.brandlandingpages_color_item);
      // This is the last of 27 puts. A tag added to a getDataBinder case also needs an entry here,
      // or getLayoutId returns 0 for it.
      LayoutTagKeys.sKeys.put("layout/brandlandingpages_color_product_item_0", ResourceIds.brandlandingpages_color_product_item);
    }
  }
}
