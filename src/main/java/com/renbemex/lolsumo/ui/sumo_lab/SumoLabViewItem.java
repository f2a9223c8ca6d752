/*
 * Adapter item that also names its section; COMPANION exposes the single Companion instance, which
 * has no members.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import com.renbemex.lolsumo.ui.custom.AdapterViewItem;

public interface SumoLabViewItem extends AdapterViewItem {
	public static final SumoLabViewItem.Companion COMPANION = Companion.instance;

	public String sectionName();

	public static final class Companion {
		static final Companion instance = new Companion();

		private Companion() {
		}
	}

}
