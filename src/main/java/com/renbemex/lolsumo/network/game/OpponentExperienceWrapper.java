/*
 * Holds the opponent performance response that Jackson reads from the "opponent_performance" key,
 * together with a mutable DataStatus that can be changed through the StatusResponse setter.
 * Equality, hashing and the text form depend only on the performance, so two wrappers with
 * different statuses still compare equal.
 */
package com.renbemex.lolsumo.network.game;

import com.renbemex.lolsumo.network.DataStatus;
import com.renbemex.lolsumo.network.async.StatusResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The OpponentExperienceWrapper wraps the response that is nested under "opponent_performance"
 */
public final class OpponentExperienceWrapper implements StatusResponse {
    private final OpponentExperienceResponse performance;

    // status starts out as completed
    private DataStatus status;

    public OpponentExperienceWrapper(@JsonProperty("opponent_performance") OpponentExperienceResponse performance) {
        this.performance = performance;
        // Each new wrapper starts as COMPLETED, including one built by copy, so a copy does not
        // keep this wrapper's current status.
        status = DataStatus.COMPLETED;
    }

    @Override
    public void setStatus(DataStatus status) {
        this.status = status;
    }

    public final OpponentExperienceResponse getPerformance() {
        return performance;
    }

    public final OpponentExperienceWrapper copy(@JsonProperty("opponent_performance") OpponentExperienceResponse performance) {
        return new OpponentExperienceWrapper(performance);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof OpponentExperienceWrapper) {
                OpponentExperienceWrapper other = (OpponentExperienceWrapper) o;
                // Status is not compared, and a null performance on both sides counts as equal
                // through Objects.equals.
                if (Objects.equals(performance, other.performance)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null performance hashes to 0 and status plays no part.
        return performance != null ? performance.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OpponentExperienceWrapper(performance=" + performance + ")";
    }
}
