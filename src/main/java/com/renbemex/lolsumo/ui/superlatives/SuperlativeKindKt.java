/*
 * Maps each superlative kind to the Android string resources shown for it (a title, a subtitle, a
 * phrase and an optional value unit) and turns a raw integer value into display text. The three
 * title-like lookups cover the same twelve kinds and throw for anything else, while valueUnit and
 * formattedValue fall back to a default branch. formattedValue relies on NumberFormatter for the
 * number itself and only adds a suffix for each kind.
 */
package com.renbemex.lolsumo.ui.superlatives;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.superlative.SuperlativeKind;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class SuperlativeKindKt {

    /**
     * Returns the title resource id; a null kind fails with NullPointerException at the switch,
     * before any case is reached.
     */
    public static final int nameRes(SuperlativeKind kind) {
        switch (kind) {
            case SIGNATURE_CHAMPION:
                return R.string.signature_champion;
            case WRECKING_BALL:
                return R.string.wrecking_ball;
            case THE_UNTOUCHABLE:
                return R.string.the_untouchable;
            case CAPITALIST:
                return R.string.capitalist;
            case MAKE_IT_RAIN:
                return R.string.make_it_rain;
            case MEAT_SHIELD:
                return R.string.meat_shield;
            case GRAVE_DIGGER:
                return R.string.grave_digger;
            case FARM_MASTER:
                return R.string.farm_master;
            case NEIGHBORHOOD_WATCH:
                return R.string.neighborhood_watch;
            case BAD_KARMA:
                return R.string.bad_karma;
            case POOR_CHURCH_MOUSE:
                return R.string.poor_church_mouse;
            case SEE_NO_EVIL:
                return R.string.see_no_evil;
            // Reached only by a kind without a case above; subtitle and phrase end with the same
            // throw, so a new kind needs a case in all three methods.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the subtitle resource id, with the same kinds and failure cases as nameRes.
     */
    public static final int subtitle(SuperlativeKind kind) {
        switch (kind) {
            case SIGNATURE_CHAMPION:
                return R.string.signature_champion_subtitle;
            case WRECKING_BALL:
                return R.string.wrecking_ball_subtitle;
            case THE_UNTOUCHABLE:
                return R.string.the_untouchable_subtitle;
            case CAPITALIST:
                return R.string.capitalist_subtitle;
            case MAKE_IT_RAIN:
                return R.string.make_it_rain_subtitle;
            case MEAT_SHIELD:
                return R.string.meat_shield_subtitle;
            case GRAVE_DIGGER:
                return R.string.grave_digger_subtitle;
            case FARM_MASTER:
                return R.string.farm_master_subtitle;
            case NEIGHBORHOOD_WATCH:
                return R.string.neighborhood_watch_subtitle;
            case BAD_KARMA:
                return R.string.bad_karma_subtitle;
            case POOR_CHURCH_MOUSE:
                return R.string.poor_church_mouse_subtitle;
            case SEE_NO_EVIL:
                return R.string.see_no_evil_subtitle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the phrase resource id, with the same coverage and failures as nameRes.
     */
    public static final int phrase(SuperlativeKind kind) {
        switch (kind) {
            case SIGNATURE_CHAMPION:
                return R.string.signature_champion_phrase;
            case WRECKING_BALL:
                return R.string.wrecking_ball_phrase;
            case THE_UNTOUCHABLE:
                return R.string.the_untouchable_phrase;
            case CAPITALIST:
                return R.string.capitalist_phrase;
            case MAKE_IT_RAIN:
                return R.string.make_it_rain_phrase;
            case MEAT_SHIELD:
                return R.string.meat_shield_phrase;
            case GRAVE_DIGGER:
                return R.string.grave_digger_phrase;
            case FARM_MASTER:
                return R.string.farm_master_phrase;
            case NEIGHBORHOOD_WATCH:
                return R.string.neighborhood_watch_phrase;
            case BAD_KARMA:
                return R.string.bad_karma_phrase;
            case POOR_CHURCH_MOUSE:
                return R.string.poor_church_mouse_phrase;
            case SEE_NO_EVIL:
                return R.string.see_no_evil_phrase;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Only percentage-based kinds carry a unit; all others return null.
    public static final Integer valueUnit(SuperlativeKind kind) {
        switch (kind) {
            case SIGNATURE_CHAMPION:
            case BAD_KARMA:
                // Both kinds share the bad_karma unit resource; the value is boxed because the
                // method returns null for every other kind.
                return Integer.valueOf(R.string.bad_karma_value_unit);
            default:
                return null;
        }
    }

    /**
     * Builds the value text from NumberFormatter output plus a suffix chosen by kind: BAD_KARMA 42
     * gives "42%", SIGNATURE_CHAMPION 1500 gives "1.5K%", CAPITALIST 12500 gives "12.5K Gold", and
     * any other kind with 7 gives "7".
     */
    public static final String formattedValue(SuperlativeKind kind, int value) {
        switch (kind) {
            case BAD_KARMA:
            case SIGNATURE_CHAMPION:
                // The "%s" format copies the formatter's string unchanged; the percent sign is
                // appended outside the format string, where it needs no escaping.
                return String.format("%s", Arrays.copyOf(new Object[]{NumberFormatter.instance.invoke(value)}, 1)) + "%";
            case CAPITALIST:
                return String.format("%s Gold", Arrays.copyOf(new Object[]{NumberFormatter.instance.invoke(value)}, 1));
            default:
                return String.format("%s", Arrays.copyOf(new Object[]{NumberFormatter.instance.invoke(value)}, 1));
        }
    }
}
