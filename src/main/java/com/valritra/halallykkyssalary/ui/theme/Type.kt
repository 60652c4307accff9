/*
 * Defines the app's text styles: one font family with three bundled weights, and a Material 3
 * Typography that overrides six styles to use it. Theme.kt passes this Typography to
 * MaterialTheme, so any text style not overridden here keeps the Material default.
 */
package com.valritra.halallykkyssalary.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.valritra.halallykkyssalary.R

/**
 * Only the Medium, SemiBold and Bold weights are bundled, so a style asking for any other weight
 * is matched to one of these three faces.
 */
val notoSans = FontFamily(
    Font(R.font.notosans_medium, FontWeight.Medium),
    Font(R.font.notosans_semibold, FontWeight.SemiBold),
    Font(R.font.notosans_bold, FontWeight.Bold)
)


/**
 * bodyLarge and bodyMedium differ only in line height, 24 against 26 sp; the titles use zero
 * letter spacing while the body and label styles use 0.5 sp.
 */
val Typography = Typography(
    titleLarge = TextStyle(
        fontFamily = notoSans,
        fontWeight = FontWeight.Bold,
        fontSize = 26.sp,
        letterSpacing = 0.sp,
        lineHeight = 28.sp
    ),
    titleMedium = TextStyle(
        fontFamily = notoSans,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        letterSpacing = 0.sp,
        lineHeight = 26.sp
    ),
    bodyLarge = TextStyle(
        fontFamily = notoSans,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp

    ),
    bodyMedium = TextStyle(
        fontFamily = notoSans,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 26.sp
    ),
    labelMedium = TextStyle(
        fontFamily = notoSans,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 18.sp
    ),
    labelSmall = TextStyle(
        fontFamily = notoSans,
        fontWeight = FontWeight.Medium,
        fontSize = 11.sp,
        letterSpacing = 0.5.sp,
        lineHeight = 16.sp
    ),
)
