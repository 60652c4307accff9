/*
 * Exposes the settings as a nullable flow and saves updates through the repository on an
 * IO-dispatched scope. Each update joins the mutex queue before update returns, and the mutex lets
 * only one repository write run at a time.
 */
package com.valritra.halallykkyssalary.data.local.mvvm.viewModel

import androidx.lifecycle.ViewModel
import com.valritra.halallykkyssalary.data.local.database.entity.SettingsEntity
import com.valritra.halallykkyssalary.data.local.mvvm.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SettingsViewModel @Inject constructor(private val settingsRepository: SettingsRepository) :
	ViewModel(), SettingsViewModelAbstract {

	private val ioScope = CoroutineScope(Dispatchers.IO)

	/**
	 * Each update queues here on the caller's thread and writes in turn, so they land in the order made.
	 */
	private val writes = Mutex()

	/**
	 * Each call returns whatever the repository returns, and nothing is cached here, unlike the
	 * article flows.
	 */
	override fun settingsFlow(): Flow<SettingsEntity?> = settingsRepository.getSettings()

	override fun update(settings: SettingsEntity) {
		// With UNDISPATCHED, the coroutine runs on the calling thread until its first suspension,
		// so the lock is requested in call order. With the default start, two updates could reach
		// the lock in either order.
		ioScope.launch(start = CoroutineStart.UNDISPATCHED) {
			writes.withLock { settingsRepository.update(settings) }
		}
	}

}
