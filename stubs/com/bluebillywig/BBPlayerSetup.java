/* Stand-in for the Blue Billywig player SDK (com.bluebillywig), which no registry here serves: written from the app's callers. */
package com.bluebillywig;

public class BBPlayerSetup {
    private String playout;
    private String adunit;

    public void setPlayout(String playout) {
        this.playout = playout;
    }

    public void setAdunit(String adunit) {
        this.adunit = adunit;
    }
}
