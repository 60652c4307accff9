/*
 * Strips inline :image_N: markers and all newlines, so "a:image_3:\nb" becomes "ab".
 */
package com.valritra.halallykkyssalary.utility.helpers

fun removeImage(text: String): String {
    return text.replace(Regex("\\:image_\\d+\\:"), "").replace("\n", "")
}
