package eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * The app's event bus: greenrobot's EventBus, finding its handlers by this package's
 * {@link Subscribe}.
 */
public final class MessageBus {
    private static final EventBus DEFAULT = EventBus.builder().addIndex(MessageBus::subscriberInfo).build();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    private static SubscriberInfo subscriberInfo(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe != null && Modifier.isPublic(method.getModifiers()) && !method.isBridge()
                    && method.getParameterTypes().length == 1) {
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.threadMode()));
            }
        }
        return methods.isEmpty() ? null
                : new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
    }
}
