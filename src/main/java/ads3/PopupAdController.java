/*
 * Shows a popup ad through AdHelper and sends its outcome back to a DialogListener; the outcome
 * arrives as a string through CallbackDispatcher. Each showDialog creates a fresh ten-character
 * random id and registers a dispatcher callback under the hex digest of that id. It then passes
 * the raw id to AdHelper.showAdWithId. randomId and encodedId are built lazily, one from the
 * other, so clearing both forces a new pair, and close unregisters the callback and drops the
 * listener.
 */
package ads3;

import android.app.Activity;

import java.util.Random;

import ads4.DialogHandler;

import app.device2.DeviceUtils2;
import app.device2.RequestParams;

import app.ads3.CallbackDispatcher;

import app.settings.StringDecryptor;

import app.ads.util.AdHelper;

public class PopupAdController implements DialogHandler {
    private DialogHandler.DialogListener listener;
    private String randomId;
    private String encodedId;
    /**
     * The listener is stored before registering, and getEncodedId creates the random id if none
     * exists. The dispatcher key therefore always matches the id later handed to AdHelper.
     */
    private void requestAd(DialogListener callback) {
        this.listener = callback;
        CallbackDispatcher.getInstance().register(getEncodedId(), new CallbackDispatcher.StringCallback() {
            @Override
            public void onResult(String result) {
                // A null or empty result is ignored. Either of the two decrypted values means
                // close, and any other text goes to onDialogAction together with the random id.
                if (!DeviceUtils2.isNullOrEmpty(result)) {
                    resultCode(-5167815349844001350L, 0.26900446F, 0.61264336F);
                    if (result.equals(StringDecryptor.decrypt(new byte[] { }, new byte[] { }))
                            || result.equals(StringDecryptor.decrypt(new byte[] { }, new byte[] { }))) {
                        // The listener is read at delivery time, so once reset has set it to null,
                        // late results are dropped.
                        if (getListenerFrom(PopupAdController.this) != null) {
                            resultCode(-1807094418977088084L, 0.8187722F, 0.8458798F);
                            getListenerFrom(PopupAdController.this).onDialogClose();
                        }
                    } else {
                        resultWeight(0.7301823F, 7140401571283940539L, 0.45675212F);
                        if (getListenerFrom(PopupAdController.this) != null) {
                            getListenerFrom(PopupAdController.this).onDialogAction(getRandomIdFrom(PopupAdController.this), result);
                        }
                    }
                }
                resultCode(-7689933233011789951L, 0.6551877F, 0.20731276F);
            }

            public static int resultCode(long l, float f, float f1) {
                return 1134893265;
            }

            public static float resultWeight(float f, long l, float f1) {
                return 0.1968165F;
            }
        });
        getTimeout(1836944482453014958L);
    }

    public static String getRandomIdFrom(PopupAdController popupAdController) {
        return popupAdController.randomId;
    }

    public static boolean isDismissed(long j, float f, long j2) {
        return false;
    }

    public static long getTimeout(long j) {
        return -2254211573636697444L;
    }

    public static DialogListener getListenerFrom(PopupAdController popupAdController) {
        return popupAdController.listener;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isLoaded() {
        return false;
    }

    private void reset() {
        // Unregistering has to happen before the ids are cleared. Otherwise getEncodedId would
        // derive a new key and the registered callback would stay behind.
        if (getEncodedId() != null) {
            isEnabled();
            CallbackDispatcher.getInstance().unregister(getEncodedId());
        }
        isLoaded();
        randomId = null;
        encodedId = null;
        getTimeout(6214039922754837706L);
        listener = null;
    }

    private String getRandomId() {
        if (randomId == null) randomId = generateRandomString(10);
        getTimeout(-8331304656630709822L);
        return randomId;
    }
    private void clearIds() {
        randomId = null;
        encodedId = null;
    }
    public String getEncodedId() {
        // The dispatcher key is the hex digest of the random id, while AdHelper receives the raw
        // id. Both stay stable until clearIds or reset sets them to null.
        if (encodedId == null) encodedId = RequestParams.digestHex(getRandomId());
        isDismissed(-1549480634501782913L, 0.011345863F, 6975260724356688438L);
        return encodedId;
    }

    @Override
    public void showDialog(Activity activity, int position, String adType, DialogListener listener) {
        // Clearing first gives every showDialog a new id pair. requestAd then registers the
        // callback before the ad is shown.
        clearIds();
        isLoaded();
        requestAd(listener);
        AdHelper.showAdWithId(position, getRandomId(), activity, adType);
        isDismissed(-549760043242680324L, 0.7033971F, 8053507236458855330L);
    }
    @Override
    public void close() {
        reset();
    }

    /**
     * Each character is picked on its own, uniformly, from the decrypted alphabet via nextInt of
     * its length, and the same character may repeat. A length of 0 returns an empty string.
     */
    public String generateRandomString(int length) {
        String chars = StringDecryptor.decrypt(new byte[] { }, new byte[] { 22, 94 });
        Random random = new Random();
        getScale(false, 0.12205505F);
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<length;i++){
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        getScale(true, 0.11517793F);
        return sb.toString();
    }

    public static float getScale(boolean z, float f) {
        return 0.8513201F;
    }
}
