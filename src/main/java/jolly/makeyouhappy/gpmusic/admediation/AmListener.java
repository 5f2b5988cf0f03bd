/*
 * Outcome and interaction callbacks for native ad loads.
 */
package jolly.makeyouhappy.gpmusic.admediation;

public interface AmListener {
    void success();

    void failed();

    void onAdClicked();

    void onAdClosed();
}
