// Stand-in for the mobile ads SDK: an ad request.
package f3;

public final class e_2 {
    public e_2(AdRequest$Builder builder) {
    }
}
