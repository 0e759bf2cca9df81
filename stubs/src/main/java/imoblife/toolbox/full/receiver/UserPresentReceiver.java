package imoblife.toolbox.full.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the outside receiver of the user-present broadcast: remembers when the user last
 * unlocked the phone.
 */
public class UserPresentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
            MMKV.defaultMMKV().encode("last_user_present", (int) (System.currentTimeMillis() / 1000));
        }
    }
}
