package com.valritra.halallykkyssalary.ui.components.layout

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

/**
 * A section heading: title, or destinationRouteName where it names the screen that a tap on the
 * heading opens at route.
 */
@Composable
fun Title(
    navController: NavController,
    title: String? = null,
    destinationRouteName: String? = null,
    route: String? = null
) {
    Text(
        text = title ?: destinationRouteName.orEmpty(),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier
            .then(if (route != null) Modifier.clickable { navController.navigate(route) } else Modifier)
            .padding(vertical = 5.dp)
    )
}
