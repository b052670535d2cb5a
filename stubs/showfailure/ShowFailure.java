// Stand-in for the mobile ads SDK: why an ad could not be shown.
package showfailure;

public final class ShowFailure {
    public int code;
    public String message;

    public ShowFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "ShowFailure{code=" + code + ", message=" + message + "}";
    }
}
