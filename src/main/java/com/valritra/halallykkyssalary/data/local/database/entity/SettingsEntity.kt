/*
 * Room row for the settings table, where id defaults to 1 so an instance built with defaults
 * points at that same row.
 */
package com.valritra.halallykkyssalary.data.local.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class SettingsEntity(
    @PrimaryKey(autoGenerate = false) val id: Int? = 1,
    val dark_mode:Boolean = false,
    val font_size: Int = 14,
    val last_article_id: Int? = null
)
