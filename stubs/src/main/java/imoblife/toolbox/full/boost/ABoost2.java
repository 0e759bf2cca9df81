package imoblife.toolbox.full.boost;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's one-key boost screen.
 */
public class ABoost2 extends ToolStandInActivity {
    public ABoost2() {
        super("一键加速");
    }
}
