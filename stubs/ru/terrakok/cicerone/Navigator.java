/* Stand-in for Cicerone (ru.terrakok.cicerone), which no registry here serves: written from the app's callers. */
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

public interface Navigator {
    void applyCommands(Command[] commands);
}
