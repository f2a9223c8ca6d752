/*
 * Implements the login repository on top of a REST client. Each method calls one endpoint and maps
 * the response to a domain type with an injected mapper. It then composes the base class's
 * network-error transformer and its subscribe-on transformer. Guest creation and phone login both
 * produce an Account through the same mapper, while currentUser produces a User.
 */
package com.renbemex.lolsumo.network.login;

import com.renbemex.lolsumo.domain.executor.ThreadExecutor;
import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.domain.repository.LoginRepository;
import com.renbemex.lolsumo.network.BaseRestRepository;
import com.renbemex.lolsumo.network.error.NetworkErrorHelper;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.LoginRest;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.network.rest.UserResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class LoginRestRepository extends BaseRestRepository implements LoginRepository {
    private final LoginRest loginRest;
    private final DataMapper<TokenValidationResponse, Account> accountMapper;
    private final DataMapper<UserResponse, User> userMapper;

    public LoginRestRepository(LoginRest loginRest, DataMapper<TokenValidationResponse, Account> accountMapper,
                               DataMapper<UserResponse, User> userMapper, NetworkErrorHelper networkErrorHelper,
                               ThreadExecutor executor) {
        // The base class gets the executor and error helper, and from them supplies the
        // transformers composed in every method below.
        super(executor, networkErrorHelper);
        this.loginRest = loginRest;
        this.accountMapper = accountMapper;
        this.userMapper = userMapper;
    }

    public final DataMapper<TokenValidationResponse, Account> getAccountMapper() {
        return accountMapper;
    }

    public final DataMapper<UserResponse, User> getUserMapper() {
        return userMapper;
    }

    @Override
    public Single<Account> createGuestUser(String adId) {
        // The guest token response goes through the same account mapper that login uses, so both
        // paths yield Accounts built the same way.
        return loginRest.requestGuestToken().map(it -> getAccountMapper().transform(it)).compose(singleNetworkError()).compose(singleSubscribeOn());
    }

    @Override
    public Single<Account> login(String phoneNumber, int validationSecret) {
        // The phone number and numeric secret are sent together, and the validated token response
        // becomes an Account.
        return loginRest.validateToken(phoneNumber, validationSecret).map(it -> getAccountMapper().transform(it)).compose(singleNetworkError()).compose(singleSubscribeOn());
    }

    @Override
    public Completable requestToken(String phoneNumber, String magic) {
        // toCompletable discards the response body, so callers learn only whether the request
        // succeeded; errors pass through the completable form of the error transformer.
        return loginRest.requestToken(phoneNumber, magic).toCompletable().compose(completableNetworkError()).compose(completableSubscribeOn());
    }

    @Override
    public Single<User> currentUser() {
        // The response wraps the user, so getUser unwraps it before the mapper sees it.
        return loginRest.user().map(it -> getUserMapper().transform(it.getUser())).compose(singleNetworkError()).compose(singleSubscribeOn());
    }

    @Override
    public Single<Boolean> hasToken() {
        // The renewal counts as successful only when the server answers "ok"
        return loginRest.renewToken().map(it -> "ok".equals(it.getMsg())).compose(singleNetworkError()).compose(singleSubscribeOn());
    }
}
