/*
 * Holds the six texts of an onboarding screen in public string fields that are set directly.
 * toString quotes each value and shows unset fields as null.
 */
package ch.valneza.unity.inapp.model;

public class AboOnBoardingScreenModel {

    public String title;
    public String text;
    public String buyButtonTitle;
    public String closeButtonTitle;
    public String background;
    public String date;

    @Override
    public String toString() {
        return "AboOnBoardingScreenModel{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", buyButtonTitle='" + buyButtonTitle + '\'' +
                ", closeButtonTitle='" + closeButtonTitle + '\'' +
                ", background='" + background + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
