/*
 * Fixed ARGB colour constants for the theme package; Theme.kt builds its light and dark colour
 * schemes from several of them.
 */
package com.valritra.halallykkyssalary.ui.theme

import androidx.compose.ui.graphics.Color

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val Purple100 = Color(0xFFF5F5FD)
val Purple200 = Color(0xFFEEEEFB)
val Purple600 = Color(0xFF8871E6)
val PurpleDark800 = Color(0xFF2E2C54)
val PurpleDark700 = Color(0xFF3A3760)
val PurpleDark600 = Color(0xFF3A3760)
val Yellow100 = Color(0xFFF8F7EF)
val Yellow200 = Color(0xFFF3F0D7)
val Yellow400 = Color(0xFFFFEEC6)
val Yellow600 = Color(0xFFD8B384)
