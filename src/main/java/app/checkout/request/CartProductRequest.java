/*
 * Builds a cart-product request body from a product and postal code. Each constructor copies the
 * event id and postal code, then calls addCartItem once to append one line to product_data.
 * addCartItem gathers the product's chosen option ids from session data. When none were chosen, it
 * falls back to default ids that pass the given predicate. For kits it adds a child line for every
 * other SKU in the session data, with that SKU's sub-group and options. With clearance set, the
 * line keeps only SKU and quantity.
 */
package app.checkout.request;

import com.eldaza.models.local.OptionSessionData;
import com.eldaza.models.local.ProductSessionData;
import com.eldaza.models.responses.WFProduct;

import app.catalog.models.OptionDefaultsMapper;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class CartProductRequest {
    public int kit_mode;
    public int quantity;
    public boolean should_calculate_all_kit_items;
    /**
     * Read by addCartItem to decide whether options and kit children are collected.
     */
    private boolean clearance;
    public long event_id;
    public boolean is_fully_configured;
    public String postalCode;
    public ArrayList<CartLineItem> product_data = new ArrayList<>();

    public CartProductRequest(WFProduct wFProduct, String postalCode, int qty, boolean clearance) {
        this.event_id = wFProduct.eventId;
        this.is_fully_configured = !clearance;
        this.postalCode = postalCode;
        // Must be assigned before addCartItem runs, since that method reads it.
        this.clearance = clearance;
        // Default options pass through OptionDefaultsMapper with nulls dropped to form the
        // fallback id list. The predicate checks each id against this product.
        addCartItem(wFProduct.sku, wFProduct.getProductSessionDataMap(), wFProduct.getKitChildSubgroups(),
                wFProduct.defaultOptions.stream().map(new OptionDefaultsMapper(wFProduct)::invoke).filter(Objects::nonNull).collect(Collectors.toList()), qty, wFProduct.isKitProduct(),
                new ProductPresencePredicate(wFProduct));
    }

    /**
     * Appends one line to product_data and can be called again for more lines. Unless clearance is
     * set, sessionDataBySku must hold an entry for sku, because its option list is read without a
     * null check. Kit handling also sets the request-wide kit_mode and
     * should_calculate_all_kit_items.
     */
    public final void addCartItem(String sku, Map<String, ProductSessionData> sessionDataBySku, Map<String, String> subGroupBySku, List<Long> defaultOptionIds, int qty, boolean isKit, Function1<Long, Boolean> containsOption) {
        CartLineItem cartLineItem = new CartLineItem();
        cartLineItem.sku = sku;
        cartLineItem.qty = Integer.valueOf(qty);
        if (!this.clearance) {
            cartLineItem.option_ids = new ArrayList<>();
            // Copies each chosen option's id in session-list order.
            Iterator optionIterator = ((ArrayList) sessionDataBySku.get(sku).getOptionSessionDataList()).iterator();
            while (optionIterator.hasNext()) {
                cartLineItem.option_ids.add(Long.valueOf(((OptionSessionData) optionIterator.next()).getOptionId()));
            }
            // Fall back to the default options the product actually offers when none were chosen.
            if (cartLineItem.option_ids.size() == 0 && defaultOptionIds.size() > 0) {
                Iterator<Long> defaultIterator = defaultOptionIds.iterator();
                while (defaultIterator.hasNext()) {
                    Long defaultOptionId = defaultIterator.next();
                    // Example: defaults [5, 9] on a product that offers only option 9 give
                    // option_ids [9].
                    if (containsOption.invoke(defaultOptionId).booleanValue()) {
                        cartLineItem.option_ids.add(defaultOptionId);
                    }
                }
            }
            // Kit mode applies to the whole request, not just this line.
            if (isKit) {
                this.kit_mode = 1;
                this.should_calculate_all_kit_items = true;
                cartLineItem.kit_components = new ArrayList<>();
                // Every session entry except the parent SKU becomes a child line, in the map's own
                // iteration order.
                for (Map.Entry<String, ProductSessionData> entry : sessionDataBySku.entrySet()) {
                    if (!entry.getKey().equals(cartLineItem.sku)) {
                        CartLineItem component = new CartLineItem();
                        ProductSessionData value = entry.getValue();
                        component.sku = entry.getKey();
                        component.qty = value.getQuantity();
                        String componentSku = component.sku;
                        // Sub-group of the component, or empty when none is listed.
                        String subGroup = "";
                        Iterator<Map.Entry<String, String>> subGroupIterator = subGroupBySku.entrySet().iterator();
                        // Linear scan for the first entry whose key equals the component SKU. For
                        // example, with subGroupBySku {A: top, B: base}, component B gets base. A
                        // component missing from the map keeps the default.
                        while (true) {
                            if (!subGroupIterator.hasNext()) {
                                break;
                            }
                            Map.Entry<String, String> subGroupEntry = subGroupIterator.next();
                            String key = subGroupEntry.getKey();
                            String candidate = subGroupEntry.getValue();
                            if (key.equals(componentSku)) {
                                subGroup = candidate;
                                break;
                            }
                        }
                        component.sub_group = subGroup;
                        // Child options come only from session data; the default-option fallback
                        // does not apply to components.
                        Iterator componentOptionIterator = ((ArrayList) value.getOptionSessionDataList()).iterator();
                        while (componentOptionIterator.hasNext()) {
                            component.option_ids.add(Long.valueOf(((OptionSessionData) componentOptionIterator.next()).getOptionId()));
                        }
                        cartLineItem.kit_components.add(component);
                    }
                }
            }
        }
        // Added in clearance mode too, with option_ids still the empty list CartLineItem starts
        // with.
        this.product_data.add(cartLineItem);
    }

    /**
     * Leaves clearance false, so options and kit children are always processed.
     * is_fully_configured keeps its default of false.
     */
    public CartProductRequest(WFProduct wFProduct, String postalCode, int qty) {
        this.event_id = wFProduct.eventId;
        this.postalCode = postalCode;
        addCartItem(wFProduct.sku, wFProduct.getProductSessionDataMap(), wFProduct.getKitChildSubgroups(),
                wFProduct.defaultOptions.stream().map(new OptionDefaultsMapper(wFProduct)::invoke).filter(Objects::nonNull).collect(Collectors.toList()), qty, wFProduct.isKitProduct(),
                new ProductExistsPredicate(wFProduct));
    }

    /**
     * Takes every input from the given request object; open-box items are treated as clearance and
     * not fully configured.
     */
    public CartProductRequest(ProductWellaRexAndInventoryRequest productWellaRexAndInventoryRequest) {
        this.event_id = productWellaRexAndInventoryRequest.getEventId();
        this.is_fully_configured = !productWellaRexAndInventoryRequest.isOpenBox();
        this.postalCode = productWellaRexAndInventoryRequest.getDefaultZip();
        this.clearance = productWellaRexAndInventoryRequest.isOpenBox();
        addCartItem(productWellaRexAndInventoryRequest.getSku(), productWellaRexAndInventoryRequest.getProductSessionData(), productWellaRexAndInventoryRequest.getKitSkuAndSubGroup(), productWellaRexAndInventoryRequest.getDefaultOptionIds(), productWellaRexAndInventoryRequest.getQuantity(), productWellaRexAndInventoryRequest.isKit(), productWellaRexAndInventoryRequest.getContainsProductOption());
    }
}
