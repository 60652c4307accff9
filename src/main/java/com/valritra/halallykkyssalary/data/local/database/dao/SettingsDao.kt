/*
 * Reads and writes the single settings row, which is expected to exist with id 0.
 */
package com.valritra.halallykkyssalary.data.local.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.valritra.halallykkyssalary.data.local.database.entity.SettingsEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SettingsDao {
    @Query("select * from settings where id=0")
    fun getSettings(): Flow<SettingsEntity>

    /**
     * Writes by primary key, so it only changes a row that already exists.
     */
    @Update
    suspend fun update(settings: SettingsEntity)
}
