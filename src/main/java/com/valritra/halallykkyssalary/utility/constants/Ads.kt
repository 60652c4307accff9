/*
 * Holds the ad unit ID strings for the home, article, full-screen article and subcategory banner
 * placements in one shared object.
 */
package com.valritra.halallykkyssalary.utility.constants

object Ads {
    val BANNER_HOME_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    val ARTICLE_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    val ARTICLE_FULLSCREEN_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    val SUBCATEGORY_BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
}
