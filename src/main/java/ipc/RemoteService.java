package ipc;

// A service reached across processes through a binder.
public interface RemoteService {
}
