package com.renbemex.lolsumo.di;

import com.renbemex.lolsumo.analytics.CrashReporter;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.repository.IAccountRepository;
import com.renbemex.lolsumo.network.async.NetworkCallAdapter;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.error.RetrofitErrorHandler;
import com.renbemex.lolsumo.network.interceptor.AsyncPollingInterceptor;
import com.renbemex.lolsumo.network.interceptor.GuestUserInterceptor;
import com.renbemex.lolsumo.network.interceptor.IRequestHeaderBuilder;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderBuilder;
import com.renbemex.lolsumo.network.interceptor.RequestHeaderInterceptor;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.persistence.PreferencesController;
import com.renbemex.lolsumo.ui.logging.LolsumoLogger;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import retrofit2.Retrofit;

/**
 * Provides the networking and JSON mapping dependencies.
 */
public class AppModule {

    public IRequestHeaderBuilder provideNetworkDataSource(IAccountRepository accountRepository,
                                                             CrashReporter reporter) {
        return new RequestHeaderBuilder(accountRepository, reporter);
    }

    public AsyncPollingInterceptor provideAuthInterceptor(okhttp3.OkHttpClient.Builder clientBuilder) {
        return new AsyncPollingInterceptor(clientBuilder.build());
    }

    /**
     * The guest user URL is built once, when this interceptor is created: the base URL from
     * preferences, with a null first argument, plus "/api/guest_user". A later change to the
     * stored base URL does not reach this instance.
     */
    public GuestUserInterceptor provideGuestUserApi(IAccountRepository accountRepository,
                                             CrashReporter reporter,
                                             IRequestHeaderBuilder headerBuilder,
                                             ObjectMapper objectMapper,
                                             DataMapper<TokenValidationResponse, Account> guestUserMapper,
                                             PreferencesController preferences){
        // This interceptor gets its own newly constructed OkHttpClient.Builder rather than the one from
        // provideHttpClient.
        return new GuestUserInterceptor(accountRepository, headerBuilder, reporter,
                new okhttp3.OkHttpClient.Builder().build(), RetrofitBuilders.resolveBaseUrl(null, preferences) + "/api/guest_user",
                objectMapper, guestUserMapper);
    }

    public RequestHeaderInterceptor provideConnectionInterceptor(IRequestHeaderBuilder headerBuilder) {
        return new RequestHeaderInterceptor(headerBuilder);
    }

    /**
     * The array order is the order in which interceptors reach RetrofitBuilders. Here only the
     * header interceptor is passed, with no polling interceptor.
     */
    public Retrofit provideRetrofit(ObjectMapper objectMapper,
                             GuestUserInterceptor guestUserInterceptor,
                             RequestHeaderInterceptor appInterceptor,
                             PreferencesController preferencesController) {
        Retrofit.Builder builder = RetrofitBuilders.createBuilderWithClient(guestUserInterceptor,
                new okhttp3.Interceptor[]{appInterceptor},
                objectMapper, preferencesController);
        return builder.build();
    }

    /**
     * This differs from provideRetrofit only by appending authInterceptor after appInterceptor.
     * Keep that order unless the interceptors no longer depend on it.
     */
    public Retrofit provideAuthenticatedRetrofit(ObjectMapper objectMapper,
                                          GuestUserInterceptor guestUserInterceptor,
                                          RequestHeaderInterceptor appInterceptor,
                                          AsyncPollingInterceptor authInterceptor,
                                          PreferencesController preferencesController) {
        Retrofit.Builder builder = RetrofitBuilders.createBuilderWithClient(guestUserInterceptor,
                new okhttp3.Interceptor[]{appInterceptor, authInterceptor}, objectMapper, preferencesController);
        return builder.build();
    }

    /**
     * This shares the guest user and header interceptors with provideRetrofit but leaves out the
     * polling interceptor.
     */
    public okhttp3.OkHttpClient.Builder provideHttpClient(GuestUserInterceptor guestUserInterceptor,
                                 RequestHeaderInterceptor appInterceptor) {
        return RetrofitBuilders.buildClient(guestUserInterceptor, new okhttp3.Interceptor[]{appInterceptor});
    }

    /**
     * Unknown JSON fields are ignored instead of failing deserialization, so responses that gain
     * new fields still parse. Jackson's disable changes the given mapper in place and returns that
     * same instance.
     */
    public ObjectMapper configureObjectMapper(ObjectMapper mapper){
        return mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }

    public NetworkErrorHelper provideJsonParser(ObjectMapper mapper) {
        return new RetrofitErrorHandler(mapper);
    }

    public NetworkCallAdapter provideApiService(ObjectMapper mapper, okhttp3.OkHttpClient.Builder httpClient,
                                                LolsumoLogger logger) {
        return new NetworkCallAdapter(httpClient.build(), mapper, logger);
    }
}
