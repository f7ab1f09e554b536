/*
 * Defines a sealed set of named SDK features, each with a display name and an enabled flag.
 * Equality compares those three fields when the other object's class is assignable from this one,
 * and hashCode combines the same fields.
 */
package app.core.component

sealed class SdkFeature(
    val name: String,
    val displayName: String,
    val enabled: Boolean
) {

    class PaymentsFeature(
        enabled: Boolean
    ) : SdkFeature("payments", "Payment SDK", enabled)

    override fun equals(other: Any?): Boolean {
        return if (other is SdkFeature && (other::class.java).isAssignableFrom(this::class.java)) {
            this.name == other.name && this.displayName == other.displayName && this.enabled == other.enabled
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return (((name.hashCode() * 31) + displayName.hashCode()) * 31) + enabled.hashCode()
    }

}
