/*
 * Filters SKUs against a response list. For each key of the captured SKU-to-option-ids map, it
 * asks DefaultMatchChecker whether that SKU with its option ids matches the list, and it keeps the
 * SKUs that do in a new ArrayList.
 */
package d.a.z.favorites.fetch;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.product.match.DefaultMatchChecker;
import io.reactivex.functions.Function;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SkuFilterMapper implements Function
{
  public final Map skusToOptionIds;

  public SkuFilterMapper(Map map)
  {
    this.skusToOptionIds = map;
  }

  @Override
  public final Object apply(Object obj)
  {
    Map map = skusToOptionIds;
    List list = (List) obj;
    Intrinsics.checkNotNullParameter(map, "$skusToOptionIds");
    Intrinsics.checkNotNullParameter(list, "responseList");
    Iterable<String> keySet = map.keySet();
    ArrayList arrayList = new ArrayList();
    // Output follows the map's key iteration order. For example, keys A and B where only A matches
    // yield [A], and an empty map yields an empty list.
    for (String str : keySet) {
      DefaultMatchChecker defaultMatchChecker = DefaultMatchChecker.INSTANCE;
      List list2 = (List) map.get(str);
      // A key mapped to null is checked with an empty option-id list instead of null.
      if (list2 == null) {
        list2 = EmptyList.INSTANCE;
      }
      if (defaultMatchChecker.isProductMatch(str, list2, list)) {
        arrayList.add(str);
      }
    }
    return arrayList;
  }
}
