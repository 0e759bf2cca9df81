package imoblife.toolbox.full.battery;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the outside toolbox program's power saving screen, which can't be had here: a plain page that
 * names the tool.
 */
public class BatterySaveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(20);
        name.setText("超级省电");
        setContentView(name);
    }
}
