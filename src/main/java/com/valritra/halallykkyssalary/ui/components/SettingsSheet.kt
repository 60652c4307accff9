/*
 * Shows a sheet where the user switches between dark and light design and picks a font size,
 * writing each change back through the settings view model. Settings arrive as a nullable State.
 * The theme controls appear only once it holds a value, while the font-size slider is always
 * drawn. The slider keeps its own local value, offset by 13 from the stored size. Two effects keep
 * that value and the stored font_size in step: one copies the stored size into the slider, and the
 * other writes slider changes back.
 */
package com.valritra.halallykkyssalary.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valritra.halallykkyssalary.data.local.database.entity.SettingsEntity
import com.valritra.halallykkyssalary.data.local.mvvm.viewModel.SettingsViewModel
import com.valritra.halallykkyssalary.ui.theme.PurpleDark800
import com.valritra.halallykkyssalary.ui.theme.Yellow100

@Composable
fun SettingsSheet(
    settingsViewModel: SettingsViewModel,
    settingsState: State<SettingsEntity?>
) {
    // Slider value is the font size minus 13; it starts at 1 until settings have loaded
    var settingFontSize by remember { mutableStateOf(settingsState.value?.let { it.font_size - 13f } ?: 1f) }
    // Reruns whenever the slider value changes, including on first composition, and stores the
    // truncated value plus 13 when it differs from the stored size. For example, a slider value of
    // 5.7 is stored as font_size 18. It does nothing until settings have loaded, and copying the
    // stored size into the slider writes nothing back.
    LaunchedEffect(settingFontSize) {
        // The check compares truncated values, so every slider value from 5.0 up to just under 6.0
        // counts as 18. Dragging within that span triggers no update.
        if (settingsState.value != null && settingsState.value!!.font_size != settingFontSize.toInt() + 13) {
            settingsViewModel.update(settingsState.value!!.copy(font_size = (settingFontSize.toInt() + 13)))
        }
    }

    val settings = settingsState.value
    if (settings != null) {
        // This effect is keyed on Unit inside the loaded branch, so it runs once when that branch
        // enters composition. For example, a stored size of 20 puts the slider at 7. Later changes
        // to font_size made elsewhere do not move the slider while the branch stays composed.
        LaunchedEffect(Unit) {
            settingFontSize = settingsState.value!!.font_size.toFloat() - 13
        }
    }

    // These are dp amounts: spacing is used for padding, gaps and button corners, radius for the
    // handle corners, and buttonSize for each square theme button.
    val spacing = 10f
    val radius = 30f
    val buttonSize = 50f

    Column(
        Modifier
            .background(
                MaterialTheme.colorScheme.secondary,
                RoundedCornerShape(topStartPercent = 10, topEndPercent = 10)
            )
            .padding(spacing.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(1.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // A centred 60 by 8 dp rounded bar drawn as a drag handle at the top of the sheet.
            Box(
                Modifier
                    .background(
                        MaterialTheme.colorScheme.onBackground.copy(alpha = 0.4f),
                        RoundedCornerShape(radius.dp)
                    )
                    .width(60.dp)
                    .height(8.dp)
                    .clip(RoundedCornerShape(radius.dp)),
            )
        }

        if (settingsState.value != null) {
            Spacer(Modifier.height(spacing.dp))
            // The label names the current mode: "Gije" when dark_mode is true, otherwise "Gündiz".
            Text(
                "Dizaýn: " + settingsState.value!!.dark_mode.let { if(it) "Gije" else "Gündiz" },
                color = MaterialTheme.colorScheme.onBackground
            )
            Spacer(Modifier.height(5.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Copying the whole current entity keeps font_size and every other stored field
                // unchanged. Only dark_mode is set, and the update is sent even if that mode is
                // already active.
                Box(
                    Modifier
                        .background(PurpleDark800, RoundedCornerShape(spacing.dp))
                        .size(buttonSize.dp)
                        .clickable {
                            settingsViewModel.update(settingsState.value!!.copy(dark_mode = true))
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(text = "Aa", modifier = Modifier.align(Alignment.Center), color = Color.White)
                }
                // Same as the dark button, but it stores dark_mode as false.
                Box(
                    Modifier
                        .background(Yellow100, RoundedCornerShape(spacing.dp))
                        .size(buttonSize.dp)
                        .clickable {
                            settingsViewModel.update(settingsState.value!!.copy(dark_mode = false))
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    Text(text = "Aa", modifier = Modifier.align(Alignment.Center), color = Color.Black)
                }
            }
        }

        Spacer(Modifier.height(20.dp))

        // The label shows the size that would be stored, which is the truncated slider value plus
        // 13. Before settings load, the slider's starting value of 1 shows 14.
        Text(
            "Ýazgy ölçegi: ${settingFontSize.toInt() + 13}",
            color = MaterialTheme.colorScheme.onBackground
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(spacing.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Aa", fontSize = 14.sp)
            // A range of 1 to 24 maps to stored sizes 14 through 37. The slider has no steps, so
            // each drag delivers fractional values, and each new value relaunches the write-back
            // effect.
            Slider(
                modifier = Modifier.fillMaxWidth(0.85f),
                value = settingFontSize,
                onValueChange = {
                    settingFontSize = it
                },
                valueRange = 1f..24f
            )
            // The two sample texts at 14 sp and 25 sp only mark the small and large ends of the
            // slider. They are not tied to the chosen size.
            Text(text = "Aa", fontSize = 25.sp)
        }
    }
}
