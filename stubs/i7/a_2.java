// Stand-in for Firebase Remote Config: a marker interface of config update listeners.
package i7;

public interface a_2 {
}
