package ch.valneza.unitystory.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StorySlideNavigatorTest {

    @Test
    public void openSlideShow_reachesTheListenerTheHostSet() {
        StorySlideNavigator navigator = new StorySlideNavigator();
        int[] opened = {0};
        navigator.setOpenSlideShowListener(() -> opened[0]++);

        StoryNavigator asNavigator = navigator;
        assertTrue(asNavigator.openSlideShow());
        assertEquals(1, opened[0]);
    }

    @Test
    public void openSlideShow_withoutListener_reportsNotOpened() {
        assertFalse(new StorySlideNavigator().openSlideShow());
    }
}
