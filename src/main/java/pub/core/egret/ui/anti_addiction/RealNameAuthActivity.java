/*
 * A non-dismissible form that collects a name and an 18-character ID number and checks them
 * locally before sending them to the server. submit checks the name, then isValidIdCard, which
 * calls isValidBirthDate; as a side effect that sets the adult field from the birth date. Only
 * after both checks pass does verifyOnServer post the pair. Its success callback reads adult to
 * decide whether to show AntiAddictionActivity with type 0 and register the lifecycle observer, or
 * just show a toast.
 */
package pub.core.egret.ui.anti_addiction;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.R;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

import app.codec.StringDecryptor;

import app.annotations.AttrsNullable;

import app.pub.PubService;

import app.util4.KeyboardHeightListener;
import app.sysutil.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.net.http.HttpRequest;

public class RealNameAuthActivity extends BaseActivity {

    /**
     * Created in initData and detached in onDestroy so that it does not outlive the activity.
     */
    private KeyboardHeightListener keyboardListener;

    private final int[] checkChars = new int[]{};

    private final int[] checkWeights = new int[]{};

    private final String endpoint = StringDecryptor.decode(new byte[]{},
            new byte[]{});

    /**
     * Written only by isValidBirthDate, which always runs before verifyOnServer in submit, so the
     * server callback sees the value for the submitted ID.
     */
    private boolean adult;

