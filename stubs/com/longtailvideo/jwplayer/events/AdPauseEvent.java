/* Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry here serves: written from the app's callers. */
package com.longtailvideo.jwplayer.events;


public class AdPauseEvent {
}
