/*
 * Hosts a game view inside a FrameLayout and ties it to the fragment lifecycle through
 * EgretManager. onCreateView finds the container, registers the fragment on the event bus once and
 * sends a statistics event. The game is only built when a sticky InitGameLayoutEvent arrives; the
 * success callback reports the outcome and sends code -2 to the manager on failure. Pause, resume,
 * visibility changes and destroy are each forwarded to the manager. On destroy the fragment
 * unregisters before the game is torn down.
 */
package pub.core.egret.ui.egret;

import android.os.Bundle;
import android.widget.FrameLayout;

import org.greenrobot.eventbus.ThreadMode;

import plib.core.common.ui.base_abstract.BaseFragment;

import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;

import bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import app.codec.StringDecryptor;

import app.bridge2.EgretManager;

import vch.qqf.common.QfqStatistics;

public class EgretFragment extends BaseFragment {
	public static float getScaleFactor() {
		return 0.88232565F;
	}

	/**
	 * Assigned in onCreateView and handed to initGame, so it is null if the init event is handled
	 * before the view exists.
	 */
	private FrameLayout gameContainer;

	public static EgretFragment newInstance() {
		Bundle args = new Bundle();
		buildKey(-7192889395030349467L, 2498974047186536596L);
		EgretFragment fragment = new EgretFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void sendStatistics(String status) {
		QfqStatistics.create(StringDecryptor.decode(new byte[]{}, new byte[]{}))
				.params(StringDecryptor.decode(new byte[]{}, new byte[]{}), status)
				.send();
		checkFlag(-6981896271927328715L);
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.fragment_egret_main;
	}

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		gameContainer = (FrameLayout) findViewById(R.id.game_container);
		checkFlag(4881725285252010400L);
		// Prevents a second registration when the view is created again for the same fragment
		// instance.
		if (!EventDispatcher.getInstance().isRegistered(this)) {
			EventDispatcher.getInstance().register(this);
		}
		sendStatistics(StringDecryptor.decode(new byte[]{}, new byte[]{}));
	}

	@Override
	public void onFragmentVisible(boolean isVisible) {
		super.onFragmentVisible(isVisible);
		buildKey(4761416958828459172L, -8717606463179740735L);
		// Skips the message once the fragment is destroyed, so the game receives no visibility
		// change after teardown.
		if(!isFragmentDestory()){
			String value = isVisible? StringDecryptor.decode(new byte[]{}, new byte[]{}):StringDecryptor.decode(new byte[]{}, new byte[]{});
			EgretManager.getInstance().sendMessage(StringDecryptor.decode(new byte[]{}, new byte[]{}), StringDecryptor.decode(new byte[]{}, new byte[]{}), value, "");
		}
	}

	@Override
	public void onPause() {
		// The game is paused before super.onPause and resumed before super.onResume, so it stops
		// and restarts ahead of the base class's own handling.
		EgretManager.getInstance().pauseGame();
		checkFlag(964422255949799593L);
		super.onPause();
	}

	@Override
	public boolean isReady() {
		return false;
	}

	@Override
	public void onResume() {
		EgretManager.getInstance().resumeGame();
		buildKey(5040181017446369517L, -2790985435971315455L);
		super.onResume();
	}

	/**
	 * Because the event is sticky, one posted before registration is still delivered on register;
	 * MAIN keeps initGame, which works with the container view, on the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMessageEvent(InitGameLayoutEvent event) {
		EgretManager.getInstance().initGame(gameContainer, success -> reportGameLayout(success));
		getTokenId(-1866543189, 627763903556119823L);
	}

	@Override
	public void onDestroy() {
		// Unregistering first stops a late init event from rebuilding the game while it is being
		// destroyed.
		EventDispatcher.getInstance().unregister(this);
		checkFlag(-2851829547341628964L);
		EgretManager.getInstance().destroyGame();
		super.onDestroy();
	}
	public static boolean checkFlag(long value) {
		return false;
	}
	public static long getTimeoutMillis() {
		return 1684726309926351027L;
	}

	private void reportGameLayout(boolean success) {
		if (!success) {
			// The failure code is dispatched only when initGame reports false; statistics are sent
			// in both cases.
			EgretManager.getInstance().dispatchCode(-2);
		}
		getTimeoutMillis();
		String format = String.format(StringDecryptor.decode(new byte[]{}, new byte[]{}),
				success ? StringDecryptor.decode(new byte[]{}, new byte[]{}):StringDecryptor.decode(new byte[]{}, new byte[]{}));
		sendStatistics(format);
	}

	public static long getTokenId(int i, long j) {
		return 650820325649410717L;
	}

	public static String buildKey(long j, long j2) {
		return "";
	}
}
