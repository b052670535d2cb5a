// Stands in for the lifecycle library's LifecycleObserver under its shrunk name.
package androidx.lifecycle;

public interface v_2 extends LifecycleObserver {
}
