/*
 * Wraps one AdStatus value in a final field, so every subscriber receives a message it cannot
 * change.
 */
package jolly.makeyouhappy.gpmusic.bus;

/**
 * Posted on EventBus when a full-screen ad is shown or dismissed.
 */
public class AdEvent {
    public final AdStatus status;

    public AdEvent(AdStatus status) {
        this.status = status;
    }

    public enum AdStatus {
        DISPLAY, DISMISS
    }
}
