// Stands in for the lifecycle library's event enum under its shrunk name; matched by name against Lifecycle.Event.
package androidx.lifecycle;

public enum n_2 {
    ON_START
}
