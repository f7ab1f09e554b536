package app.pdp.model

data class PdpSubGroup(val price: Double, val name: String) {
    /**
     * Prints under the PDPSubGroup label, not the Kotlin class name.
     */
    override fun toString(): String = "PDPSubGroup(price=$price, name=$name)"
}
