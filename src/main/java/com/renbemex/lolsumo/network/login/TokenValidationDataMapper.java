/*
 * Maps a token answer to an Account, handing the nested user to the injected user mapper.
 */
package com.renbemex.lolsumo.network.login;

import com.renbemex.lolsumo.domain.model.account.Account;
import com.renbemex.lolsumo.domain.model.account.AccountRole;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.TokenValidationResponse;
import com.renbemex.lolsumo.network.rest.UserResponse;

/**
 * The account holds the token; it counts as logged in only when its user is a registered one.
 */
public class TokenValidationDataMapper implements DataMapper<TokenValidationResponse, Account> {
    private final DataMapper<UserResponse, User> userMapper;

    public TokenValidationDataMapper(DataMapper<UserResponse, User> userMapper) {
        this.userMapper = userMapper;
    }

    @Override
    public Account transform(TokenValidationResponse input) {
        User user = input.getUser() != null ? userMapper.transform(input.getUser()) : null;
        // With a user whose mapped role is NORMAL the account is logged in. A GUEST role leaves it
        // logged out, and with no user at all it is logged out and its user is null.
        return new Account(input.getToken(), user != null && user.getRole() == AccountRole.NORMAL, user);
    }
}
