/*
 * Pairs a user with their offers; only the NORMAL role counts as logged in.
 */
package com.renbemex.lolsumo.domain.model.account

data class UserInfo(val user: User, val offers: List<Offer>){
    constructor() : this(User(AccountRole.GUEST, ""), listOf())

    fun isUserLogged(): Boolean = this.user.role == AccountRole.NORMAL
}
