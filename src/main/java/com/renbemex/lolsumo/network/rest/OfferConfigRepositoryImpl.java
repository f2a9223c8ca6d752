/*
 * Supplies remotely configured upsell data as RxJava Singles: a list of success stories parsed
 * from a JSON string, and a session count read as a long. Both values come from the injected
 * remote content loader under keys taken from AppConfig. Each Single is composed with the base
 * class's singleSubscribeOn transformer before it is returned, and the base class also receives
 * the thread executor given to the constructor.
 */
package com.renbemex.lolsumo.network.rest;

import android.net.Uri;

import com.renbemex.lolsumo.content.IRemoteContentLoader;
import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.repository.OfferConfigRepository;
import com.renbemex.lolsumo.domain.model.payment.SuccessStory;
import com.renbemex.lolsumo.ui.AppConfig;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OfferConfigRepositoryImpl extends BaseAsyncDataLoader
  implements OfferConfigRepository
{
  private final IRemoteContentLoader remoteLoader;

  public OfferConfigRepositoryImpl(IRemoteContentLoader remoteLoader, ThreadExecutor threadExecutor)
  {
    super(threadExecutor);
    this.remoteLoader = remoteLoader;
  }

  // Parses a JSON array of testimonials; a null or empty string yields an empty list.
  private final List<SuccessStory> parseTestimonials(String it) throws JSONException
  {
    ArrayList<SuccessStory> stories = new ArrayList<>();
    if (it != null && it.length() > 0) {
      // Each element must be a JSON object with id, text, avatar_image_url, bg_image_url and
      // subline; a missing key or wrong type throws JSONException, which reaches the caller as the
      // Single's error.
      JSONArray array = new JSONArray(it);
      List<JSONObject> objects = new ArrayList<>();
      for (int index = 0; index < array.length(); index++) {
        objects.add(array.getJSONObject(index));
      }

      for (JSONObject object : objects) {
        stories.add(new SuccessStory(object.getInt("id"), object.getString("text"), 
          Uri.parse(object.getString("avatar_image_url")), Uri.parse(object.getString("bg_image_url")), 
          object.getString("subline")));
      }
    }

    return stories;
  }

  public Single<List<SuccessStory>> successStories() {
    // Parsing runs inside map, so a malformed testimonials string becomes an error emission of the
    // Single instead of an exception thrown from this method.
    Single localy = remoteLoader.loadStringContent(AppConfig.Companion.testimonialsKey()).map(new Function<String, List<SuccessStory>>() {
      @Override
      public List<SuccessStory> apply(String it) throws JSONException {
        return parseTestimonials(it);
      }
    })
      .compose(singleSubscribeOn());
    return localy;
  }

  public Single<Long> sessionsToShowProUpsell()
  {
    Single localy = remoteLoader.loadLongContent(AppConfig.Companion.sessionsToShowProUpsellKey()).compose(
      singleSubscribeOn());
    return localy;
  }

  public final IRemoteContentLoader getRemoteLoader() {
    return this.remoteLoader;
  }
}
