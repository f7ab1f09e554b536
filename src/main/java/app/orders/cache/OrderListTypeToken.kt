package app.orders.cache

import com.google.gson.reflect.TypeToken
import com.eldaza.myaccount.common.network.response.Order

/**
 * a type token for a gson parser's generic accumulator
 */
class OrderListTypeToken : TypeToken<List<Order>>()
