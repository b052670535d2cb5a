// Stands in for the chip navigation library's item-selected listener under its shrunk name.
package h8;

public interface b_2 {
    void a(int id);
}
