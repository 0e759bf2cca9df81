// Stand-in for the outside leftover-clean settings: the version of the bundled leftover data
// (assets/leftover/filepath.7z).
package imoblife.toolbox.full.clean.leftover

object LeftoverConfig {
    const val dataVersion = 1
}
