// Stands in for the store tasks library's task under a shrunk name: completes once, with a result or an exception.
package a1;

import java.util.ArrayList;
import java.util.List;

public final class v_2 {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    // The int is the shrunk class's variant; it changes nothing here.
    public v_2(int kind) {
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    // Completes with a result.
    public void k(Object result) {
        complete(result, null);
    }

    // Completes with a failure.
    public void l(Exception exception) {
        complete(null, exception);
    }

    // Calls the listener once the task completes (at once if it already has).
    public v_2 a(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.a(this);
        return this;
    }

    private void complete(Object result, Exception exception) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            this.complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            listener.a(this);
        }
    }
}
