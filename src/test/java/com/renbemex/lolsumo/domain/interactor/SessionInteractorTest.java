/*
 * Checks that SessionInteractor keeps its session count in the "sessions" preferences file rather
 * than in the object, since a newly built interactor reads the same count.
 */
package com.renbemex.lolsumo.domain.interactor;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.renbemex.lolsumo.persistence.SharedPreferencesController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class SessionInteractorTest {

    /**
     * Every call wraps the same named preferences file, so separate instances share one count
     * within a test.
     */
    private SessionInteractor newInteractor() {
        Context context = RuntimeEnvironment.getApplication();
        return new SessionInteractor(new SharedPreferencesController(
                context.getSharedPreferences("sessions", Context.MODE_PRIVATE)));
    }

    @Test
    public void eachStartAddsOneSessionAndTheCountSurvivesANewInteractor() {
        // A store with no sessions already reports 1, and the first startSession leaves it at 1;
        // the two later starts raise it to 2 and then 3.
        assertEquals(1L, newInteractor().getSessionCount());

        SessionInteractor interactor = newInteractor();
        interactor.startSession();
        assertEquals(1L, interactor.getSessionCount());
        interactor.startSession();
        interactor.startSession();

        assertEquals(3L, newInteractor().getSessionCount());
    }
}
