/*
 * Converts between survey types: a SurveyStatus becomes the lowercase string sent in status
 * updates, and a network SurveyResponse becomes a domain Survey or null. READ and CANCELED are the
 * only statuses with strings; any other value throws NoWhenBranchMatchedException.
 */
package com.renbemex.lolsumo.domain.repository;

import com.renbemex.lolsumo.domain.model.survey.Survey;
import com.renbemex.lolsumo.network.rest.survey.SurveyResponse;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyMappingKt {
    public static final String statusToString(SurveyStatus $receiver) {
        return string($receiver);
    }

    private static final String string(SurveyStatus $receiver) {
        switch ($receiver) {
            case READ:
                return "read";
            case CANCELED:
                return "canceled";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Returns null when the response carries no URL.
    public static final Survey map(SurveyResponse $receiver) {
        Survey survey;
        if ($receiver.getUrl() != null) {
            String id = $receiver.getId();
            String title = $receiver.getTitle();
            // Missing title and text become empty strings so the Survey always gets non-null text,
            // while the other fields pass through unchanged, possibly null.
            if (title == null) {
                title = "";
            }
            String text = $receiver.getText();
            if (text == null) {
                text = "";
            }
            survey = new Survey(id, title, text, $receiver.getActionText(), $receiver.getImageUrl(), $receiver.getUrl(), $receiver.getTrackingId());
        } else {
            survey = null;
        }
        return survey;
    }
}
