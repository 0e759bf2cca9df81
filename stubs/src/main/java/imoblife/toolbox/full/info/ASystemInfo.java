package imoblife.toolbox.full.info;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's system info screen.
 */
public class ASystemInfo extends ToolStandInActivity {
    public ASystemInfo() {
        super("系统信息");
    }
}
