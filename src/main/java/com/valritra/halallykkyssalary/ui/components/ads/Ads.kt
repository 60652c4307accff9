package com.valritra.halallykkyssalary.ui.components.ads

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The one interstitial in hand, between loadInterstitial and removeInterstitialAd.
 */
private var interstitialAd: InterstitialAd? = null

/**
 * A banner of the given ad unit, which loads its ad as soon as it is made.
 */
@Composable
fun BannerAd(id: String) {
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            AdView(context).apply {
                setAdSize(AdSize.BANNER)
                adUnitId = id
                loadAd(AdRequest.Builder().build())
            }
        }
    )
}

/**
 * Loads an interstitial of the given ad unit and, when show is set and the context is an activity,
 * shows it once it has loaded.
 */
fun loadInterstitial(context: Context, id: String, show: Boolean) {
    InterstitialAd.load(context, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
            if (show && context is Activity) ad.show(context)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            interstitialAd = null
        }
    })
}

fun removeInterstitialAd() {
    interstitialAd = null
}
