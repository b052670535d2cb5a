/*
 * Traces LoadState.fromDescriptor one flag at a time on a single reused descriptor. With no flags
 * set, the status is 1 and both versions are copied. Setting localNewer gives 0, and adding
 * notFound gives 2, so notFound takes precedence over localNewer. Finally, setting finished makes
 * isFinished true.
 */
package app.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import modules.ModuleDescriptor;

import org.junit.Test;

public class LoadStateTest {
    @Test
    public void fromDescriptorMapsFlagsInOrderAndKeepsVersions() {
        ModuleDescriptor desc = new ModuleDescriptor();
        desc.remoteVersion = 7;
        desc.localVersion = 3;
        LoadState state = LoadState.fromDescriptor(desc);
        assertEquals(1, state.status);
        assertEquals(7, state.remoteVersion);
        assertEquals(3, state.localVersion);
        assertFalse(state.isFinished());

        // Flags are only ever added, never cleared, so each later step also checks precedence over
        // the flags set before it.
        desc.localNewer = true;
        assertEquals(0, LoadState.fromDescriptor(desc).status);
        desc.notFound = true;
        assertEquals(2, LoadState.fromDescriptor(desc).status);
        desc.finished = true;
        assertTrue(LoadState.fromDescriptor(desc).isFinished());
    }
}
