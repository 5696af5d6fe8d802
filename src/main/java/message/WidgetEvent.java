package message;

/**
 * Posted by the Flutter side to ask for the home-screen widget of the given name.
 */
public class WidgetEvent {
    private final String widgetName;

    public WidgetEvent(String widgetName) {
        this.widgetName = widgetName;
    }

    public String getWidgetName() {
        return widgetName;
    }
}
