/*
 * Casts the search list's adapter to FollowFriendAdapter, and throws if it is another type.
 */
@file:JvmName("FollowFriendActivityKt")

package com.renbemex.lolsumo.ui.friends

fun FollowFriendActivity.adapter() : FollowFriendAdapter = getSearchList().adapter as FollowFriendAdapter
