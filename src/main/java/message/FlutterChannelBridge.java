package message;

import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * Sends the app's messages to the Flutter side over one method channel of the engine it is given.
 */
public class FlutterChannelBridge {
    public static final FlutterChannelBridge instance = new FlutterChannelBridge();

    private MethodChannel channel;

    public void setFlutterEngine(FlutterEngine flutterEngine) {
        channel = new MethodChannel(flutterEngine.getDartExecutor(), "com.milenex.link/message");
    }

    public void sendMessage(String method, Map<String, Object> arguments) {
        channel.invokeMethod(method, arguments);
    }
}
