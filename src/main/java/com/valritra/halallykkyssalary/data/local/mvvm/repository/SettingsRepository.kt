/*
 * Forwards settings reads and writes straight to the DAO.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.repository

import com.valritra.halallykkyssalary.data.local.database.dao.SettingsDao
import com.valritra.halallykkyssalary.data.local.database.entity.SettingsEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingsRepository @Inject constructor(private val settingsDao: SettingsDao) {

   /**
    * The nullable type means callers must handle the case where no settings row exists.
    */
   fun getSettings(): Flow<SettingsEntity?>{
       return settingsDao.getSettings()
   }

    /**
     * Callers pass the whole entity, so every column takes the values given here.
     */
    suspend fun update(settings: SettingsEntity){
        settingsDao.update(settings)
    }

}
