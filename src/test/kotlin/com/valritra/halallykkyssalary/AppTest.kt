/*
 * Drives the whole app under Robolectric. Each test changes a fresh copy of the shipped database
 * with SQL through launchApp, starts MainActivity, then waits for texts, taps nodes and checks
 * both the screen and the rows behind it. The compose rule is empty because activities come from
 * ActivityScenario, and the device recomposer rule runs inside it. Small helpers read the status
 * bar colour, collect AdViews from the view tree, flip a bookmark and measure a text's laid-out
 * font size.
 */
package com.valritra.halallykkyssalary

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdView
import com.valritra.halallykkyssalary.data.local.database.db.AppDatabase
import com.valritra.halallykkyssalary.data.local.mvvm.repository.SettingsRepository
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel
import com.valritra.halallykkyssalary.ui.components.SettingsSheet
import com.valritra.halallykkyssalary.ui.components.layout.BottomBarScaffold
import com.valritra.halallykkyssalary.ui.navigation.SetupNav
import com.valritra.halallykkyssalary.ui.theme.PurpleDark800
import com.valritra.halallykkyssalary.utility.constants.Ads
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner

/**
 * The jobs of the app, each through MainActivity as a person uses it.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Order 0 makes this the outer rule; it hosts no content itself and finds the nodes of
     * whichever activity launchApp started.
     */
    @get:Rule(order = 0)
    val app = createEmptyComposeRule()

    /**
     * Order 1 runs inside the compose rule, so the window recomposer factory is in place before
     * any activity composes.
     */
    @get:Rule(order = 1)
    val recomposer = deviceRecomposer()

    /**
     * Closing every launched scenario keeps a running activity from carrying over into the next
     * test's fresh database.
     */
    @After
    fun closeApp() = closeApps()

    /** A card's icon in place of a picture has an empty description; a picture has none. */
    private val hasNoIcon = SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

    private fun statusBarColor(scenario: ActivityScenario<MainActivity>): Int {
        var color = 0
        // onActivity runs the block on the main thread and returns only after it, so color is set
        // before it is returned.
        scenario.onActivity { color = it.window.statusBarColor }
        return color
    }

    /**
     * This is a depth-first walk. An AdView yields itself without looking at its children, a
     * ViewGroup recurses into each child in order, and any other view yields nothing.
     */
    private fun adViews(root: View): List<AdView> = when (root) {
        is AdView -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { adViews(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Comparing a whole list fails both on a wrong ad unit and on more or fewer than one banner in
     * the window.
     */
    private fun assertBanner(scenario: ActivityScenario<MainActivity>, id: String) =
        scenario.onActivity { assertEquals(listOf(id), adViews(it.window.decorView).map { ad -> ad.adUnitId }) }

    /**
     * On an article, icon button 1 is the bookmark; number returns Long?, so the expected flag is
     * passed as a Long, such as 0 or 1.
     */
    private fun flipBookmark(articleId: Int, toast: String, favourite: Long) {
        app.iconButton(1).performClick()
        app.waitForToast(toast)
        assertEquals(favourite, database().number("select favorite from articles where id = ?", articleId))
    }

    private fun fontSizeOf(text: String): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        // The unmerged tree reaches the Text node itself even when a clickable parent merges its
        // semantics.
        app.onNodeWithText(text, substring = true, useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        // GetTextLayoutResult fills the list passed to its action; the first result's style gives
        // the size actually laid out, for example 23f for 23.sp.
        return layouts.first().layoutInput.style.fontSize.value
    }

    @Test
    fun startReadsTheSettingsRowAndThemesTheHomeScreen() {
        // Row id 0 is the settings row; dark_mode 1 should make the status bar PurpleDark800 from
        // the first screen on.
        val scenario = launchApp { execSQL("update settings set dark_mode = ? where id = ?", arrayOf(1, 0)) }

        app.waitForText("Bölümler")
        app.onNodeWithText("Pygamberleriň kyssalary").assertExists()
        assertEquals(PurpleDark800.toArgb(), statusBarColor(scenario))
    }

    @Test
    fun homeShowsCategoriesLastReadFavouritesAndABanner() {
        val scenario = launchApp {
            // The texts checked below show that article 3 is 'Sabyr we şükür' and article 4 is
            // 'Dogrulyk'.
            execSQL("update settings set last_article_id = ? where id = ?", arrayOf(3, 0))
            execSQL("update articles set favorite = ? where id = ?", arrayOf(1, 4))
        }

        app.waitForText("Read more")
        app.onNodeWithText("Sabyr we şükür").assertExists()
        app.onNodeWithText("Dogrulyk").assertExists()
        app.onNodeWithText("Öwüt-nesihat").assertExists()
        assertBanner(scenario, Ads.BANNER_HOME_ID)

        app.onNodeWithText("Halanlarym").performClick()
        // Waiting for 'Bölümler' to vanish confirms the screen changed before 'Dogrulyk' is looked
        // for again as a favourite.
        app.waitForNoText("Bölümler")
        app.onNodeWithText("Halanlarym").assertExists()
        app.onNodeWithText("Dogrulyk").assertExists()
    }

    @Test
    fun emptyListsShowTheirPlaceholders() {
        // use closes the first scenario before the second launch, so only one activity's nodes are
        // present when the second case waits.
        launchApp { execSQL("delete from categories where id > ?", arrayOf(0)) }.use {
            app.waitForText("Taýýarlanýar...")
        }

        // The test expects 'Öwüt-nesihat' to be category 3, so its article list opens empty and
        // shows the 'Loading' placeholder.
        launchApp { execSQL("delete from articles where category_id = ?", arrayOf(3)) }
        app.tap("Öwüt-nesihat")
        app.waitForText("Loading")
    }

    @Test
    fun cardsShowTheirPictureOrElseAnIcon() {
        launchApp()
        app.waitForText("Sahabalaryň kyssalary")
        // Under hasNoIcon, this card shows a picture and the next one an icon.
        app.onNodeWithText("Pygamberleriň kyssalary").assert(hasNoIcon)
        app.onNodeWithText("Sahabalaryň kyssalary").assert(hasNoIcon.not())
    }

    @Test
    fun aCategoryListsItsArticlesAndGoesBack() {
        launchApp()
        app.tap("Sahabalaryň kyssalary")
        app.waitForText("Dogrulyk")
        app.onNodeWithText("Sabyr we şükür").assertExists()
        // Here an article of another category must be absent from the list.
        app.onNodeWithText("Nuh pygamberiň gämisi").assertDoesNotExist()

        // Icon button 0 is the top bar's back button, which pops back to home.
        app.iconButton(0).performClick()
        app.waitForText("Bölümler")
    }

    @Test
    fun readingAnArticleStampsItAndTogglesFullScreen() {
        // last_article_id starts at 2, so the poll below can see it move to 1 when 'Nuh pygamberiň
        // gämisi' opens.
        launchApp { execSQL("update settings set font_size = ?, last_article_id = ? where id = ?", arrayOf(20, 2, 0)) }
        app.tap("Pygamberleriň kyssalary")
        app.tap("Nuh pygamberiň gämisi")

        // 'Yza' shows only while the article is not full screen; the two taps on the body below
        // hide it and bring it back.
        app.waitForText("Yza")
        app.waitForText("Tupan gutarandan", substring = true)
        app.onNodeWithText("Gadym zamanda", substring = true).assertExists()
        app.onNodeWithText("image_4", substring = true).assertDoesNotExist()
        // The read stamp and last article are written off the main thread, so both are polled
        // rather than asserted at once.
        app.waitUntil(10_000) {
            database().number("select date from articles where id = ?", 1) != null &&
                database().number("select last_article_id from settings where id = ?", 0) == 1L
        }

        app.onNodeWithText("Gadym zamanda", substring = true).performClick()
        app.waitForNoText("Yza")
        app.onNodeWithText("Gadym zamanda", substring = true).performClick()
        app.waitForText("Yza")

        // The first back goes to the category list; the second goes home, where the last read card
        // should now show article 1.
        app.iconButton(0).performClick()
        app.waitForText("Ybraýym we ot")
        app.iconButton(0).performClick()
        app.waitForText("Read more")
        // Waiting for the list's other article to vanish makes sure the check of 'Nuh pygamberiň
        // gämisi' is made on home, not on the category list.
        app.waitForNoText("Ybraýym we ot")
        app.onNodeWithText("Nuh pygamberiň gämisi").assertExists()
        assertEquals(1L, database().number("select last_article_id from settings where id = ?", 0))
    }

    @Test
    fun theBookmarkFlipsTheFavouriteAndSaysSo() {
        // Article 4 is marked as a favourite, and removing it should leave the favourites screen
        // empty ('Halanlarym boş').
        launchApp { execSQL("update articles set favorite = ? where id = ?", arrayOf(1, 4)) }
        app.tap("Halanlarym")
        app.tap("Dogrulyk")
        app.waitForText("Bir ýaş ýigit", substring = true)

        flipBookmark(4, "Halanlarymdan aýryldy", 0)
        app.iconButton(0).performClick()
        app.waitForText("Halanlarym boş")

        // Back to home, then article 3 through its category, to flip the bookmark the other way.
        app.iconButton(0).performClick()
        app.tap("Sahabalaryň kyssalary")
        app.tap("Sabyr we şükür")
        app.waitForText("Bir garyp adam", substring = true)
        flipBookmark(3, "Halanlaryma goşuldy", 1)
    }

    @Test
    fun theSettingsSheetSetsDarkModeAndTheFontSize() {
        val scenario = launchApp()
        app.tap("Öwüt-nesihat")
        app.tap("Goňşy hakyny")
        app.waitForText("Ejesi ogluna", substring = true)

        // Icon button 2 opens the reading settings sheet, which starts in day design.
        app.iconButton(2).performClick()
        app.waitForText("Dizaýn: Gündiz")
        // The first clickable 'Aa' node switches the design from day to night.
        app.onAllNodes(hasText("Aa") and hasClickAction())[0].performClick()
        app.waitForText("Dizaýn: Gije")
        assertEquals(1L, database().number("select dark_mode from settings where id = ?", 0))
        assertEquals(PurpleDark800.toArgb(), statusBarColor(scenario))

        // onNode requires exactly one node with range info, the font slider; setting it to 10f
        // should show and store 23.
        app.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(10f) }
        app.waitForText("Ýazgy ölçegi: 23")
        // The stored size and the laid-out size are both polled, since the write and the
        // recomposition happen after the action returns.
        app.waitUntil(10_000) { database().number("select font_size from settings where id = ?", 0) == 23L }
        app.waitUntil(10_000) { fontSizeOf("Ejesi ogluna") == 23.sp.value }
    }

    @Test
    fun theSettingsSheetKeepsTheStoredSizeWhenItOpensOnLoadedSettings() {
        val scenario = launchApp { execSQL("update settings set font_size = ? where id = ?", arrayOf(20, 0)) }
        // A second view model on the same DAO drives a standalone SettingsSheet, fed a settings
        // row that has already loaded.
        val dao = AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).settingsDao()
        val viewModel = SettingsViewModel(SettingsRepository(dao))
        val loaded = mutableStateOf(runBlocking { dao.getSettings().first() })
        scenario.onActivity { it.setContent { SettingsSheet(viewModel, loaded) } }

        app.waitForText("Ýazgy ölçegi: 20")
        // awaitWrites joins any write the sheet started on opening, so the assert sees the row
        // after them: opening must leave 20 in place.
        viewModel.awaitWrites()
        assertEquals(20L, database().number("select font_size from settings where id = ?", 0))
    }

    @Test
    fun theRoutesAndTheBottomBarShowTheirScreens() {
        // Set before the settings row has come, so that the app has not composed a NavHost of its
        // own (replacing a live one now and then left Compose never idle).
        val scenario = launchApp()
        // lateinit because rememberNavController runs inside the composition that setContent
        // starts.
        lateinit var navController: NavHostController
        scenario.onActivity {
            it.setContent {
                navController = rememberNavController()
                Column {
                    BottomBarScaffold(navController)
                    SetupNav(navController)
                }
            }
        }
        app.waitForText("Bölümler")
        // Navigating by raw route strings checks that each route reaches a screen that shows its
        // own text.
        scenario.onActivity { navController.navigate("categories") }
        app.waitForText("Categories screen")

        scenario.onActivity { navController.navigate("settings") }
        app.waitForText("Settings screen")

        // The bottom bar's items come first: home, favourites, settings.
        app.onAllNodes(hasClickAction())[1].performClick()
        app.waitForText("Halanlarym boş")
    }

    @Test
    fun anArticleHasItsAdSlotsAndLeavesThemAgain() {
        val scenario = launchApp()
        app.tap("Pygamberleriň kyssalary")
        app.tap("Ybraýym we ot")
        app.waitForText("Yza")

        // On an article, the window holds exactly one banner, of the article unit.
        assertBanner(scenario, Ads.ARTICLE_BANNER_ID)
        app.iconButton(0).performClick()
        app.waitForText("Nuh pygamberiň gämisi")
        // Back on the category list, the article's banner has left the view tree and only the
        // subcategory banner remains.
        assertBanner(scenario, Ads.SUBCATEGORY_BANNER_ID)
    }
}
