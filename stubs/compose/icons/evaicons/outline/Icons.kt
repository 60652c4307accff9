// Stand-in for the compose-icons library (see compose/icons/EvaIcons.kt): the outlined icons.
package compose.icons.evaicons.outline

import androidx.compose.ui.graphics.vector.ImageVector
import compose.icons.bookOpen
import compose.icons.bookmark
import compose.icons.evaIcon
import compose.icons.evaicons.OutlineGroup
import compose.icons.home
import compose.icons.settings

/**
 * Only four outline icons here; the library also has Outline ArrowBack and Search.
 */
val OutlineGroup.Home: ImageVector by lazy { evaIcon("Outline.Home", false, home) }
val OutlineGroup.BookOpen: ImageVector by lazy { evaIcon("Outline.BookOpen", false, bookOpen) }
val OutlineGroup.Settings: ImageVector by lazy { evaIcon("Outline.Settings", false, settings) }
val OutlineGroup.Bookmark: ImageVector by lazy { evaIcon("Outline.Bookmark", false, bookmark) }
