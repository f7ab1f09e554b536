package pdp.di

import app.common.optional.mapOrDefault
import app.common.optional.flatMap
import app.common.optional.toOptional
import d.a.z.optional.Optional
import io.reactivex.subjects.Subject
import java.math.BigDecimal

/**
 * Small helpers that the product page's flows call by this name: optional handling, nullable
 * guards and the relays' pushes.
 */
object FlowUtils {

    @JvmStatic
    fun isNotNull(value: Any?): Boolean = value != null

    @JvmStatic
    fun isNullOrEmpty(values: Collection<*>?): Boolean = values.isNullOrEmpty()

    @JvmStatic
    fun <T : Any> toOptional(value: T?): Optional<T> = value.toOptional()

    /** The value mapped to another optional: present only when both are (its one caller maps to an optional). */
    @JvmStatic
    fun <T, R> mapOptional(optional: Optional<T>, mapper: (T) -> Optional<R>): Optional<R> = optional.flatMap(mapper)

    @JvmStatic
    fun <T, R> mapOrDefault(optional: Optional<T>, default: R, mapper: (T) -> R): R =
        optional.mapOrDefault(default, mapper)

    /** Runs [block] with the value when it is not null. */
    @JvmStatic
    fun <T : Any> useValue(value: T?, block: (T) -> Unit) {
        if (value != null) block(value)
    }

    @JvmStatic
    fun <T : Any> withProduct(product: T?, block: (T) -> Unit) = useValue(product, block)

    @JvmStatic
    fun <T : Any> applyProductData(product: T?, action: (T) -> Unit) = useValue(product, action)

    /** Pushes [value] into [relay]. */
    @JvmStatic
    fun <T : Any> relay(relay: Subject<T>, value: T) = relay.onNext(value)

    @JvmStatic
    fun <T> ifPresent(optional: Optional<T>, action: (T) -> Unit) {
        if (optional is Optional.Present) action(optional.value)
    }

    /** Runs [onEmpty] for an absent optional, [onPresent] with the value otherwise. */
    @JvmStatic
    fun <T> ifEmptyOrPresent(optional: Optional<T>, onEmpty: () -> Unit, onPresent: (T) -> Unit) {
        if (optional is Optional.Present) onPresent(optional.value) else onEmpty()
    }

    /** A display info as the data model holds it: present unless null. */
    @JvmStatic
    fun <T : Any> buildDisplayInfo(displayInfo: T?): Optional<T> = displayInfo.toOptional()

    /** Adds a present price to [operand]; an absent price leaves it as it is. */
    @JvmStatic
    fun accumulate(price: Optional<BigDecimal>, operand: BigDecimal): BigDecimal =
        price.mapOrDefault(operand) { operand.add(it) }
}
