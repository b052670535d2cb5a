// Stands in for the store review library's review exception under a shrunk name.
package d6;

public final class d_2 extends RuntimeException {
    public final int a;

    // The second int is the shrunk class's variant.
    public d_2(int errorCode, int kind) {
        super("Review error code: " + errorCode);
        this.a = errorCode;
    }
}
