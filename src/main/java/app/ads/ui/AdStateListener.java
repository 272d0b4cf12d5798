/*
 * Callbacks for the three outcomes of showing a full-screen ad.
 */
package app.ads.ui;

public interface AdStateListener {

    void onAdShown();

    void onAdClosed();

    void onAdFailed();
}
