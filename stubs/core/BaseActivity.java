// Stand-in for the shrunk activity base name: the same activity class as e1.w_2 and g.m_2.
package core;

public class BaseActivity extends e1.w_2 {
}
