package dalrolia.items

import app.mvp.ViperViewBinder

/** Repository contract to be implemented by [ItemsInRoomRepository] */
interface ItemsInRoomRepositoryContract : ViperViewBinder<ItemsInRoomView>
