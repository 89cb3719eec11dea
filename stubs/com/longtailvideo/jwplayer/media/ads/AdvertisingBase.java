/* Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry here serves: written from the app's callers. */
package com.longtailvideo.jwplayer.media.ads;

/** An ad schedule given to the player; no ad is ever played here. */
public abstract class AdvertisingBase {
}
