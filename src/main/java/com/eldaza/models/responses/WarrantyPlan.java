/*
 * Holds a warranty plan's sku, name and price, with price kept as text rather than a number; sku,
 * name and price can be read and set, while serviceProviderId can only be read.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class WarrantyPlan implements BrowseSimpleResponse, Serializable {
  private String sku;
  private String name;
  private String price;
  private Long serviceProviderId;
  private Long orderProductId;

  public String getName() {
    return name;
  }

  public String getPrice() {
    return price;
  }

  public Long getServiceProviderId() {
    return serviceProviderId;
  }

  public String getSku() {
    return sku;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrice(String price) {
    this.price = price;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }
}
