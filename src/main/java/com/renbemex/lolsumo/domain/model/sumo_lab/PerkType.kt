/*
 * Sorts runes into keystones and all the others.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

enum class PerkType { KEYSTONE, OTHER }
