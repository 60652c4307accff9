/*
 * Shows a placeholder for an empty list: a large tinted icon centred above a line of text, in a
 * full-width column padded 40 dp above and below.
 */
package com.valritra.halallykkyssalary.ui.components.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Stands in for an empty list: the icon over the text.
 */
@Composable
fun Empty(icon: ImageVector, text: String) {
    // The icon and text are centred across the whole width only because of fillMaxWidth; otherwise
    // the column would shrink to its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 40.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the icon is decorative, so accessibility services
        // skip it and read only the text.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = MaterialTheme.colorScheme.tertiary
        )
        Text(text = text, color = MaterialTheme.colorScheme.onBackground)
    }
}
