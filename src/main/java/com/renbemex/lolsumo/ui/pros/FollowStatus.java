/*
 * FollowProsActivity sets FINISHED or ERROR once the presenter answers.
 */
package com.renbemex.lolsumo.ui.pros;

/**
 * State of a follow toggle sent for one row: LOADING while the request runs, then FINISHED or
 * ERROR.
 */
public enum FollowStatus {
    LOADING,
    FINISHED,
    ERROR
}
