/* Stand-in for Cicerone (ru.terrakok.cicerone), which no registry here serves: written from the app's callers. */
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
