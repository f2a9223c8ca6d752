/*
 * Whether a rune tree is primary, secondary or neither.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

enum class RuneType { NONE, PRIMARY, SECONDARY }
