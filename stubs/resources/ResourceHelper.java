// Stand-in for Material Components' resource reading.
package resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    // A colour resource goes through AppCompat (theme attributes in colour lists resolve); a literal is read as is.
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        return id != 0 ? AppCompatResources.getColorStateList(context, id) : attributes.getColorStateList(index);
    }
}
