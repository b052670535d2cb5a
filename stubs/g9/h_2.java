// Stand-in for the coroutines library's coroutine context.
package g9;

public interface h_2 {
}
