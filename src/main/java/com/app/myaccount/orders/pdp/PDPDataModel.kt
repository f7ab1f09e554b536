/*
 * Immutable holder for an optional store id, SKU and URL.
 */
package com.app.myaccount.orders.pdp

data class PDPDataModel(val storeId : Long?, val sku: String?, val url: String?)
