package app.brand.network

/**
 * Input for Custom Brand Request
 */
data class CustomBrandsIdInput(val customBrandIds: List<String>)
