/*
 * Navigation command carrying the Screen to show. The screen is set in the constructor and, since
 * there is no setter, is only read afterwards through getScreen.
 */
package ch.valneza.disco.ui.navigation.commands;

import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.Command;

/**
 * Command shows ui {@link ru.terrakok.cicerone.Screen}
 */
public class Show implements Command {

    private Screen screen;

    public Show(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }

}
