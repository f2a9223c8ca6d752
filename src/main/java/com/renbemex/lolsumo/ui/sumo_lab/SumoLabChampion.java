/*
 * Wraps a Champion as a list row of the champion view type, returning the champion itself as the
 * row data.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import com.renbemex.lolsumo.domain.model.Champion;

public final class SumoLabChampion implements SumoLabViewItem {

	private final Champion champion;


	public SumoLabChampion(Champion champion) {
		this.champion = champion;
	}

	@Override
	public int viewType() {
		return SumoLabViewType.CHAMPION.viewType();
	}

	@Override
	public Object data() {
		return champion;
	}

	// Section label derived from the champion's name.
	@Override
	public String sectionName() {
		// Takes the name's first character, so "Nova" gives "N". An empty name makes
		// StringsKt.first throw.
		return String.valueOf(kotlin.text.StringsKt.first((CharSequence) champion.getName().getValue()));
	}
}
