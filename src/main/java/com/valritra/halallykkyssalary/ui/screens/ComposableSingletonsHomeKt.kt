package com.valritra.halallykkyssalary.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared list item of the home screen: a 50 dp spacer at the end of the list.
internal object ComposableSingletonsHomeKt {
    /**
     * Kept in an object, so every recomposition reuses one lambda instance instead of creating a
     * new one.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(50.dp))
    }
}
