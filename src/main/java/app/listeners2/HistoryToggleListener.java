/*
 * Each time the switch changes, its checked state is written as a boolean under the "history" key
 * of the settings screen's shared preferences.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.example.qr_scanner.activities.Setting;

public final class HistoryToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Setting setting;

    public HistoryToggleListener(Setting setting) {
        this.setting = setting;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Setting setting = this.setting;
        int mode = Setting.PRIVATE_MODE;
        pd.Intrinsics.checkNotNullParameter(setting, "this$0");
        // sharedPref has to be set by the Setting screen before the switch can change. While it is
        // still null the listener throws and nothing is written.
        SharedPreferences sharedPreferences = setting.sharedPref;
        if (sharedPreferences == null) {
            pd.Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("history", isChecked);
        // apply queues the write asynchronously and returns no success result.
        editor.apply();
    }
}
