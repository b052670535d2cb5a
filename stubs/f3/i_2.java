// Stand-in for the mobile ads SDK: the base view group of banner ads.
package f3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public e_2 request;

    public i_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a banner: the stand-in only keeps the request.
    public void a(e_2 request) {
        this.request = request;
    }
}
