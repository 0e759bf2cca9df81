// Stand-in for the outside leftover-clean paths: where the bundled leftover data is unpacked.
package imoblife.toolbox.full.clean.leftover

import common.component.ComponentManager
import java.io.File

object LeftoverPaths {
    val extractDir: String
        get() = File(ComponentManager.getContext().filesDir, "leftover").path

    /** The list of leftover folders per package, one "package|folder" line each. */
    val extractedFile: String
        get() = File(extractDir, "filepath.txt").path
}
