/*
 * Pairs two cross-sell groups so they can be passed together as one value.
 */
package app.pdp.selection

import app.cart.model.CrossSellGroup

class CompatibleAndFbtModels(val compatibleItemsDataModels: CrossSellGroup,
                             val FBTDataModels: CrossSellGroup)
