/*
 * A recommended rune page: its names, bonus text, path, perk rows and the other champions that use
 * it.
 */
package com.renbemex.lolsumo.domain.model.sumo_lab

data class RunePage(
        val name: String,
        val title: String,
        val bonus: String,
        val path: List<PathItem>,
        val perks: List<RunesReforge>,
        val alsoUsedBy: List<RuneUsedBy>)
