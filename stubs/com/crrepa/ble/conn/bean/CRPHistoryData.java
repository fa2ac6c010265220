// Stand-in for the CRP watch SDK's history records: what the watch holds and hands over when the app syncs. Each
// record has its day (0 today, -1 yesterday ...) and time of day as the data file gives them, and the time they
// stand for (millis), set when the watch loads them. A sleep segment starting from noon on belongs to the night
// that ends on its day.
package com.crrepa.ble.conn.bean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CRPHistoryData {
    public static class Record {
        public int day;
        public String at;
        public transient long time;
        /** Midnight of the day the record belongs to. */
        public transient long dayStart;
    }

    /** The steps of one hour, with their distance and energy. */
    public static class Step extends Record { public int steps; public int meters; public float calories; }

    /** A sleep segment: mode 0 awake, 1 light, 2 deep, for minutes from its start. */
    public static class Sleep extends Record { public int mode; public int minutes; }

    public static class HeartRate extends Record { public int bpm; }

    public static class BloodPressure extends Record { public int sbp; public int dbp; }

    public static class BloodOxygen extends Record { public int percent; }

    public static class Temperature extends Record { public float celsius; }

    public static class Sport extends Record {
        public int type; public int seconds; public int steps; public int meters; public float calories;
        public int avgHeart; public int maxHeart; public int minHeart;
    }

    public static class Ecg extends Record {
        public int hr; public int sbp; public int dbp; public int hrv; public int fatigue; public int load; public int body;
        public int heart; public int[] samples;
    }

    public List<Step> steps = new ArrayList<>();
    public List<Sleep> sleep = new ArrayList<>();
    public List<HeartRate> heartRate = new ArrayList<>();
    public List<BloodPressure> bloodPressure = new ArrayList<>();
    public List<BloodOxygen> bloodOxygen = new ArrayList<>();
    public List<Temperature> temperature = new ArrayList<>();
    public List<Sport> sport = new ArrayList<>();
    public List<Ecg> ecg = new ArrayList<>();

    /** Sets each record's time from its day and time of day, counted from today. */
    public void dateRecords(Calendar today) {
        List<List<? extends Record>> all = List.of(steps, sleep, heartRate, bloodPressure, bloodOxygen, temperature, sport, ecg);
        for (List<? extends Record> records : all) {
            for (Record r : records) {
                Calendar c = (Calendar) today.clone();
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                c.add(Calendar.DAY_OF_MONTH, r.day);
                r.dayStart = c.getTimeInMillis();
                int hour = Integer.parseInt(r.at.substring(0, 2));
                if (records == sleep && hour >= 12) c.add(Calendar.DAY_OF_MONTH, -1);
                c.set(Calendar.HOUR_OF_DAY, hour);
                c.set(Calendar.MINUTE, Integer.parseInt(r.at.substring(3, 5)));
                r.time = c.getTimeInMillis();
            }
        }
    }
}
