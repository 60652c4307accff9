/*
 * Room row for the articles table, where favorite status is kept as an Int flag (default 0) in
 * column favorite and last_read is stored in column date.
 */
package com.valritra.halallykkyssalary.data.local.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "articles")
data class ArticleEntity(
    @PrimaryKey(autoGenerate = true) val id:Int = 0,
    val name: String,
    val image: String? = null,
    val text: String,
    @ColumnInfo(name = "favorite") val is_favorite: Int = 0,
    val readed_percentage: String,
    val category_id: Int? = null,
    @ColumnInfo(name = "date") val last_read: Date? = null
)
