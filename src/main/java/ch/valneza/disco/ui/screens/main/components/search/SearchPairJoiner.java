/*
 * Adapts a kotlin Pair to SearchViewModel.createNetworkStateSource as an androidx Function, and
 * offers concat2 to join two strings.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import androidx.arch.core.util.Function;

import kotlin.Pair;

public final class SearchPairJoiner implements Function {
	/**
	 * capacity only sets the starting buffer size, and a longer result grows the buffer. A null
	 * argument is appended as the text null.
	 */
	public static String concat2(int capacity, String first, String second) {
		return new StringBuilder(capacity)
				.append(first)
				.append(second)
				.toString();
	}

	@Override
	public final Object apply(Object obj) {
		// Throws ClassCastException when obj is not a Pair.
		return SearchViewModel.createNetworkStateSource((Pair) obj);
	}
}
