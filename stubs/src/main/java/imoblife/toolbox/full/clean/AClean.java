package imoblife.toolbox.full.clean;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's junk clean screen.
 */
public class AClean extends ToolStandInActivity {
    public AClean() {
        super("垃圾清理");
    }
}
