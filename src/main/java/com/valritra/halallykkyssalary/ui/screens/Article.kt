/*
 * Shows one article, chosen by id, inside a bottom-sheet scaffold whose hidden sheet holds the
 * settings controls, and sizes the body text from the saved settings. The article, the settings
 * and the article list come from view-model flows and are null until they first emit, so the body
 * stays empty until both the article and the settings have arrived. After that, a one-shot effect
 * stamps the article as read and records it as the last one opened. An interstitial ad is loaded
 * when the screen enters composition and removed when it leaves. Tapping the text switches between
 * normal and full-screen view, and the top bar hides in full-screen view.
 */
package com.valritra.halallykkyssalary.ui.screens

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.valritra.halallykkyssalary.data.local.database.entity.SettingsEntity
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.ArticlesViewModel
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel
import com.valritra.halallykkyssalary.ui.components.SettingsSheet
import com.valritra.halallykkyssalary.ui.components.ads.loadInterstitial
import com.valritra.halallykkyssalary.ui.components.ads.removeInterstitialAd
import com.valritra.halallykkyssalary.ui.components.layout.Layout
import com.valritra.halallykkyssalary.ui.components.layout.TopBarArticle
import com.valritra.halallykkyssalary.utility.constants.Ads
import com.valritra.halallykkyssalary.utility.helpers.getDynamicImage
import java.util.Date
import java.util.regex.Pattern

/**
 * Both view models come from hiltViewModel() unless the caller passes its own, and id is used both
 * to load the article and as the value written to last_article_id.
 */
@Composable
fun ArticleScreen(
    navController: NavController, id: Int,
    articlesViewModel: ArticlesViewModel = hiltViewModel(),
    settingsViewModel: SettingsViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    // The sheet starts collapsed, and sheetPeekHeight is 0, so nothing of it shows in that state;
    // this state object is also handed to TopBarArticle.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed
        )
    )

    // Each value is null until its flow first emits, and the null checks further down depend on
    // that.
    val settings = settingsViewModel.settingsFlow().collectAsState(null)
    val article = articlesViewModel.getArticle(id).collectAsState(null)
    // Held with remember, not rememberSaveable, so full-screen mode goes back to false if the
    // activity is recreated.
    val fullScreen = remember { mutableStateOf(false) }

    // The list is read only to log its size below, which prints "null" until the flow first emits.
    val list = articlesViewModel.getArticlesListFlow().collectAsState(null)

    Log.d("Article count", list.value?.size.toString())

    // Keyed on Unit, so the ad loads once per entry into composition, and onDispose pairs it with
    // removal when the screen leaves.
    DisposableEffect(Unit) {
        loadInterstitial(context, Ads.ARTICLE_FULLSCREEN_BANNER_ID, true)
        onDispose {
            removeInterstitialAd()
        }
    }

    // The effect is launched only after settings and the article have loaded, because the update
    // copies the loaded row's id, dark_mode and font_size, and the read date needs the article.
    if (settings.value != null && article.value != null) {
        // Keyed on Unit, this runs once, in the first composition where both have loaded.
        LaunchedEffect(Unit) {
            // Runs again each time the screen is entered, so reopening an article moves its read
            // date to the current time.
            articlesViewModel.changeRead(article.value!!, Date())
            // The settings row is written only when the stored id differs, and every other field
            // is copied from the loaded row so that the update keeps dark mode and font size
            // unchanged.
            if (settings.value?.last_article_id != id)
                settingsViewModel.update(
                    SettingsEntity(
                        id = settings.value!!.id,
                        dark_mode = settings.value!!.dark_mode,
                        font_size = settings.value!!.font_size,
                        last_article_id = id
                    )
                )
        }
    }

    // sheetContent gets the collected settings state itself, not its value.
    BottomSheetScaffold(
        sheetContent = {
            SettingsSheet(settingsViewModel, settings)
        },
        scaffoldState = scaffoldState,
        sheetShape = RoundedCornerShape(
            topStartPercent = 10,
            topEndPercent = 10
        ),
        sheetPeekHeight = 0.dp,
        backgroundColor = MaterialTheme.colorScheme.background
    ) {
        // The bottom padding of 50.dp on the Column below is applied inside Layout, which is given
        // the banner id.
        Layout(bannerId = Ads.ARTICLE_BANNER_ID) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.background)
                    .padding(bottom = 50.dp)
            ) {
                // When fullScreen is true, the top bar animates out and the article text moves up
                // to fill the space.
                AnimatedVisibility(visible = !fullScreen.value) {
                    TopBarArticle(navController, article.value, articlesViewModel, scaffoldState)
                }
                if (settings.value != null && article.value != null) {
                    // Pattern.split keeps leading empty strings and drops trailing ones, so
                    // "Intro:image_cover:More" gives ["Intro", "image_cover", "More"], and a
                    // trailing ":" adds no empty piece. Any colon in ordinary prose also splits
                    // that sentence into separate Text blocks.
                    val pieces = Pattern.compile(":").split(article.value!!.text)
                    // With indication = null the tap shows no ripple, and the whole scrolling body
                    // acts as the full-screen toggle.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(10.dp)
                            .clickable(
                                interactionSource = remember {
                                    MutableInteractionSource()
                                }, indication = null
                            ) {
                                fullScreen.value = !fullScreen.value
                            },

                        ) {
                        Text(
                            text = article.value!!.name,
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Spacer(
                            modifier = Modifier
                                .height(10.dp)
                        )
                        for (line in pieces) {
                            // A piece counts as an image only if it starts with "image_". Every
                            // other piece, including an empty one from "::", is drawn as text.
                            if (line.startsWith("image_")) {
                                // replace removes every "image_" in the piece, not only the
                                // prefix, so "image_cover" becomes "cover". The name is resolved
                                // with the context, and the result is used as the drawable
                                // resource id.
                                val img = getDynamicImage(
                                    line.replace(
                                        "image_",
                                        ""
                                    ), context
                                )
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                    modifier = Modifier
                                        .padding(vertical = 10.dp)
                                ) {
                                    Image(
                                        painter = painterResource(
                                            id = img
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                    )
                                }
                            } else {
                                // Line height is 1.5 times the font size, so a font_size of 16
                                // gives text at 16.sp with 24.sp between lines.
                                Text(
                                    text = line,
                                    fontSize = settings.value!!.font_size.sp,
                                    lineHeight = (settings.value!!.font_size * 1.5).sp,
                                    softWrap = true,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
