package com.filemanager;

import imoblife.toolbox.full.ToolStandInActivity;

/**
 * Stand-in for the outside file manager program's file manager screen.
 */
public class FileManagerMainActivity extends ToolStandInActivity {
    public FileManagerMainActivity() {
        super("文件管理");
    }
}
