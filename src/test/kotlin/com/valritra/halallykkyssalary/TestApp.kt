package com.valritra.halallykkyssalary

import android.content.Context
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.valritra.halallykkyssalary.data.local.database.db.AppDatabase
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestRule
import org.junit.runners.model.Statement
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Puts a fresh copy of the shipped database in the app's singleton (which outlives a test under
 * Robolectric) and changes it with [prepare] before anything reads it. The old instance is
 * dropped, not closed: a query of an ended screen may still be running on it.
 */
fun freshDatabase(prepare: SupportSQLiteDatabase.() -> Unit = {}): AppDatabase {
    val context = ApplicationProvider.getApplicationContext<Context>()
    AppDatabase::class.java.getDeclaredField("database").run {
        isAccessible = true
        set(null, null)
    }
    context.deleteDatabase("halallyk_kyssalary.db")
    return AppDatabase.getInstance(context).also { it.openHelper.writableDatabase.prepare() }
}

/**
 * Gives each window of the app the recomposer that a device gives it: on the main thread, with the
 * Choreographer's frames. The compose rule's own recomposer resumes on whatever thread wakes it, so
 * a Room emission recomposed the app on Room's query thread. The frame clock is made on this test's
 * Choreographer (the shared main-thread dispatcher keeps an earlier test's). Ordered inside the
 * compose rule, which still finds the nodes and idles the main looper.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun deviceRecomposer() = TestRule { base, _ ->
    object : Statement() {
        override fun evaluate() = WindowRecomposerPolicy.withFactory({ window ->
            window.createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()))
        }) { base.evaluate() }
    }
}

private val launched = mutableListOf<ActivityScenario<MainActivity>>()

/**
 * Starts the app as a person does, on a fresh database changed by [prepare].
 */
fun launchApp(prepare: SupportSQLiteDatabase.() -> Unit = {}): ActivityScenario<MainActivity> {
    freshDatabase(prepare)
    return ActivityScenario.launch(MainActivity::class.java).also { launched += it }
}

/**
 * Ends the activities that a test started, so that none is left running into the next test.
 */
fun closeApps() {
    launched.forEach { it.close() }
    launched.clear()
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(10_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

/**
 * Waits for a text, then taps it as a person would.
 */
fun ComposeTestRule.tap(text: String) {
    waitForText(text)
    onNodeWithText(text).performClick()
}

/**
 * A toast is posted to the main looper from a worker thread, which waiting for Compose leaves
 * alone: the looper is run here.
 */
fun ComposeTestRule.waitForToast(text: String) = waitUntil(10_000) {
    shadowOf(Looper.getMainLooper()).idle()
    ShadowToast.getTextOfLatestToast() == text
}

fun ComposeTestRule.waitForNoText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

/**
 * The icon buttons of a screen's top bar, which have no label: on an article, back (0), the
 * bookmark (1) and the reading settings (2).
 */
fun ComposeTestRule.iconButton(index: Int): SemanticsNodeInteraction =
    onAllNodes(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))[index]

fun SupportSQLiteDatabase.number(sql: String, vararg args: Any): Long? =
    query(sql, args).use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null }

fun database(): SupportSQLiteDatabase =
    AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).openHelper.writableDatabase

/**
 * Waits for the settings writes that [SettingsViewModel] has started so far.
 */
fun SettingsViewModel.awaitWrites() = runBlocking {
    val scope = SettingsViewModel::class.java.getDeclaredField("ioScope").run {
        isAccessible = true
        get(this@awaitWrites) as CoroutineScope
    }
    scope.coroutineContext.job.children.forEach { it.join() }
}
