package modules;

// What is known of a loadable module: whether loading finished, the module is missing, or the local copy is newer.
public final class ModuleDescriptor {
    public boolean finished;
    public boolean notFound;
    public boolean localNewer;
    public int remoteVersion;
    public int localVersion;
}
