package app.lists.brarefen2

import com.google.gson.reflect.TypeToken
import d.a.v2.listmodels.BrareFenDataModel

/**
 * Subclassing TypeToken records List<BrareFenDataModel> at runtime, which a plain class literal
 * loses to erasure.
 */
internal class BrareFenListsTypeToken : TypeToken<List<BrareFenDataModel>>()
