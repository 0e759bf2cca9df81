package imoblife.toolbox.full.appmanager;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's app manager screen.
 */
public class AppManagerActivity extends ToolStandInActivity {
    public AppManagerActivity() {
        super("应用管理");
    }
}
