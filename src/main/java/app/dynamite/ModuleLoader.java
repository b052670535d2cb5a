package app.dynamite;

import android.content.Context;

/**
 * Both calls identify the module by name and return an int.
 */
public interface ModuleLoader {

    /**
     * Returns the version id of the local module.
     */
    public int findLocalVersion(Context context, String name);

    /**
     * Loads a module by name.
     */
    public int loadModule(Context context, String name, boolean noUpdate);
}
