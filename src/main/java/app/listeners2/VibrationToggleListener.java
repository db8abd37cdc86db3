/*
 * Each time the switch changes, its checked state is written as a boolean under the "vibration"
 * key of the settings screen's shared preferences.
 */
package app.listeners2;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.example.qr_scanner.activities.Setting;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final Setting setting;

    public VibrationToggleListener(Setting setting) {
        this.setting = setting;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Setting setting = this.setting;
        int mode = Setting.PRIVATE_MODE;
        pd.Intrinsics.checkNotNullParameter(setting, "this$0");
        // sharedPref must be set by the Setting screen before the switch fires. While it is null
        // the listener throws and no value is stored.
        SharedPreferences sharedPreferences = setting.sharedPref;
        if (sharedPreferences == null) {
            pd.Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("vibration", isChecked);
        // apply queues the write asynchronously, so no success result comes back here.
        editor.apply();
    }
}
