package app.lists.rename

import com.eldaza.myaccount.common.network.response.CustomerAction
import d.a.e3.h.types.ActionType

/**
 * The first action whose type is the key of [customerAction], or null when none matches. Null
 * entries never match.
 */
fun Iterable<CustomerAction?>.findCustomerAction(customerAction: ActionType): CustomerAction? =
    firstOrNull { it?.graphqlTypeName == customerAction.str }

/**
 * The same lookup for callers that pass the list in.
 */
fun getCustomerActionItemForType(customerActions: Iterable<CustomerAction?>, actionType: ActionType): CustomerAction? =
    customerActions.findCustomerAction(actionType)
