/*
 * Formats an optional Date as a "dd/MM/yyyy" string, and returns null when the date is null.
 */
package com.valritra.halallykkyssalary.utility.helpers

import java.text.SimpleDateFormat
import java.util.Date

fun getDate(date: Date?): String? {
    val sdf = SimpleDateFormat("dd/MM/yyyy")
    return date?.let { sdf.format(it) }
}
