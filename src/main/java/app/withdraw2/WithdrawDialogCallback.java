/*
 * Routes a video-ad outcome to a DayWithdrawDialog through onVideoAdResult. Show, bar-click, skip
 * and reward-verify events go to VideoCallbacks with this listener as the source.
 */
package app.withdraw2;

import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.callback5.VideoCallbacks;
import app.callback5.JsBridge;

public final class WithdrawDialogCallback implements JsBridge.VideoListener {
  public final DayWithdrawDialog dialog;

  public WithdrawDialogCallback(DayWithdrawDialog dialog) {
    this.dialog = dialog;
  }

  /**
   * The dialog receives the success flag and message unchanged.
   */
  @Override
  public final void onResponse(boolean success, String msg) { dialog.onVideoAdResult(success, msg);
  }

  @Override
  public void onVideoShow(String msg) {  VideoCallbacks.notifyVideoShow(this,msg);
  }

  @Override
  public void onAdVideoBarClick() {
    VideoCallbacks.notifyVideoBarClick(this);
  }

  @Override
  public void onVideoSkip() { VideoCallbacks.notifyVideoSkip(this);
  }

  @Override
  public void onRewardVerify() { VideoCallbacks.notifyRewardVerify(this);
  }
}
