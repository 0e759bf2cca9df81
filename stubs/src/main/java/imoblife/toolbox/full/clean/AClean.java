package imoblife.toolbox.full.clean;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the outside toolbox program's junk clean screen, which can't be had here: a plain page that
 * names the tool.
 */
public class AClean extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(20);
        name.setText("垃圾清理");
        setContentView(name);
    }
}
