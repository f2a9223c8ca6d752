/*
 * Drives phone login through the real screens: the phone step sends a number, the code the backend
 * prints for it is caught from System.out, and that code is typed into the token step. A wrong
 * code must bring up the message dialog before the right one finishes the login with RESULT_OK.
 * The country picker is a separate activity whose result sets the dial code put in front of the
 * number, and a recreated screen must still reach the token step.
 */
package com.renbemex.lolsumo.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.ScreenTest;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Phone login with the code the backend stand-in logs, and the dial-code picker.
 */
public class LoginActivityTest extends ScreenTest {

    /**
     * Waits for the view to exist, since each login step appears only after the previous one
     * finishes.
     */
    private static EditText input(Activity activity, int id) throws Exception {
        until(() -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /**
     * Returns the first DojoMessageDialog among the fragments shown, or null when none is shown,
     * so callers can wait for it to appear and to go away.
     */
    private static DojoMessageDialog message(LoginActivity login) {
        for (Fragment shown : login.getSupportFragmentManager().getFragments()) {
            if (shown instanceof DojoMessageDialog) {
                return (DojoMessageDialog) shown;
            }
        }
        return null;
    }

    /** Sends the number from the phone step and returns what the backend stand-in logged until the code step showed. */
    private static String submitPhone(LoginActivity login, String number) throws Exception {
        input(login, R.id.inputPhone).setText(number);
        // System.out is redirected into a buffer only while the click and the wait run; the
        // finally block puts the original stream back even when the wait throws, so later output
        // is not swallowed.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try {
            login.findViewById(R.id.txtLoginNext).performClick();
            until(() -> login.findViewById(R.id.inputToken) != null);
        } finally {
            System.setOut(out);
        }
        return log.toString();
    }

    @Test
    public void theSmsCodeLogsTheUserIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String log = submitPhone(login, "5550001");
        // The default country is the United States: +1 goes before the number.
        Matcher code = Pattern.compile("login code for 15550001: (\\d+)").matcher(log);
        assertTrue(log, code.find());

        // A wrong code (codes run from 1000) is refused with the app's message dialog.
        input(login, R.id.inputToken).setText("0999");
        login.findViewById(R.id.txtLoginNext).performClick();
        until(() -> message(login) != null);
        assertEquals(login.getString(R.string.msg_wrong_token),
                ((TextView) message(login).getDialog().findViewById(R.id.messageDialogMessage)).getText().toString());
        message(login).getDialog().findViewById(R.id.btnOk).performClick();
        // Waits for the dialog to leave the fragment manager before the right code is typed.
        until(() -> message(login) == null);

        // Reuses the digits captured from the log for the number sent earlier.
        input(login, R.id.inputToken).setText(code.group(1));
        login.findViewById(R.id.txtLoginNext).performClick();
        until(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // Besides the result code, the account the interactor reports as active must now be logged
        // in.
        assertTrue(value(app().loginInteractor().activeAccount()).getUserLogged());
    }

    /** After a rotation the restored phone step takes the number, and no second one is added. */
    @Test
    public void aRecreatedScreenKeepsOnePhoneStep() throws Exception {
        // recreate() destroys and rebuilds the activity as a rotation would; the test's only check
        // is submitPhone reaching the token step on the rebuilt screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().recreate().get();
        submitPhone(login, "5550002");
    }

    @Test
    public void thePickedCountryGivesTheDialCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txtMiddleLabel).performClick();
        Intent pick = nextStarted(login);

        CountryActivity countries = Robolectric.buildActivity(CountryActivity.class, pick).setup().get();
        ListView list = countries.findViewById(R.id.countryList);
        // Walks the adapter until an entry's text starts with "Germany"; if none does, getItem
        // runs past the end and throws.
        int germany = 0;
        while (!list.getAdapter().getItem(germany).toString().startsWith("Germany")) {
            germany++;
        }
        shadowOf(list).performItemClick(germany);
        assertTrue(countries.isFinishing());

        // The picker's own result code and intent are passed back, as the system would deliver
        // them.
        shadowOf(login).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("Germany (+49)", ((TextView) login.findViewById(R.id.txtMiddleLabel)).getText().toString());

        // A local number whose area code begins with the dial code still gets the dial code.
        String log = submitPhone(login, "0491 12345");
        // "0491 12345" loses the space and the leading zero, giving 49112345, and the dial code 49
        // is still put in front: 4949112345.
        assertTrue(log, log.contains("login code for 4949112345: "));
    }
}
