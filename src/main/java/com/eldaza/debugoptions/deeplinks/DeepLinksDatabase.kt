/*
 * Room database whose only member hands out the deep link DAO.
 */
package com.eldaza.debugoptions.deeplinks

import androidx.room.RoomDatabase
import app.databinding3.DeeplinkDao

abstract class DeepLinksDatabase : RoomDatabase() {
    abstract fun deepLinkDao(): DeeplinkDao
}
