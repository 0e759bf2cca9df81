package com.filemanager;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the outside file manager program's file manager screen, which can't be had here: a plain page that
 * names the tool.
 */
public class FileManagerMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(20);
        name.setText("文件管理");
        setContentView(name);
    }
}
