package imoblife.toolbox.full.clean;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside toolbox program's similar photos screen.
 */
public class DuplicatePhotoActivity extends ToolStandInActivity {
    public DuplicatePhotoActivity() {
        super("相似照片");
    }
}
