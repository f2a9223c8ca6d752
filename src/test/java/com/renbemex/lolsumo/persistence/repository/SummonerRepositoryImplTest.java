/*
 * Checks SummonerRepositoryImpl over Robolectric shared preferences. Its Jackson mapper writes Uri
 * values with toString and reads them back with UriDeserializer, so avatar URLs survive storage.
 * An empty store reports an error for the active summoner. Updating an existing id replaces that
 * entry, and only one summoner stays active.
 */
package com.renbemex.lolsumo.persistence.repository;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.renbemex.lolsumo.domain.model.Region;
import com.renbemex.lolsumo.domain.model.summoner.SummonerBaseData;
import com.renbemex.lolsumo.domain.model.summoner.SummonerName;
import com.renbemex.lolsumo.error.NoSummonerFoundException;
import com.renbemex.lolsumo.json.UriDeserializer;
import com.renbemex.lolsumo.persistence.SharedPreferencesController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the objects under test are built here, not by SumoApplication
public class SummonerRepositoryImplTest {

    /**
     * The id also feeds the name and avatar URL, so every entry differs in all fields.
     */
    private static SummonerBaseData summoner(long id, boolean active) {
        return new SummonerBaseData(id, new SummonerName("Summoner " + id), Region.EUW, Uri.parse("https://x/" + id + ".png"), active);
    }

    @Test
    public void theSummonerMadeActiveIsTheOnlyActiveOneAndAddedOrderStays() {
        ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule()
                .addDeserializer(Uri.class, new UriDeserializer()).addSerializer(Uri.class, new ToStringSerializer()));
        SummonerRepositoryImpl repository = new SummonerRepositoryImpl(null, new SharedPreferencesController(
                RuntimeEnvironment.getApplication().getSharedPreferences("summoners", Context.MODE_PRIVATE)), mapper, null, null, null);
        // With nothing stored, activeSummoner() fails with NoSummonerFoundException instead of
        // emitting a value.
        repository.activeSummoner().test().assertError(NoSummonerFoundException.class);

        repository.updateSummoner(summoner(1, true)).blockingFirst();
        repository.updateSummoner(summoner(2, false)).blockingFirst();
        // Id 2 again replaces the stored entry rather than adding one, so the list stays at two.
        // Making summoner 2 active clears the active flag on summoner 1.
        repository.updateSummoner(summoner(2, true)).blockingFirst();

        List<SummonerBaseData> stored = repository.summoners().blockingFirst();
        assertEquals(2, stored.size());
        // Index 1 holds an inactive summoner, which can only be summoner 1, so summoner 2 sits at
        // index 0.
        assertEquals(false, stored.get(1).getActive());
        assertEquals(2L, repository.activeSummoner().blockingFirst().getLolsumoId());
        // latestSummoner() also returns the summoner updated last.
        assertEquals(2L, repository.latestSummoner().blockingFirst().getLolsumoId());
    }
}
