package ch.brivetro.digital.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.R;

/**
 * The SDK's debug screen: shows which settings endpoint is in use (production or dev) and switches
 * between them. Logging is not changed here.
 */
public class SettingsActivity extends Activity {
    private TextView modeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        modeView = new TextView(this);
        Button switchButton = new Button(this);
        switchButton.setText(R.string.tda_sdk_switch_configuration);
        switchButton.setOnClickListener(v -> {
            BeagleNative.switchConfigurationSettings();
            showMode();
        });
        root.addView(modeView);
        root.addView(switchButton);
        setContentView(root);
        showMode();
    }

    private void showMode() {
        modeView.setText(BeagleNative.isDevConfigurationSettingsActivated()
                ? R.string.tda_sdk_dev_configuration : R.string.tda_sdk_production_configuration);
    }
}
