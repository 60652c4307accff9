package com.valritra.halallykkyssalary.utility.helpers

import android.content.Context

/**
 * The drawable id for an image name such as "3". A resource name can't start with a digit, so the
 * drawable is named image_ plus the name ("image_3"); 0 when there is none.
 */
fun getDynamicImage(name: String, context: Context): Int {
    return context.resources.getIdentifier("image_$name", "drawable", context.packageName)
}
