/*
 * Contract that each manufacturer-specific notch source implements so that NotchHelper can query
 * it.
 */
package device.notch;

import android.content.Context;

/**
 * 刘海屏信息源接口
 */
public interface NotchProvider {

    int getNotchHeight(Context context);

    boolean hasNotch(Context context);
}
