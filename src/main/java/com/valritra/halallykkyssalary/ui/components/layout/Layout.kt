/*
 * Wraps a screen's content in a Material 3 Scaffold that has an optional banner ad at the bottom.
 */
package com.valritra.halallykkyssalary.ui.components.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.valritra.halallykkyssalary.ui.components.ads.BannerAd

@Composable
fun Layout(
    bannerId: String? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    // A null bannerId leaves the bottom bar empty. The content lambda receives the Scaffold's
    // inner padding and should apply it so it isn't drawn under the banner.
    Scaffold(
        bottomBar = { if (bannerId != null) { BannerAd(bannerId) } },
        content = content
    )
}
