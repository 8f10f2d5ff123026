/*
 * A function object that turns a string into a default-filesystem path through Paths.get.
 */
package app.core2

import java.nio.file.Path
import java.nio.file.Paths
import unnamed.Marker

internal object PathFactory: (String) -> Path {
	@Marker
	override fun invoke(path: String): Path {
		return Paths.get(path)
	}
}
