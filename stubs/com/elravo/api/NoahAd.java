// Stand-in for the Noah ad SDK's ad base (not on Maven Central): no network bid, so the price is 0 and a win or loss notice goes nowhere.
package com.elravo.api;

public abstract class NoahAd {

    public double getPrice() {
        return 0;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int winPrice) {
    }
}
