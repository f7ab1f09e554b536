/*
 * Copies OptionSelectFragment's @State fields into a Bundle and back, using one key per field
 * named after that field. save writes each value through HELPER, and restore reads the same keys,
 * casting the product and the three model objects from Serializable to their field types. Fields
 * the fragment declares without @State, such as the listener, dialog and interactor, are neither
 * saved nor restored here.
 */
package com.eldaza.optionselect;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import com.eldaza.models.responses.WFProduct;

import app.cart.model.AddToCartDataModel;
import app.cart.model.ProductOptionDataModel;
import app.registry.product.RegistryModel;

import java.util.HashMap;

public class OptionSelectFragment$$StateSaver<T extends com.eldaza.optionselect.OptionSelectFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * HELPER is built with this class's name and the BUNDLERS map, which stays empty because no
   * field uses a custom Bundler.
   */
  private static final InjectionHelper HELPER = new InjectionHelper("com.eldaza.optionselect.OptionSelectFragment$$StateSaver", BUNDLERS);


  @Override
  public void restore(T target, Bundle state) {
    // Each key string must match the one written in save exactly; a mismatch leaves the field with
    // whatever HELPER returns for a missing key.
    target.addToCartDataModel = (AddToCartDataModel) HELPER.getSerializable(state, "addToCartDataModel");
    target.addToCartTrackingEventName = HELPER.getString(state, "addToCartTrackingEventName");
    target.fromATC = HELPER.getBoolean(state, "fromATC");
    target.fromBundledEvent = HELPER.getBoolean(state, "fromBundledEvent");
    target.fromIdeaBoards = HELPER.getBoolean(state, "fromIdeaBoards");
    target.fromRegistry = HELPER.getBoolean(state, "fromRegistry");
    target.fromSelveNor = HELPER.getBoolean(state, "fromSelveNor");
    target.isFromRegistryChecklist = HELPER.getBoolean(state, "isFromRegistryChecklist");
    target.product = (WFProduct) HELPER.getSerializable(state, "product");
    target.productOptionDataModel = (ProductOptionDataModel) HELPER.getSerializable(state, "productOptionDataModel");
    target.registryDataModel = (RegistryModel) HELPER.getSerializable(state, "registryDataModel");
  }

  @Override
  public void save(T target, Bundle state) {
    // Passing these fields to putSerializable requires their declared types to be Serializable.
    HELPER.putSerializable(state, "addToCartDataModel", target.addToCartDataModel);
    HELPER.putString(state, "addToCartTrackingEventName", target.addToCartTrackingEventName);
    HELPER.putBoolean(state, "fromATC", target.fromATC);
    HELPER.putBoolean(state, "fromBundledEvent", target.fromBundledEvent);
    HELPER.putBoolean(state, "fromIdeaBoards", target.fromIdeaBoards);
    HELPER.putBoolean(state, "fromRegistry", target.fromRegistry);
    HELPER.putBoolean(state, "fromSelveNor", target.fromSelveNor);
    HELPER.putBoolean(state, "isFromRegistryChecklist", target.isFromRegistryChecklist);
    HELPER.putSerializable(state, "product", target.product);
    HELPER.putSerializable(state, "productOptionDataModel", target.productOptionDataModel);
    HELPER.putSerializable(state, "registryDataModel", target.registryDataModel);
  }
}
