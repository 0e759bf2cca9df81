package imoblife.toolbox.full.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

/**
 * Stand-in for the outside receiver of package added/removed broadcasts: counts the apps removed,
 * whose leftovers the clean tools look for.
 */
public class PackageEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode("removed_packages", mmkv.decodeInt("removed_packages", 0) + 1);
        }
    }
}
