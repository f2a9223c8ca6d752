/*
 * Lets Kotlin code call the SuperlativeKindKt mappings as extension functions; each one only
 * forwards the receiver, and Java sees them as statics of SuperlativeKindKotlin.
 */
@file:JvmName("SuperlativeKindKotlin")

package com.renbemex.lolsumo.ui.superlatives

import com.renbemex.lolsumo.domain.model.superlative.SuperlativeKind

/*
 * Kotlin's views of the superlative kind mappings in [SuperlativeKindKt], in the forms the Kotlin
 * screens call.
 */

fun SuperlativeKind.nameRes(): Int = SuperlativeKindKt.nameRes(this)

fun SuperlativeKind.subtitle(): Int = SuperlativeKindKt.subtitle(this)

/**
 * The result stays nullable, so a kind without a unit yields null here too.
 */
fun SuperlativeKind.valueUnit(): Int? = SuperlativeKindKt.valueUnit(this)
