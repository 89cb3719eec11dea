/*
 * Walks a zzbx list in both directions with a cursor index that sits between elements. next reads
 * at index and then advances, while previous steps back and then reads, so next followed by
 * previous returns the same element. The size is captured once in the constructor, and every bound
 * check uses it.
 */
package app.location.ops;

import com.google.android.gms.internal.location.zzbr;
import com.google.android.gms.internal.location.zzbx;
import com.google.android.gms.internal.location.zzca;

import java.util.NoSuchElementException;

public final class LocationIterator extends zzca {
    public final int size;
    public int index;
    public final zzbx list;

    public LocationIterator(zzbx list, int index) {
        int i = list.size();
        // The start index is checked against the list size by zzbr.zzb before any field is set.
        zzbr.zzb(index, i, "index");
        this.size = i;
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        return hasNextItem();
    }

    @Override
    public final boolean hasPrevious() {
        return hasPreviousItem();
    }

    @Override
    public final Object next() {
        return nextItem();
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        return previousItem();
    }

    @Override
    public final int previousIndex() {
        // At index 0 this is -1, which matches hasPrevious returning false.
        return index - 1;
    }

    public final boolean hasNextItem() {
        // With size 3, indexes 0 to 2 have a next element and index 3 has none.
        return this.index < this.size;
    }

    public final boolean hasPreviousItem() {
        return this.index > 0;
    }

    public final Object nextItem() {
        if (!hasNextItem()) {
            throw new NoSuchElementException();
        } else {
            // The post-increment reads the current slot first, so from index 0 this returns
            // element 0 and leaves index at 1.
            return list.get(index++);
        }
    }

    public final Object previousItem() {
        if (!hasPreviousItem()) {
            throw new NoSuchElementException();
        } else {
            // The pre-decrement moves first, so from index 1 this returns element 0 and leaves
            // index at 0.
            return list.get(--index);
        }
    }
}
