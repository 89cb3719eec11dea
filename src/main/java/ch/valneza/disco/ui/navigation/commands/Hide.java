package ch.valneza.disco.ui.navigation.commands;

import ru.terrakok.cicerone.commands.Command;

/**
 * Command hides ui {@link ru.terrakok.cicerone.Screen}
 */
public class Hide implements Command {
}
