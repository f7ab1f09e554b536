/*
 * Maps this module's six registry-browse layouts to their data-binding classes for the androidx
 * data-binding runtime. getDataBinder turns a resource layout id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is the expected "layout/<name>_0"
 * string and constructs the matching binding. getLayoutId goes from tag to resource id through
 * LayoutTagMap.sKeys, and collectDependencies lists the mappers of the other modules. Adding a
 * layout needs a new constant, a lookup entry, a switch case and a tag-map entry, all kept in
 * agreement.
 */
package com.eldaza.registrybrowse;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.drawable.LayoutIds;
import app.ui.databinding.ClickableImageCardBinding;
import app.ui.databinding.ImageTextTileBinding;
import app.ui.databinding.ProductInfoCardBinding;
import app.ui.databinding.ProductSummaryCardBinding;
import app.ui.databinding.CategoryBinding;
import app.ui.databinding.LinkTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not one of this module's.
     */
    private static final int LAYOUT_REGISTRYBROWSEBYBRANDBRICK = 1;

    private static final int LAYOUT_REGISTRYBROWSECATEGORYBRICK = 2;

    private static final int LAYOUT_REGISTRYBROWSECOLLECTIONCARDBRICK = 3;

    private static final int LAYOUT_REGISTRYBROWSELANDINGCARDBRICK = 4;

    private static final int LAYOUT_REGISTRYBROWSELANDINGHEADER = 5;

    private static final int LAYOUT_REGISTRYBROWSELISTITEMBRICK = 6;

    /**
     * The initial capacity of 6 equals the six entries put in the static block.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.registry_browse_by_brand_brick, LAYOUT_REGISTRYBROWSEBYBRANDBRICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.registry_browse_category_brick, LAYOUT_REGISTRYBROWSECATEGORYBRICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.registry_browse_collection_card_brick, LAYOUT_REGISTRYBROWSECOLLECTIONCARDBRICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.registry_browse_landing_card_brick, LAYOUT_REGISTRYBROWSELANDINGCARDBRICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.registry_browse_landing_header, LAYOUT_REGISTRYBROWSELANDINGHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.registry_browse_list_item_brick, LAYOUT_REGISTRYBROWSELISTITEMBRICK);
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
        // A layout id from another module is absent and yields 0. The method then skips the switch
        // and returns null, meaning this mapper does not handle that layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails with an exception rather than
            // returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_REGISTRYBROWSEBYBRANDBRICK: {
                    // The tag must match exactly; any other string, even one differing only in the
                    // suffix, throws IllegalArgumentException with the received tag.
                    if("layout/registry_browse_by_brand_brick_0".equals(tag)) {
                        return new ClickableImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for registry_browse_by_brand_brick is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTRYBROWSECATEGORYBRICK: {
                    if("layout/registry_browse_category_brick_0".equals(tag)) {
                        return new ImageTextTileBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for registry_browse_category_brick is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTRYBROWSECOLLECTIONCARDBRICK: {
                    if("layout/registry_browse_collection_card_brick_0".equals(tag)) {
                        // The collection card that RegistryBrowseCollectionsFragment.addCollection
                        // builds is bound through ProductInfoCardBinding.
                        return new ProductInfoCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for registry_browse_collection_card_brick is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTRYBROWSELANDINGCARDBRICK: {
                    if("layout/registry_browse_landing_card_brick_0".equals(tag)) {
                        return new ProductSummaryCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for registry_browse_landing_card_brick is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTRYBROWSELANDINGHEADER: {
                    if("layout/registry_browse_landing_header_0".equals(tag)) {
                        return new CategoryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for registry_browse_landing_header is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTRYBROWSELISTITEMBRICK: {
                    if("layout/registry_browse_list_item_brick_0".equals(tag)) {
                        return new LinkTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for registry_browse_list_item_brick is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
        // A null or empty views array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout, this overload only checks that the first view has a tag. It builds
        // no binding, so every path that doesn't throw returns null.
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
        // A null tag gives 0, the same result as an unknown tag.
        if(tag == null) {
            return 0;
        }
        // For example, "layout/registry_browse_category_brick_0" yields
        // LayoutIds.registry_browse_category_brick, and an unlisted tag yields 0.
        Integer tmpVal = LayoutTagMap.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the number of dependency mappers added below (the domain module's mapper is not in the
        // build, and no file declares the permissions module's; the README says why).
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.eldaza.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.brickkit.DataBinderMapperImpl());
        result.add(new com.eldaza.component.styles.DataBinderMapperImpl());
        result.add(new com.eldaza.components.base.DataBinderMapperImpl());
        result.add(new com.eldaza.components.common.DataBinderMapperImpl());
        result.add(new com.eldaza.components.foundational.DataBinderMapperImpl());
        result.add(new com.eldaza.registrycommon.DataBinderMapperImpl());
        result.add(new com.eldaza.registrydomain.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.bricks.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.dialogs.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.common.views.DataBinderMapperImpl());
        result.add(new com.eldaza.eldaza.databinding.adapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * The reverse direction of INTERNAL_LAYOUT_ID_LOOKUP: tag strings to resource layout ids. Each
     * string must match the tag compared in getDataBinder, or the two methods disagree about the
     * same layout.
     */
    public static class LayoutTagMap {
        /**
         * The initial capacity of 6 equals the six tags put in the static block.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/registry_browse_by_brand_brick_0", LayoutIds.registry_browse_by_brand_brick);
            sKeys.put("layout/registry_browse_category_brick_0", LayoutIds.registry_browse_category_brick);
            sKeys.put("layout/registry_browse_collection_card_brick_0", LayoutIds.registry_browse_collection_card_brick);
            sKeys.put("layout/registry_browse_landing_card_brick_0", LayoutIds.registry_browse_landing_card_brick);
            sKeys.put("layout/registry_browse_landing_header_0", LayoutIds.registry_browse_landing_header);
            sKeys.put("layout/registry_browse_list_item_brick_0", LayoutIds.registry_browse_list_item_brick);
        }
    }
}
