/*
 * Wraps screen content in a Material modal bottom sheet whose visibility comes from a state object
 * the caller supplies.
 */
package com.valritra.halallykkyssalary.ui.components.layout

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WithBottomSheetLayout(modalBottomSheetState: ModalBottomSheetState,
                   sheetContent: @Composable () -> Unit,
                   content: @Composable () -> Unit) {
    // The caller owns the state, so it opens or closes the sheet through that state; this layout
    // draws content underneath and sheetContent inside the sheet.
    ModalBottomSheetLayout(
        sheetContent = {sheetContent()},
        sheetState = modalBottomSheetState,
    ){content()}
}
