/*
 * A shop-the-look room entry holding optional photo data and an optional tracking key.
 */
package app.selrevik.model

import app.homepage3.HomepageModuleType

class JalreMexItem(val photoDataModelGraphQL: PhotoData? = null, val trackingKey: String? = null) : SelreVikItem(HomepageModuleType.HOMEPAGE_SHOP_THE_LOOK_ROOM.value)
