// Stand-in for the EvaIcons set of the compose-icons library, which no registry here serves: the
// icons that the app uses, each one plain solid shape, filled in Fill and outlined in Outline so
// that the two stay apart.
package compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

object EvaIcons

/**
 * A 24 by 24 icon of one closed path; filled, or stroked 2 units wide.
 */
internal fun evaIcon(name: String, filled: Boolean, path: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(
        pathData = PathBuilder().apply(path).apply { close() }.nodes,
        fill = if (filled) SolidColor(Color.Black) else null,
        stroke = if (filled) null else SolidColor(Color.Black),
        strokeLineWidth = 2f
    ).build()

internal fun PathBuilder.polygon(vararg points: Float) {
    moveTo(points[0], points[1])
    for (i in 2 until points.size step 2) lineTo(points[i], points[i + 1])
}

internal fun PathBuilder.circle(x: Float, y: Float, r: Float) {
    moveTo(x - r, y)
    arcToRelative(r, r, 0f, true, true, 2 * r, 0f)
    arcToRelative(r, r, 0f, true, true, -2 * r, 0f)
}

internal val home: PathBuilder.() -> Unit = { polygon(12f, 3f, 21f, 11f, 19f, 11f, 19f, 21f, 5f, 21f, 5f, 11f, 3f, 11f) }
internal val bookOpen: PathBuilder.() -> Unit = { polygon(2f, 5f, 12f, 7f, 22f, 5f, 22f, 19f, 12f, 21f, 2f, 19f) }
internal val settings: PathBuilder.() -> Unit = { circle(12f, 12f, 8f) }
internal val bookmark: PathBuilder.() -> Unit = { polygon(6f, 3f, 18f, 3f, 18f, 21f, 12f, 16f, 6f, 21f) }
