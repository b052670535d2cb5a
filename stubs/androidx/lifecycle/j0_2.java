// Stands in for the lifecycle library's ProcessLifecycleOwner under its shrunk name; hands on to the real one.
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class j0_2 {
    public static final j0_2 i = new j0_2();

    // The process lifecycle's registry.
    public final Registry f = new Registry();

    public static final class Registry {
        // Adds the observer to the real process lifecycle. The real lifecycle only knows its own
        // annotation, so the observer's @e0_2 methods are called from here, matched by event name.
        public void a(final LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    for (Method method : observer.getClass().getMethods()) {
                        e0_2 annotation = method.getAnnotation(e0_2.class);
                        if (annotation == null || !annotation.value().name().equals(event.name())) {
                            continue;
                        }
                        try {
                            method.invoke(observer);
                        } catch (IllegalAccessException e) {
                            throw new RuntimeException(e);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    }
                }
            });
        }
    }
}
