// Stands in for the store library's service client under a shrunk name: no store service here, so requests run in place.
package y5;

import d6.h_2;

public final class i_2 {
    // Runs the request; a request that throws fails the source's task.
    public final void b(Runnable request, h_2 source) {
        try {
            request.run();
        } catch (RuntimeException e) {
            source.a.l(e);
        }
    }
}
