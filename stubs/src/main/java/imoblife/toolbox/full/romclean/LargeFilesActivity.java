package imoblife.toolbox.full.romclean;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's large files screen.
 */
public class LargeFilesActivity extends ToolStandInActivity {
    public LargeFilesActivity() {
        super("大文件清理");
    }
}
