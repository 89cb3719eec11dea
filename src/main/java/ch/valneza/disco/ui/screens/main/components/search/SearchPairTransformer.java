/*
 * Adapts a kotlin Pair to SearchViewModel.createFeedsSource as an androidx Function, and adds two
 * static helpers: an int-to-boolean mapping and a three-string join.
 */
package ch.valneza.disco.ui.screens.main.components.search;

import androidx.arch.core.util.Function;

import kotlin.Pair;

public final class SearchPairTransformer implements Function {

	/**
	 * Maps 1 and 4 to false and maps 2 and 3 to true. Any other value, such as 0 or 5, reaches
	 * throw null and raises a NullPointerException.
	 */
	public static boolean resolveFlag(int value) {
		switch (value) {
			case 1:
				return false;
			case 2:
				return true;
			case 3:
				return true;
			case 4:
				return false;
			default:
				throw null;
		}
	}

	/**
	 * As with any StringBuilder, capacity is only the starting size, and a negative value throws
	 * NegativeArraySizeException.
	 */
	public static String concat3(int capacity, String first, String second, String third) {
		return new StringBuilder(capacity)
				.append(first)
				.append(second)
				.append(third)
				.toString();
	}

	@Override
	public final Object apply(Object obj) {
		return SearchViewModel.createFeedsSource((Pair) obj);
	}
}
