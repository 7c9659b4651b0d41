/*
 * Orders SortModel items by count, largest first, by subtracting o1's count from o2's.
 */
package com.obtenex.util;

import com.obtenex.ui.bean.SortModel;

import java.util.Comparator;

public class SameCountComparatorFilter implements Comparator<SortModel> {

	@Override
	public int compare(SortModel o1, SortModel o2) {
		return o2.getCount() - o1.getCount();
	}
}
