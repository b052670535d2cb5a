// Stand-in for the shrunk AppCompatActivity name: hands on to androidx's AppCompatActivity.
package g;

public class m_2 extends core.BaseActivity {
    // The support fragment manager.
    public final e1.m0_2 f() {
        return new e1.m0_2(getSupportFragmentManager());
    }
}
