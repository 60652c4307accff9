/*
 * Room row for the categories table, whose ids come from the caller and are not generated.
 */
package com.valritra.halallykkyssalary.data.local.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey(autoGenerate = false) val id: Int,
    val name: String,
    val image: String? = null
)
