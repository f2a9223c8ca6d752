/*
 * Lists the four ability slots R, W, Q and E as enum constants.
 */
package com.renbemex.lolsumo.domain.model;

public enum Ability {
  R, W, Q, E
}
