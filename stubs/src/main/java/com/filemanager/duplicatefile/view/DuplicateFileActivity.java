package com.filemanager.duplicatefile.view;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside file manager program's duplicate files screen.
 */
public class DuplicateFileActivity extends ToolStandInActivity {
    public DuplicateFileActivity() {
        super("重复文件");
    }
}
