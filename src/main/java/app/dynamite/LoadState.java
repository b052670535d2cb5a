/*
 * Holds a status code with a local and a remote module version, and derives them from a
 * ModuleDescriptor. fromDescriptor maps its flags to status 3 (finished), 2 (not found), 0 (local
 * newer) or 1, and carries versions only in case 1.
 */
package app.dynamite;

import modules.ModuleDescriptor;

public final class LoadState {
    public int status;
    public int localVersion;
    public int remoteVersion;

    public LoadState() {
        status = 0;
        localVersion = 0;
        remoteVersion = 0;
    }

    public LoadState(int status, int localVersion, int remoteVersion) {
        this.status = status;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    /**
     * With argOrder 4 the versions are taken as (local, remote), otherwise as (remote, local).
     */
    public LoadState(int status, int first, int second, int argOrder) {
        if (argOrder != 4) {
            this.status = status;
            remoteVersion = first;
            localVersion = second;
            return;
        }
        this.status = status;
        localVersion = first;
        remoteVersion = second;
    }

    // Leaves every field at zero; the argument is not stored.
    public LoadState(int state) {
    }

    public static LoadState fromDescriptor(ModuleDescriptor desc) {
        // The flags are checked in this order, so a descriptor that is both finished and notFound
        // yields status 3.
        if (desc.finished) {
            return new LoadState(3, 0, 0, 3);
        }
        if (desc.notFound) {
            return new LoadState(2, 0, 0, 3);
        }
        if (desc.localNewer) {
            return new LoadState(0, 0, 0, 3);
        }
        // argOrder 3 reads (remote, local), so remote 5 and local 2 give status 1, remoteVersion 5
        // and localVersion 2.
        return new LoadState(1, desc.remoteVersion, desc.localVersion, 3);
    }

    public final boolean isFinished() {
        return this.status == 3;
    }
}
