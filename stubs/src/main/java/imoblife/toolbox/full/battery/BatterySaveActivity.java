package imoblife.toolbox.full.battery;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's power saving screen.
 */
public class BatterySaveActivity extends ToolStandInActivity {
    public BatterySaveActivity() {
        super("超级省电");
    }
}
