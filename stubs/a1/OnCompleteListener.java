// Stands in for the store tasks library's completion listener.
package a1;

public interface OnCompleteListener {
    void a(v_2 task);
}
