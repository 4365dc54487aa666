/*
 * Date of one forecast day, kept as strings for the day, month name and weekday. Gson fills each
 * field from the member of the same name and leaves it null when that member is absent.
 */
package ie.nortetia.faieventapp.data.api.model;

public class ForecastDate {
    private String day;
    private String monthname;
    private String weekday;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonthname() {
        return monthname;
    }

    public void setMonthname(String monthname) {
        this.monthname = monthname;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
