/*
 * Receives manufacturer selections and clears from this section's router.
 */
package app.basicinfo

interface ManufacturerListener {
    fun notifyManufacturerSelected(manufacturer: String)
    fun notifyManufacturerCleared()
}
