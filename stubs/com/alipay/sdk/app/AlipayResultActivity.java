// Stand-in for the Alipay SDK's result activity (its AAR was removed from the build): nothing opens it, as no Alipay answers.
package com.alipay.sdk.app;

import android.app.Activity;

public class AlipayResultActivity extends Activity {
}
