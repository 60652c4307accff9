/*
 * Picks a Material 3 colour scheme and wraps the content in MaterialTheme with it and the shared
 * Typography. Wallpaper-based dynamic colour is used only when requested and on Android 12 or
 * later; otherwise the dark flag picks one of two fixed schemes. After each composition, outside
 * layout preview, it recolours the host activity's system bars to match.
 */
package com.valritra.halallykkyssalary.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Roles not passed here, such as surface, keep the darkColorScheme defaults; surface is read below
 * for the navigation bar colour.
 */
private val DarkColorScheme = darkColorScheme(
    primary = PurpleDark700,
    onPrimary = Color.White,

    secondary = PurpleDark600,
    tertiary = Purple600,

    background = PurpleDark800,
    onBackground = Color.White,
)

private val LightColorScheme = lightColorScheme(
    primary = Color.White,
    onPrimary = Color.Black,

    secondary = Yellow400,
    tertiary = Yellow600,

    background = Yellow100,
    onBackground = Color.Black
)

@Composable
fun HalallykKyssalaryTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // The dynamic branch is tested first, so dynamicColor overrides the fixed schemes, while
    // darkTheme still chooses the dynamic dark or light variant.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    val view = LocalView.current
    if (!view.isInEditMode) {
        // SideEffect runs only after the composition is applied, so the window is changed outside
        // of composing.
        SideEffect {
            val activity = view.context as Activity
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Primary at 8% alpha is blended over surface, giving the navigation bar a faint
                // tint of primary instead of plain surface.
                activity.window.navigationBarColor =
                    colorScheme.primary.copy(alpha = 0.08f)
                        .compositeOver(colorScheme.surface)
                        .toArgb()
                activity.window.statusBarColor = colorScheme.background.toArgb()
                // A light bar appearance means dark icons, so both bars get dark icons whenever
                // the theme is not dark.
                WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars =
                    !darkTheme

                WindowCompat.getInsetsController(activity.window, view).isAppearanceLightNavigationBars =
                    !darkTheme
            }
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
