// Stand-in for the compose-icons library (see compose/icons/EvaIcons.kt): the filled icons.
package compose.icons.evaicons.fill

import androidx.compose.ui.graphics.vector.ImageVector
import compose.icons.bookOpen
import compose.icons.bookmark
import compose.icons.circle
import compose.icons.evaIcon
import compose.icons.evaicons.FillGroup
import compose.icons.home
import compose.icons.polygon
import compose.icons.settings

val FillGroup.Home: ImageVector by lazy { evaIcon("Fill.Home", true, home) }
val FillGroup.BookOpen: ImageVector by lazy { evaIcon("Fill.BookOpen", true, bookOpen) }
val FillGroup.Settings: ImageVector by lazy { evaIcon("Fill.Settings", true, settings) }
val FillGroup.Bookmark: ImageVector by lazy { evaIcon("Fill.Bookmark", true, bookmark) }
val FillGroup.ArrowBack: ImageVector by lazy {
    evaIcon("Fill.ArrowBack", true) { polygon(3f, 12f, 11f, 4f, 11f, 9f, 21f, 9f, 21f, 15f, 11f, 15f, 11f, 20f) }
}
/**
 * Only a circle here; the library's Search icon is a magnifying glass with a handle.
 */
val FillGroup.Search: ImageVector by lazy { evaIcon("Fill.Search", true) { circle(10f, 10f, 7f) } }
