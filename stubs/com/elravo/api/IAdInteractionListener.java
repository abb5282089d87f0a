// Stand-in for the Noah ad SDK's interaction callback (not on Maven Central).
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int event, Object extra);

    void onDownloadStatusChanged(int status);
}
