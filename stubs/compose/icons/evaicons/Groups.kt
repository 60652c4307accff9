// Stand-in for the compose-icons library (see compose/icons/EvaIcons.kt): the Fill and Outline
// groups of EvaIcons.
package compose.icons.evaicons

import compose.icons.EvaIcons

object FillGroup

object OutlineGroup

val EvaIcons.Fill: FillGroup get() = FillGroup

val EvaIcons.Outline: OutlineGroup get() = OutlineGroup
