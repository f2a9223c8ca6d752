/*
 * Maps the backend's user body to the domain User, keeping the id as is.
 */
package com.renbemex.lolsumo.network.login;

import com.renbemex.lolsumo.domain.model.account.AccountRole;
import com.renbemex.lolsumo.domain.model.account.User;
import com.renbemex.lolsumo.network.rest.DataMapper;
import com.renbemex.lolsumo.network.rest.UserResponse;

/**
 * Only the role "normal" makes a registered user; any other role is a guest.
 */
public class UserDataMapper implements DataMapper<UserResponse, User> {
    @Override
    public User transform(UserResponse input) {
        // The comparison is case-sensitive and null-safe, so "Normal" or a missing role gives
        // GUEST; a missing premium flag gives false.
        AccountRole role = "normal".equals(input.getRole()) ? AccountRole.NORMAL : AccountRole.GUEST;
        return new User(role, input.getId(), Boolean.TRUE.equals(input.getPremium()));
    }
}
