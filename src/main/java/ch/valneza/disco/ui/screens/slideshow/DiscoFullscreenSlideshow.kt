package ch.valneza.disco.ui.screens.slideshow

import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment

/**
 * The fullscreen slideshow as the app opens it from a story; it shows the slideshow model the
 * story handed to the shared slideshow manager.
 */
class DiscoFullscreenSlideshow : FullscreenSlideshowFragment()
