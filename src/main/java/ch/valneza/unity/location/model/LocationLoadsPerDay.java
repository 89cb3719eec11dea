package ch.valneza.unity.location.model;

/**
 * How many high-accuracy location sessions ran on one day; date is the day key (yyyyMMdd).
 */
public class LocationLoadsPerDay {
    public String date;
    public int count;
}
