// Stands in for the blur library's bitmap composer under a shrunk name; hands on to jp.wasabeef.blurry.
package v6;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import jp.wasabeef.blurry.Blurry;

import q1.l1_2;

public final class r_2 {
    public final Context context;
    public final Bitmap bitmap;
    public final l1_2 settings;
    public final boolean async;

    public r_2(Context context, Bitmap bitmap, l1_2 settings, boolean async) {
        this.context = context;
        this.bitmap = bitmap;
        this.settings = settings;
        this.async = async;
    }

    // Shows the blurred bitmap in the view.
    public final void a(ImageView view) {
        Blurry.Composer composer = Blurry.with(context).radius(settings.radius).sampling(settings.sampling).color(settings.color);
        if (async) {
            composer.async();
        }
        composer.from(bitmap).into(view);
    }
}
