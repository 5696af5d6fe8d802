package message;

/**
 * Posted by the Flutter side to offer the home-screen widget once.
 */
public class WidgetConnectEvent {
}
