// Stands in for the store review library's review service under a shrunk name.
package a6;

import android.content.Context;
import android.content.pm.PackageManager;

import t3.e_2;

import y5.i_2;

public final class d_2 {
    public static final e_2 c = new e_2("ReviewService");

    // The store client, null when the store app is not installed.
    public final i_2 a;
    public final String b;

    public d_2(Context context) {
        this.b = context.getPackageName();
        i_2 client = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            client = new i_2();
        } catch (PackageManager.NameNotFoundException e) {
        }
        this.a = client;
    }
}
