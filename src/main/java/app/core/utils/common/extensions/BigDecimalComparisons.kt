package app.core.utils.common.extensions

import java.math.BigDecimal

/**
 * Compares by value, so 1.50 counts as equal to 1.5 and neither is greater than the other.
 */
fun BigDecimal.isGreaterThan(other: BigDecimal): Boolean = compareTo(other) > 0