    @Override
    public void initData(@Nullable @AttrsNullable Bundle savedInstanceState) {
        keyboardListener = KeyboardHeightListener.attach(weakSelf.get());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> submit());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_name_auth;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {return true;}
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboardListener != null) {
            keyboardListener.detach();
        }
    }

    /**
     * Posts the ID number and name as two parameters to a path under the UI service base URL. If
     * the error message is empty, the error toast falls back to a fixed text.
     */
    private void verifyOnServer(String name, String idCard) {
        HttpRequest.postWithPath(PubService.getUiService().getBaseUrl(),
                StringDecryptor.decode(new byte[]{},
                        new byte[]{}))
                .addParam(StringDecryptor.decode(new byte[]{},
                        new byte[]{}), idCard)
                .addParam(StringDecryptor.decode(new byte[]{},
                        new byte[]{}), name)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        ToastHelper.showToast(getApplicationContext(),
                                TextUtils.isEmpty(msg) ? StringDecryptor.decode(new byte[]{},
                                        new byte[]{}) : msg);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        // A null body or a false or missing flag is treated as a failed
                        // verification, and the form stays open.
                        if (data != null && data.optBoolean(StringDecryptor.decode(new byte[]{},
                                new byte[]{}))) {
                            // When the user is not an adult, the screen shows
                            // AntiAddictionActivity with type 0, which does not kill the app. When
                            // the user is an adult, only a toast is shown. Either way this form
                            // closes.
                            if (!RealNameAuthActivity.this.adult) {
                                AntiAddictionActivity.launch(weakSelf.get(), 0);
                                AntiAddictionManager.getInstance().registerLifecycleObserver(false);
                            } else {
                                ToastHelper.showToast(getApplicationContext(),
                                        StringDecryptor.decode(new byte[]{},
                                                new byte[]{}));
                            }
                            finish();
                        } else {
                            ToastHelper.showToast(getApplicationContext(),
                                    StringDecryptor.decode(new byte[]{},
                                            new byte[]{}));
                        }
                    }
                });
    }

    /**
     * Both fields are trimmed first, so input made only of spaces counts as empty.
     */
    private void submit() {
        EditText edtName = findViewById(R.id.edt_name);
        String name = edtName.getText().toString().trim();
        EditText edtIdCard = findViewById(R.id.edt_id_card);
        String idCard = edtIdCard.getText().toString().trim();
        // The name must have 1 to 10 characters after trimming; a longer name is rejected before
        // the ID check.
        if (TextUtils.isEmpty(name) || name.length() > 10) {
            ToastHelper.showToast(getApplicationContext(),
                    StringDecryptor.decode(new byte[]{},
                            new byte[]{}));
            return;
        }
        if (!isValidIdCard(idCard)) {
            ToastHelper.showToast(getApplicationContext(), StringDecryptor.decode(new byte[]{},
                    new byte[]{}));
        } else {
            verifyOnServer(name, idCard);
        }
    }

    /**
     * Checks in order: length 18, eight digit characters at offsets 6 to 13 forming a birth date,
     * a year from 1900 to the current year, a month from 1 to 12, a day from 1 to 31, a strict
     * calendar parse, and then the check character.
     */
    private boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard) || idCard.length() != 18) {
            return false;
        }
        // The length-18 check above guarantees these substrings exist. The all-digit check on
        // offsets 6 to 14 runs before parseInt, so parseInt cannot throw NumberFormatException
        // here.
        String yearStr = idCard.substring(6, 10);
        String monthStr = idCard.substring(10, 12);
        String dayStr = idCard.substring(12, 14);
        // 出生日期部分必须全是数字
        if (!TextUtils.isDigitsOnly(idCard.substring(6, 14))) {
            return false;
        }
        // 年限制：1900~现在
        int year = Integer.parseInt(yearStr);
        if (year < 1900 || year > Calendar.getInstance().get(Calendar.YEAR)) {
            return false;
        }
        // 月限制：1-12
        int month = Integer.parseInt(monthStr);
        if (month < 1 || month > 12) {
            return false;
        }
        // 日限制：1-31
        int day = Integer.parseInt(dayStr);
        if (day < 1 || day > 31) {
            return false;
        }
        // The range checks above allow month 04 with day 31; the strict parse in isValidBirthDate
        // is what rejects such dates.
        if (!isValidBirthDate(yearStr + monthStr + dayStr)) {
            return false;
        }
        char[] idCardNumber = idCard.toUpperCase().toCharArray();
        int sum = 0;
        for (int iLoop = 0; iLoop < idCardNumber.length; iLoop++) {
            // 在第18位，只可以是字母X
            if (iLoop == idCardNumber.length - 1 && idCardNumber[iLoop] == 'X') {
                break;
            }
            // 是0~9的数字
            if (idCardNumber[iLoop] < '0' || idCardNumber[iLoop] > '9') {
                return false;
            }
            // Only the first 17 characters add to the weighted sum. The 18th may be a digit or an
            // uppercase X, because toUpperCase lets a lowercase x pass. After the loop, that last
            // character is compared with checkChars at index sum mod 11.
            if (iLoop < idCardNumber.length - 1) {
                sum += (idCardNumber[iLoop] - '0') * checkWeights[iLoop];
            }
        }
        // 求摸11
        return idCardNumber[idCardNumber.length - 1] == checkChars[sum % 11];
    }

    /**
     * Returns whether the date string parses, and sets adult as a side effect.
     */
    private boolean isValidBirthDate(String birthDate) {
        if (birthDate == null) {
            return false;
        }
        SimpleDateFormat df = new SimpleDateFormat(StringDecryptor.decode(new byte[]{},
                new byte[]{}));
        // A string whose length differs from the pattern's is rejected before any parse is tried.
        if (birthDate.trim().length() != df.toPattern().length()) {
            return false;
        }
        // With leniency off, out-of-range values such as day 31 in a 30-day month throw
        // ParseException instead of rolling into the next month.
        df.setLenient(false);
        try {
            Date birthDay = df.parse(birthDate.trim());
            // 判断是否到 19 岁
            Calendar c = Calendar.getInstance();
            c.setTime(birthDay);
            c.add(Calendar.YEAR, 19);
            // 当天的时候
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            // The threshold is midnight at the start of the 19th birthday. A person who turned 18
            // yesterday is therefore not an adult, while someone whose 19th birthday is today is
            // one.
            adult = System.currentTimeMillis() >= c.getTimeInMillis();
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
