/*
 * Contract for reading settings as a nullable flow and for submitting a changed settings entity.
 * The update method gives no result back.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel

import com.valritra.halallykkyssalary.data.local.database.entity.SettingsEntity
import kotlinx.coroutines.flow.Flow

interface SettingsViewModelAbstract {

	fun settingsFlow(): Flow<SettingsEntity?>

	fun update(settings: SettingsEntity)

}
