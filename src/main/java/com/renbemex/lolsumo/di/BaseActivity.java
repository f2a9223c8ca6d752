/*
 * Base activity that builds its dependency component on first use and caches it. The component
 * comes from the application's component plus an ActivityModule for this activity. The class also
 * gives subclasses toolbar setup, slide transitions and Up-button handling.
 */
package com.renbemex.lolsumo.di;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.SumoApplication;

import io.vrinda.kotlinpermissions.PermissionsActivity;

public class BaseActivity extends PermissionsActivity {

    private BaseActivityComponent component;


    /**
     * Built on the first call and reused after that, so every caller within one activity instance
     * gets the same component.
     */
    public BaseActivityComponent getComponent() {
        if (component == null) {
            component = buildComponent();
        }

        return component;
    }

    private BaseActivityComponent buildComponent() {
        return DaggerUiComponent.builder().appComponent(getApplicationComponent()).activityModule(new ActivityModule(this)).build();
    }

    /**
     * Casts the Application, so the app's application class must be SumoApplication or a subclass
     * of it.
     */
    public AppComponent getApplicationComponent() {
        return ((SumoApplication)getApplication()).getAppComponent();
    }


    /**
     * overridePendingTransition only takes effect right after startActivity or finish, so call
     * this directly after one of them.
     */
    protected void enterFromRight() {
        overridePendingTransition(R.anim.slide_in_from_right,
                R.anim.slide_out_to_left);
    }

    protected void enterFromLeft() {
        overridePendingTransition(R.anim.slide_in_from_left,
                R.anim.slide_out_to_right);
    }

    /**
     * Needs a view with id toolbar in the current layout, so call it after setContentView; without
     * that view it throws a RuntimeException.
     */
    protected void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if(toolbar == null) {
            throw new RuntimeException("You must specify a toolbar with id as toolbar");
        }

        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity but still passes the item to super, so the return value always
        // comes from the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
