/*
 * Exposes a fixed one-element list of supplier ids through a static getter.
 */
package app.supplier;

import java.util.Arrays;
import java.util.List;

public final class SupplierIds {
    /**
     * Arrays.asList makes the list fixed-size, so add or remove throws
     * UnsupportedOperationException.
     */
    private static final List<Long> GENERAL_ELECTRIC_SUPPLIER_IDENTIFIERS = Arrays.asList(36135L);

    public static List<Long> getGeneralElectricSupplierIds() {
        return GENERAL_ELECTRIC_SUPPLIER_IDENTIFIERS;
    }
}
