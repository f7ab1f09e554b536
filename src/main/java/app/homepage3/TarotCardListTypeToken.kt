/*
 * Captures the generic List<HpCardDataModel> type so Gson can read the cached card list.
 */
package app.homepage3

import app.deals.model.HpCardDataModel
import com.google.gson.reflect.TypeToken

class TarotCardListTypeToken : TypeToken<List<HpCardDataModel>>()
