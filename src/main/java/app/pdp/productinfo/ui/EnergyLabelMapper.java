/*
 * Turns a list of WFEnergyCompliance records into a PDPProductInfoEnergyLabelResponse, keeping
 * only each record's type name and bulb-included flag. It is a stateless RxJava Function reached
 * through INSTANCE.
 */
package app.pdp.productinfo.ui;

import app.di.providers.CollectionUtils;
import pdp.model.PDPEnergyCompliance;
import pdp.model.PDPProductInfoEnergyLabelResponse;
import com.eldaza.models.responses.WFEnergyCompliance;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EnergyLabelMapper implements Function {
  public static final EnergyLabelMapper INSTANCE = new EnergyLabelMapper();

  @Override
  public final Object apply(Object object) {
    Iterable iterable = (List) object;
    ProductInfoPresenter.Companion companion = ProductInfoPresenter.Companion;
    List list = null;
    if (iterable != null) {
      // Capacity comes from collectionSizeOrDefault with 10 passed as the default; the loop then
      // adds one entry per input element, in input order, so three records give three
      // PDPEnergyCompliance entries.
      ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      Iterator it2 = iterable.iterator();
      while (it2.hasNext()) {
        WFEnergyCompliance wFEnergyCompliance = (WFEnergyCompliance) it2.next();
        String str = wFEnergyCompliance.typeName;
        // A null typeName or isBulbIncluded in any element throws here, which ends the whole
        // mapping rather than skipping that element.
        Intrinsics.checkNotNullExpressionValue(str, "compliance.typeName");
        Boolean bool = wFEnergyCompliance.isBulbIncluded;
        Intrinsics.checkNotNullExpressionValue(bool, "compliance.isBulbIncluded");
        arrayList.add(new PDPEnergyCompliance(str, bool.booleanValue()));
      }
      list = arrayList;
    }
    // A null input list still yields a response, built on an empty list.
    if (list == null) {
      list = kotlin.collections.CollectionsKt.emptyList();
    }
    return new PDPProductInfoEnergyLabelResponse(list);
  }
}
