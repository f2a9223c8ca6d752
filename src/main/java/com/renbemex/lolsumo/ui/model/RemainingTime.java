/*
 * Immutable holder of a countdown split into units; the getters return the values stored at
 * construction.
 */
package com.renbemex.lolsumo.ui.model;

/**
 * Time left until a date, split into days, hours, minutes and seconds (none negative).
 */
public final class RemainingTime {
    private final int days;
    private final int hours;
    private final int minutes;
    private final int seconds;

    /**
     * Values are stored as given with no check or carrying, so splitting the total into units is
     * the caller's job.
     */
    public RemainingTime(int days, int hours, int minutes, int seconds) {
        this.days = days;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getSeconds() {
        return seconds;
    }
}
