/*
 * Shows a toast from any thread, with a short duration unless told otherwise.
 */
package com.valritra.halallykkyssalary.utility.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * @param text string
 * @param duration (Toast.LENGTH_SHORT, Toast.LENGTH_LONG)
 */
fun Context.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    // Posting to the main looper lets callers on background threads raise a toast, since the toast
    // is then created and shown on the main thread.
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(this, text, duration).show()
    }
}
