package imoblife.toolbox.full;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Base of the stand-ins for the screens of the outside clean and file-manager programs, which
 * can't be had here: a plain page that names the tool.
 */
public abstract class ToolStandInActivity extends Activity {
    private final String toolName;

    protected ToolStandInActivity(String toolName) {
        this.toolName = toolName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(20);
        name.setText(toolName);
        setContentView(name);
    }
}
