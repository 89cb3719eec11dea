package ch.valneza.disco.misc.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The scroll controller keeps its last speed samples in an EvictingQueue and averages them once
 * it is full: the queue must keep exactly the newest maxSize samples.
 */
public class EvictingQueueTest {

    @Test
    public void fullQueueDropsOldestOnAdd() {
        EvictingQueue<Double> queue = EvictingQueue.create(3);
        queue.add(1.0);
        queue.add(2.0);
        queue.add(3.0);
        queue.add(4.0);

        assertEquals(3, queue.size());
        assertEquals(Arrays.asList(2.0, 3.0, 4.0), new ArrayList<>(queue));
        assertEquals(0, queue.remainingCapacity());
    }

    @Test
    public void zeroSizeQueueKeepsNothingAndClearEmpties() {
        EvictingQueue<Double> none = EvictingQueue.create(0);
        assertTrue(none.add(1.0));
        assertTrue(none.isEmpty());

        EvictingQueue<Double> queue = EvictingQueue.create(2);
        queue.addAll(Arrays.asList(1.0, 2.0, 3.0));
        assertEquals(Arrays.asList(2.0, 3.0), new ArrayList<>(queue));
        queue.clear();
        assertTrue(queue.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeSizeIsRefused() {
        EvictingQueue.create(-1);
    }

    @Test(expected = NullPointerException.class)
    public void nullElementIsRefused() {
        EvictingQueue.<Double>create(2).add(null);
    }
}
