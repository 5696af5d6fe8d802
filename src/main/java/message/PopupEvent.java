package message;

/**
 * Posted by the Flutter side to tell whether the popup is to be shown.
 */
public class PopupEvent {
    private final boolean showPopup;

    public PopupEvent(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public boolean isShowPopup() {
        return showPopup;
    }
}
