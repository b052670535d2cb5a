// Stand-in for the mobile ads SDK: builder of an ad request.
package f3;

public final class AdRequest$Builder {
    public AdRequest$Builder() {
    }
}
