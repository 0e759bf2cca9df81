package imoblife.toolbox.full.cooler;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the outside toolbox program's CPU cooler screen, which can't be had here: a plain page that
 * names the tool.
 */
public class CpuCoolerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(20);
        name.setText("手机降温");
        setContentView(name);
    }
}
