// Stands in for the store review library's review-info request under a shrunk name: no store server here, so it fails.
package v5;

import a6.d_2;
import d6.h_2;

public final class e_2 implements Runnable {
    public final d_2 a;
    public final h_2 b;
    public final h_2 c;

    // The int is the shrunk class's variant; 3 is the review-info request.
    public e_2(d_2 service, h_2 bindSource, h_2 resultSource, int kind) {
        this.a = service;
        this.b = bindSource;
        this.c = resultSource;
    }

    @Override
    public final void run() {
        d_2.c.b("No store server to ask for review info (" + a.b + ")");
        c.a.l(new d6.d_2(-1, 1));
    }
}
