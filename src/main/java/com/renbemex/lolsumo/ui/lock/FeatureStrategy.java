/*
 * One locked or unlocked behaviour for a feature, run with caller-supplied data.
 */
package com.renbemex.lolsumo.ui.lock;

public interface FeatureStrategy<T> {

    void execute(T data);

}
