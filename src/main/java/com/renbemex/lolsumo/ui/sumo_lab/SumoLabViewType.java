/*
 * Maps each index row kind to an adapter view type number and builds its view holder. HEADER,
 * CHAMPION and ADVERTISEMENT each inflate their own layout against the parent without attaching
 * it, then wrap it in the matching holder.
 */
package com.renbemex.lolsumo.ui.sumo_lab;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbemex.lolsumo.R;

public enum SumoLabViewType {
	HEADER {
		@Override
		public int viewType() {
			// The number is the ordinal, so HEADER is 0, CHAMPION 1 and ADVERTISEMENT 2.
			// Reordering the constants changes the numbers that items report.
			return this.ordinal();
		}

		@Override
		public SumoLabIndexViewHolder viewHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sumo_lab_index_header, parent, false);
			return new SumoLabHeaderViewHolder(view);
		}
	},
	CHAMPION {
		@Override
		public int viewType() {
			return this.ordinal();
		}

		@Override
		public SumoLabIndexViewHolder viewHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sumo_lab_index_item, parent, false);
			return new SumoLabChampionViewHolder(view);
		}
	},
	ADVERTISEMENT {
		@Override
		public int viewType() {
			return this.ordinal();
		}

		@Override
		public SumoLabIndexViewHolder viewHolder(ViewGroup parent) {
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sumo_lab_ad_item, parent, false);
			return new SumoLabIndexAdVH(view);
		}
	};


	SumoLabViewType() {
	}

	public abstract int viewType();

	public abstract SumoLabIndexViewHolder viewHolder(ViewGroup parent);
}
