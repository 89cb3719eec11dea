package ch.valneza.disco.misc.collect;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;

/**
 * A non-blocking queue that holds at most {@code maxSize} elements: adding to a full queue first
 * removes the element at its head (the oldest one).
 */
public final class EvictingQueue<E> extends ForwardingObject implements Queue<E> {

    private final Queue<E> delegate;
    private final int maxSize;

    private EvictingQueue(int maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize (" + maxSize + ") must be >= 0");
        }
        this.delegate = new ArrayDeque<>(maxSize);
        this.maxSize = maxSize;
    }

    public static <E> EvictingQueue<E> create(int maxSize) {
        return new EvictingQueue<>(maxSize);
    }

    public int remainingCapacity() {
        return maxSize - size();
    }

    @Override
    public Queue<E> delegate() {
        return delegate;
    }

    @Override
    public boolean offer(E e) {
        return add(e);
    }

    @Override
    public boolean add(E e) {
        if (e == null) throw new NullPointerException();
        if (maxSize == 0) return true;
        if (size() == maxSize) delegate.remove();
        delegate.add(e);
        return true;
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        boolean changed = false;
        for (E e : collection) changed |= add(e);
        return changed;
    }

    @Override public E remove() { return delegate.remove(); }
    @Override public E poll() { return delegate.poll(); }
    @Override public E element() { return delegate.element(); }
    @Override public E peek() { return delegate.peek(); }
    @Override public int size() { return delegate.size(); }
    @Override public boolean isEmpty() { return delegate.isEmpty(); }
    @Override public boolean contains(Object o) { return delegate.contains(o); }
    @Override public Iterator<E> iterator() { return delegate.iterator(); }
    @Override public Object[] toArray() { return delegate.toArray(); }
    @Override public <T> T[] toArray(T[] a) { return delegate.toArray(a); }
    @Override public boolean remove(Object o) { return delegate.remove(o); }
    @Override public boolean containsAll(Collection<?> c) { return delegate.containsAll(c); }
    @Override public boolean removeAll(Collection<?> c) { return delegate.removeAll(c); }
    @Override public boolean retainAll(Collection<?> c) { return delegate.retainAll(c); }
    @Override public void clear() { delegate.clear(); }
}
