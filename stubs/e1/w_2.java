// Stand-in for the shrunk FragmentActivity name: one activity class with g.m_2 and core.BaseActivity, over androidx's AppCompatActivity.
package e1;

import androidx.appcompat.app.AppCompatActivity;

public class w_2 extends AppCompatActivity {
}
