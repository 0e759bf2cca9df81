package imoblife.toolbox.full.cooler;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's CPU cooler screen.
 */
public class CpuCoolerActivity extends ToolStandInActivity {
    public CpuCoolerActivity() {
        super("手机降温");
    }
}
