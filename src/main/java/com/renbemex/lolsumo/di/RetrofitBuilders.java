/*
 * Static helpers that assemble Retrofit builders for the REST interfaces: buildClient sets up an
 * OkHttp client with interceptors and a connection pool, createJsonConverter wraps a Jackson
 * ObjectMapper, and createBuilder joins them with an RxJava2 call adapter and a base URL from
 * resolveBaseUrl. createBuilderWithClient runs that whole chain with a null base URL, so the URL
 * there always comes from resolveBaseUrl's lookup.
 */
package com.renbemex.lolsumo.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.TimeUnit;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class RetrofitBuilders
{
  /**
   * A null client leaves Retrofit to create its own default OkHttpClient when build() is called.
   */
  public static Retrofit.Builder createBuilder(String baseUrl, okhttp3.OkHttpClient client, Converter.Factory jsonConverter, com.renbemex.lolsumo.persistence.PreferencesController preferencesController)
  {
    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(resolveBaseUrl(baseUrl, preferencesController)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(jsonConverter);
    if (client != null) {
      builder.client(client);
    }
    return builder;
  }
  
  public static String resolveBaseUrl(String baseUrl, com.renbemex.lolsumo.persistence.PreferencesController preferencesController)
  {
    // A non-null baseUrl is returned unchanged; only null triggers the preference and system
    // property lookup.
    if (baseUrl == null)
    {
      // Only staging builds may override the base URL from preferences
      if (("live".equals("staging")) && (preferencesController.contains("dev_custom_url"))) {
        baseUrl = preferencesController.getString("dev_custom_url");
      } else {
        // The system property lolsumo.base_url points runs and tests at another host.
        baseUrl = System.getProperty("lolsumo.base_url", "https://prod.app.example");
      }
    }
    return baseUrl;
  }
  
  public static okhttp3.OkHttpClient.Builder buildClient(okhttp3.Interceptor networkInterceptor, okhttp3.Interceptor[] interceptors)
  {
    okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
    // Application interceptors are added in array order, which is the order OkHttp runs them; a
    // null array adds none.
    if (interceptors != null) {
      for (okhttp3.Interceptor i : interceptors) {
        clientBuilder.addInterceptor(i);
      }
    }
    if (networkInterceptor != null) {
      clientBuilder.addNetworkInterceptor(networkInterceptor);
    }
    clientBuilder.retryOnConnectionFailure(true);
    // Zero allowed idle connections means each connection is closed once it goes idle instead of
    // being kept for reuse.
    clientBuilder.connectionPool(new okhttp3.ConnectionPool(0, 30L, TimeUnit.SECONDS));
    return clientBuilder;
  }
  
  public static Retrofit.Builder createBuilderWithClient(okhttp3.Interceptor networkInterceptor, okhttp3.Interceptor[] interceptors, ObjectMapper objectMapper, com.renbemex.lolsumo.persistence.PreferencesController controller)
  {
    return createBuilder(null, buildClient(networkInterceptor, interceptors).build(), createJsonConverter(objectMapper), controller);
  }
  
  public static Converter.Factory createJsonConverter(ObjectMapper objectMapper)
  {
    return JacksonConverterFactory.create(objectMapper);
  }
}
