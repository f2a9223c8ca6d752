/*
 * Six fixed build item kinds; declaration order sets their ordinals.
 */
package com.renbemex.lolsumo.domain.model

enum class BuildItemRawType { GENERIC_ITEM, WARD, CONSUMABLE, ELIXIR, BOOTS, TRINKET }
