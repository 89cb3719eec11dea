package app.sort;

import androidx.core.text.util.LinkifyCompat;

import java.util.Comparator;

/**
 * Orders link specs by ascending start. On equal starts the later end sorts first, so [2,9) comes
 * before [2,5).
 */
public final class LinkSpanComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // Arguments that are not LinkSpec fail here with ClassCastException.
        LinkifyCompat.LinkSpec a = (LinkifyCompat.LinkSpec) o1;
        LinkifyCompat.LinkSpec b = (LinkifyCompat.LinkSpec) o2;

        int result;
        int s1 = a.start;
        int s2 = b.start;
        if (s1 < s2) {
            result = -1;
        } else if (s1 > s2) {
            result = 1;
        } else {
            // same start: the longer span comes first
            result = Integer.compare(b.end, a.end);
        }
        return result;
    }
}
