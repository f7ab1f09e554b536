/*
 * Models an assembly or installation service offer that Gson parses from a response, including its
 * sku, price, provider, class content and chosen product options. Nothing outside the class can
 * reassign these values, because every setter is private or the field is a val. equals, hashCode
 * and toString all cover the same seven fields, including the private serviceType.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.ServiceClassContent
import com.eldaza.models.responses.graphql.ServiceProductOption
import com.eldaza.models.responses.graphql.ServiceProvider
import java.io.Serializable

class WFAssembly : BrowseSimpleResponse, Serializable {
    @SerializedName("sku")
    var sku: String? = null
        private set

    @SerializedName("regular_sku")
    var regularSku: String? = null
        private set

    @SerializedName("price")
    var price: Double = 0.0
        private set

    /**
     * Kept private, so callers read it only through isServiceTypeInstallation; a missing key
     * leaves it at 0.
     */
    @SerializedName("service_type")
    private var serviceType = 0

    /**
     * True only when service_type equals SERVICE_TYPE_INSTALLATION: a value of 1 gives true, while
     * 0 or 2 gives false.
     */
    val isServiceTypeInstallation: Boolean
        get() = serviceType == SERVICE_TYPE_INSTALLATION

    @SerializedName("service_provider")
    var serviceProvider: ServiceProvider? = null
        private set

    @SerializedName("service_class_content")
    val serviceClassContent: ServiceClassContent? = null

    @SerializedName("selected_product_options")
    var selectedServiceProductOptions: List<ServiceProductOption>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WFAssembly) return false

        if (sku != other.sku) return false
        if (regularSku != other.regularSku) return false
        if (price != other.price) return false
        if (serviceType != other.serviceType) return false
        if (serviceProvider != other.serviceProvider) return false
        if (selectedServiceProductOptions != other.selectedServiceProductOptions) return false
        if (serviceClassContent != other.serviceClassContent) return false

        return true
    }

    /**
     * Null references add 0, and price 0.0 and serviceType 0 also add 0, so a freshly built
     * instance with nothing parsed hashes to 0.
     */
    override fun hashCode(): Int {
        var result = sku?.hashCode() ?: 0
        result = 31 * result + (regularSku?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + serviceType
        result = 31 * result + (serviceProvider?.hashCode() ?: 0)
        result = 31 * result + (selectedServiceProductOptions?.hashCode() ?: 0)
        result = 31 * result + (serviceClassContent?.hashCode() ?: 0)
        return result
    }

    override fun toString() = buildString {
        append("WFAssembly(sku=")
        append(sku)
        append(", regularSku=")
        append(regularSku)
        append(", price=")
        append(price)
        append(", serviceType=")
        append(serviceType)
        append(", serviceProvider=")
        append(serviceProvider)
        append(", selectedServiceProductOptions=")
        append(selectedServiceProductOptions)
        append(", serviceClassContent=")
        append(serviceClassContent)
        append(')')
    }

    /**
     * JvmField exposes the constant as a plain static field, so Java code reads
     * WFAssembly.SERVICE_TYPE_INSTALLATION without a Companion getter.
     */
    companion object {
        /**
         * service_type: 1 means assembly / installation type service.
         */
        @kotlin.jvm.JvmField
        @java.lang.Deprecated
        val SERVICE_TYPE_INSTALLATION: Int = 1
    }
}
