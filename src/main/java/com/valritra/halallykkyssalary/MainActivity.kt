/*
 * Sets up the activity's Compose UI. It collects the stored settings as a flow and waits for the
 * first value. It then applies that row's dark_mode to the theme and hosts the navigation graph in
 * a full-screen surface.
 */
package com.valritra.halallykkyssalary

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel
import com.valritra.halallykkyssalary.ui.navigation.SetupNav
import com.valritra.halallykkyssalary.ui.theme.HalallykKyssalaryTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            val navController = rememberNavController()
            val settingsViewModel = hiltViewModel<SettingsViewModel>()
            // The initial value is null, so nothing is drawn until the settings row is first
            // emitted. Each later emission recomposes the screen with the new dark_mode.
            val settings = settingsViewModel.settingsFlow().collectAsState(initial = null)

            settings.value?.let { settings ->
                HalallykKyssalaryTheme(darkTheme = settings.dark_mode) {
                    // A surface container using the 'background' color from the theme
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.background
                    ) {
                        // The controller is created above the settings check and remembered across
                        // recompositions, so a theme change keeps the current back stack.
                        SetupNav(navController = navController)
                    }
                }
            }
        }
    }
}
