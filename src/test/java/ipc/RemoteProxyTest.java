/*
 * Tests RemoteProxy against an in-process Binder: transact sends a request Parcel with a
 * transaction code and returns the reply, or rethrows the exception the reply carries. It also
 * checks that the request is recycled: after the failing call, the next Parcel the pool hands out
 * is that same request.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    // Code 1 answers "pong"; any other code writes an exception into the reply.
    private final RemoteProxy proxy = new RemoteProxy(new Binder() {
        // Returning true marks every code as handled, so the reply is always filled.
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == 1) {
                reply.writeNoException();
                reply.writeString("pong");
            } else {
                reply.writeException(new IllegalStateException("refused"));
            }
            return true;
        }
    });

    @Test
    public void transactReturnsReplyOrRethrowsAndRecyclesRequest() throws Exception {
        Parcel request = Parcel.obtain();
        Parcel reply = proxy.transact(request, 1);
        assertEquals("pong", reply.readString());
        // The caller owns the returned reply and recycles it.
        reply.recycle();

        request = Parcel.obtain();
        try {
            proxy.transact(request, 2);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("refused", e.getMessage());
        }
        // The request went back to the pool last, so it is handed out next.
        assertSame(request, Parcel.obtain());
    }
}
