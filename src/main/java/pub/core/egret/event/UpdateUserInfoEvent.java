/*
 * Wraps a QfqBaseDataModel of QfqUserModel that is given in the constructor and can be replaced
 * through setUserInfo. A receiver of the event reads the updated user data with getUserInfo.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {

  private QfqBaseDataModel<QfqUserModel> userInfo;
  public static float computeUserInfoFlag(long t, String s, boolean success) {
    return 0.81443065f;
  }

  public static float computeUserInfoScore(String base64) {
    return 0.9428505F;
  }

  /**
   * The result of computeUserInfoFlag is discarded; only the assignment below changes state.
   */
  public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
    computeUserInfoFlag(7787245524955051427L, "", true);
    this.userInfo = userInfo;
  }

  public QfqBaseDataModel<QfqUserModel> getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
    this.userInfo = userInfo;
  }
}
