package unlimited.vsbcore.utils;

public class DateHelper {
    /**
     * The time from the given epoch-millisecond date to now, as days, hours, minutes and seconds;
     * leading units that are zero are left out.
     */
    public static String formatDateDiff(long date) {
        long seconds = (System.currentTimeMillis() - date) / 1000;
        String diff = seconds / 86400 + "d " + seconds / 3600 % 24 + "h " + seconds / 60 % 60 + "m " + seconds % 60 + "s";
        // Only leading zero units are removed, so 0d 0h 2m 3s gives 2m 3s, and the seconds always
        // stay.
        return diff.replaceFirst("^(0[dhm] )+", "");
    }
}
