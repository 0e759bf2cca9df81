package com.filemanager.duplicatefile.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the outside file manager program's duplicate files screen, which can't be had here: a plain page that
 * names the tool.
 */
public class DuplicateFileActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(20);
        name.setText("重复文件");
        setContentView(name);
    }
}
