/*
 * Holds string constants shared across screens. The first five are key names under which values
 * are put into and read back from an Android Bundle. The rest are title strings. A key only finds
 * its value when the sender and the reader use the same exact string, so both sides should refer
 * to these constants rather than to literal copies.
 */
package ie.nortetia.faieventapp.util;

/**
 *  Contains the Bundle keys and screen titles
 */
public class BundleUtils {

    /**
     * Bundle key names. Changing one of these values changes the key for every class that uses the
     * constant, but not for any code that spells the string out by hand.
     */
    public static final String BUNDLE_TITLE = "bundle_title";
    public static final String BUNDLE_IMAGE_URL = "bundle_image_url";
    public static final String BUNDLE_BUTTON_RESOURCE = "bundle_button_resource";
    public static final String BUNDLE_BUTTON_RESOURCE_ARRAY = "bundle_button_resource_array";
    public static final String BUNDLE_TEXT_URL = "bundle_text_url";

    /**
     * Title strings, separate from the keys above. They are plain text values, so any comparison
     * against them must match the whole string exactly, including case and spacing.
     */
    public static final String BUNDLE_TITLE_BREAKING_NEWS = "Breaking News";
    public static final String BUNDLE_TITLE_UPCOMING_MATCHES = "Upcoming Matches";
    public static final String BUNDLE_TITLE_TICKET_INFORMATION = "Ticket Information";
    public static final String BUNDLE_TITLE_GETTING_THERE = "Getting There";
    public static final String BUNDLE_TITLE_WHAT_TO_BRING = "What To Bring";
    public static final String BUNDLE_TITLE_TEAM_SHEET = "Team Sheet";
    public static final String BUNDLE_TITLE_GROUP_TABLE = "Group Table";
    public static final String BUNDLE_TITLE_OTHER_RESULTS = "Other Results";
    public static final String BUNDLE_TITLE_MANAGERS_UPDATE = "Managers Update";
    public static final String BUNDLE_TITLE_STADIUM_LEVELS = "Stadium Levels & Facilities ";
    public static final String BUNDLE_TITLE_ENTRY_MAP = "Entry Map";
    public static final String BUNDLE_TITLE_MATCH_TIMES = "Match Times";
    public static final String BUNDLE_TITLE_STADIUM_TV = "Stadium TV";
    public static final String BUNDLE_TITLE_TRANSPORT = "Transport";
    public static final String BUNDLE_TITLE_TRANSPORT_MAP = "Transport Map";
    public static final String BUNDLE_TITLE_TRAFFIC_RESTRICTIONS = "Traffic Restrictions";
    public static final String BUNDLE_TITLE_WEATHER = "Weather";

}
