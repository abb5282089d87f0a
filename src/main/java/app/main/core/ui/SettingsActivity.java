/*
 * Builds a settings screen that shows the app version, an optional logo, a back button that closes
 * the screen, and a switch whose check changes go to this activity. onCreate does all of this
 * setup after passing the screen to AdHelper.showDocument.
 */
package app.main.core.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;

import java.util.Locale;

import app.ads.util.AdHelper;

import app.util4.DeviceInfo;
import app.util4.ResourceHelper;

import app.codec.StringDecryptor;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.main.R;

public class SettingsActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
	public static long getSeed() {
		return 4203572449382990981L;
	}

	public static float getRatio() {
		return 0.9522075F;
	}

	public static boolean isSupported(int flags, boolean value, float ratio, String label) {
		return false;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRatio();
		AdHelper.showDocument(this, false, StringDecryptor.decode(new byte[]{}, new byte[]{}), true);
		setContentView(R.layout.activity_qfq_settings);
		TextView versionTextView = findViewById(R.id.tv_version);
		String template = StringDecryptor.decode(new byte[]{}, new byte[]{});
		// The decoded template needs at least one format specifier for the version name; a
		// template with more specifiers than arguments throws MissingFormatArgumentException,
		// while extra arguments are ignored.
		versionTextView.setText(String.format(Locale.getDefault(), template, DeviceInfo.getVersionName(this)));

		// 0 is not a valid Android resource id, so the check below replaces the logo only when the
		// lookup found one; otherwise the layout's own image stays.
		int with = ResourceHelper.lookupResourceIdF(this, StringDecryptor.decode(new byte[]{}, new byte[]{}));
		getRatio();
		if (with != 0) {
			((ImageView) findViewById(R.id.iv_logo)).setImageResource(with);
		}
		getDefaultText();

		// Tapping back only finishes this activity.
		QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

		CheckBox checkBox = findViewById(R.id.cb_switch);
		checkBox.setOnCheckedChangeListener(this);
		getRatio();
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_qfq_settings;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
	}

	public static String getDefaultText() {
		return "";
	}

	public static int getCode(boolean flag, double code, boolean enabled) {
		return -1274198107;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}
}
