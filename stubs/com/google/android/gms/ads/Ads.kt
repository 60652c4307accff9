// Stand-in for the Google Mobile Ads SDK (play-services-ads), which no registry here serves: only
// the members that the app calls. It never loads an ad and reaches no network: a banner stays an
// empty view, and every interstitial fails to load.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class LoadAdError(val code: Int, val message: String)

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""

    fun setAdSize(size: AdSize) {}

    fun loadAd(request: AdRequest) {}
}
