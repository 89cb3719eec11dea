/* Stand-in for Cicerone (ru.terrakok.cicerone), which no registry here serves: written from the app's callers. */
package ru.terrakok.cicerone;

import java.util.ArrayList;
import java.util.List;
import ru.terrakok.cicerone.commands.Command;

/**
 * Hands commands to the navigator that is set; while none is set they wait and are applied, in
 * order, once one is set.
 */
public class CommandBuffer implements NavigatorHolder {
    private Navigator navigator;
    private final List<Command[]> pending = new ArrayList<>();

    @Override
    public void setNavigator(Navigator navigator) {
        this.navigator = navigator;
        while (!pending.isEmpty() && this.navigator != null) {
            this.navigator.applyCommands(pending.remove(0));
        }
    }

    @Override
    public void removeNavigator() {
        navigator = null;
    }

    void executeCommands(Command[] commands) {
        if (navigator != null) {
            navigator.applyCommands(commands);
        } else {
            pending.add(commands);
        }
    }
}
