// Stand-in for kotlinpermissions' PermissionsActivity: a plain AppCompatActivity base.
package io.vrinda.kotlinpermissions;

import android.support.v7.app.AppCompatActivity;

public class PermissionsActivity extends AppCompatActivity {
}
