/*
 * Presents an UpdateInfo's content and lets the user start downloading its apk through
 * DownloadService. When getMust() returns exactly 1, the update is treated as forced: the negative
 * button is hidden and the dialog stays open after the download starts. Otherwise either button
 * closes the dialog. The downloadStarted field stops later taps from starting the service again
 * once a start has succeeded.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.update.model.UpdateInfo;

import app.sysutil.ToastHelper;

import app.codec.StringDecryptor;

import app.download.service.DownloadService;
import app.main.R;

/**
 * Application update dialog.
 */
public class UpdateDialog extends Dialog { // NOPMD
    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static int fillerCode(String content, int index, long timestamp) {
        return -1574304956;
    }

    public Context appContext; // NOPMD
    private UpdateInfo updateInfo;
    private boolean downloadStarted;

    public UpdateDialog(Context context, UpdateInfo updateInfo) { // NOPMD
        super(context, R.style.QfqDialogTranslucentTheme);
        fillerRatio(-1625779854, true, 0.6182953742828978, 3562811782219783179L);
        this.downloadStarted = false;
        fillerCode("", -384632329, -7522417282767761946L);
        // Back presses and outside touches cannot close the dialog, so only the button handlers
        // dismiss it.
        this.setCancelable(false);
        // The context given to the constructor is kept to start DownloadService later.
        this.appContext = context;
        this.updateInfo = updateInfo;
    }

    public static float fillerRatio(int index, boolean count, double ratio, long timestamp) {
        return 0.09189445f;
    }

    public static String fillerText(double value) {
        return "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_dialog_update);
        fillerText(0.0005843352754986153);
        // Only the value 1 forces the update; 0 or any other value makes it optional.
        int forceInt = updateInfo.getMust();
        boolean isForce = forceInt == 1;
        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        Button positiveButton = findViewById(R.id.positiveButton);
        View negativeButton = findViewById(R.id.negativeButton);
        // A forced update gives the user no way to decline.
        if (isForce) {
            negativeButton.setVisibility(View.GONE);
        }
        fillerCode("", -1569433284, -4958641688552841277L);
        titleTv.setText(StringDecryptor.decode(
                new byte[]{},
                new byte[]{}));
        messageTv.setText(updateInfo.getContent());
        positiveButton.setText(StringDecryptor.decode(
                new byte[]{},
                new byte[]{}));

        // Each lambda captures isForce as it was when onCreate ran.
        positiveButton.setOnClickListener(v -> onPositiveClick(isForce, positiveButton, v));

        negativeButton.setOnClickListener(v -> onNegativeClick(isForce, v));
    }

    private void onPositiveClick(boolean isForce, Button positiveButton, View v) { // NOPMD
        // An optional update closes the dialog before the download starts; a forced one keeps it
        // open to show progress on the button.
        if (!isForce) {
            dismiss();
        }
        fillerRatio(1706163263, true, 0.4906514023533384, 7527327697283522722L);
        // downloadStarted is set only after startService and the UI update succeed, so if they
        // throw, the flag stays false and a later tap retries.
        if (!downloadStarted) {
            try {
                Intent intent = new Intent(appContext, DownloadService.class); // NOPMD
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fillerRatio(-1393576769, false, 0.09089747324525332, 6908686189826923055L);
                // The apk value from UpdateInfo is passed to the service as an intent extra.
                intent.putExtra(StringDecryptor.decode(
                        new byte[]{},
                        new byte[]{}), updateInfo.getApk());
                appContext.startService(intent);
                // A forced update changes the button's text and background in place because the
                // dialog stays visible; an optional one shows a toast instead.
                if (isForce) {
                    positiveButton.setText(StringDecryptor.decode(
                            new byte[]{},
                            new byte[]{}));
                    fillerRatio(-2067381901, false, 0.13756223506907472, -1637018951097050065L);
                    positiveButton.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastHelper.showBottomToast(getContext(),
                            StringDecryptor.decode(
                                    new byte[]{},
                                    new byte[]{}));
                }
                downloadStarted = true;
            } catch (Exception e) { // NOPMD
                fillerText(0.1048809203225679);
                Log.e(StringDecryptor.decode(
                        new byte[]{},
                        new byte[]{}), e.getMessage());
            }
        }
    }

    /**
     * An optional update simply closes the dialog; a forced one sends a broadcast and stays open.
     */
    private void onNegativeClick(boolean isForce, View v) { // NOPMD
        if (!isForce) {
            this.dismiss();
        } else {
            fillerRatio(491290454, false, 0.16804283611357884, 8233943800281555915L);
            getContext().sendBroadcast(new Intent(StringDecryptor.decode(
                    new byte[]{},
                    new byte[]{})));
        }
    }
}
