/*
 * Runs the map page's bean against a live database. addData inserts two districts, two towns, two
 * indicators, two organizations, two files, three branches and two other markers, each name ending
 * in a per-run tag. Each test builds its own BranchBean and compares only the tagged items, with
 * the tag removed, so rows already in the database cannot change the outcome. Tests change only
 * bean state, never the shared rows, so they may run in any order. removeData deletes the two file
 * records by name once every test has finished.
 */
package pmn.microeye;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.faces.component.behavior.AjaxBehavior;

import com.mysql.jdbc.MySQLConnection;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.primefaces.component.gmap.GMap;
import org.primefaces.event.map.GeocodeEvent;
import org.primefaces.event.map.OverlaySelectEvent;
import org.primefaces.model.map.GeocodeResult;
import org.primefaces.model.map.LatLng;
import org.primefaces.model.map.Marker;

import pmn.dal.access.Adapter;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;
import pmn.log.Prop;

/**
 * The map page's bean against the running MariaDB, with its data added through the MicroEye
 * procedures. The bean loads every branch and other marker, so the checks look at this run's
 * uniquely named rows only. Year 2601 is this class's own.
 */
public class BranchBeanTest {

    /**
     * System.nanoTime makes the suffix unique to this run, so "b1" + tag and the stripped "b1"
     * identify this run's rows.
     */
    private static final String tag = "m" + System.nanoTime();
    /**
     * Read before any insert, so the page-open test can expect exactly two more reporting
     * organizations.
     */
    private static int orgsBefore;

    @BeforeClass
    public static void addData() throws Exception {
        orgsBefore = new BranchBean().getReportingOrgs();
        Connection con = Adapter.getInstance().fetchConnection();
        Procedures pr = new FactoryAccess().getFactory().getProcedureObject();
        pr.PRC_ME_ADD_DISTRICT(con, "da" + tag, "Punjab");
        pr.PRC_ME_ADD_DISTRICT(con, "db" + tag, "Sindh");
        pr.PRC_ME_ADD_TOWN(con, "ta" + tag, "da" + tag);
        pr.PRC_ME_ADD_TOWN(con, "tb" + tag, "db" + tag);
        pr.PRC_ME_ADD_INDICATOR(con, "i1" + tag);
        pr.PRC_ME_ADD_INDICATOR(con, "i2" + tag);
        pr.PRC_ME_ADD_ORGANIZATION(con, "oa" + tag, "a" + tag);
        pr.PRC_ME_ADD_ORGANIZATION(con, "ob" + tag, "b" + tag);
        // The procedure returns a list whose first element is the new file id. The file names its
        // organization by the first argument given to PRC_ME_ADD_ORGANIZATION ("oa"), while
        // branches show the second ("a"), as the merge test expects.
        int fa = (Integer) pr.PRC_ME_FILE_DETAILS_ADD(con, "fa" + tag, "/up", 3.0, "1kb", "tester", "oa" + tag, "2601").get(0);
        int fb = (Integer) pr.PRC_ME_FILE_DETAILS_ADD(con, "fb" + tag, "/up", 1.0, "1kb", "tester", "ob" + tag, "2601").get(0);
        // Rows come as branch names b1, b1, b2, b1: the last b1 is another branch of the same name.
        int b1 = (Integer) pr.PRC_ME_ADD_BRANCH(con, "b1" + tag, "Punjab", "da" + tag, "ta" + tag, "74.3", "31.5", fa).get(0);
        // Indicator values go in as text; the merge test expects them back as "i1=1 i2=2" on the
        // first branch.
        pr.PRC_ME_ADD_INDICATOR_DATA(con, fa, "i1" + tag, b1, "1");
        pr.PRC_ME_ADD_INDICATOR_DATA(con, fa, "i2" + tag, b1, "2");
        int b2 = (Integer) pr.PRC_ME_ADD_BRANCH(con, "b2" + tag, "Sindh", "db" + tag, "tb" + tag, "67.0", "24.8", fb).get(0);
        pr.PRC_ME_ADD_INDICATOR_DATA(con, fb, "i1" + tag, b2, "3");
        // Inserting b2 between the two b1 branches lets the bean tell them apart, because a change
        // of name is what starts a new branch.
        int b3 = (Integer) pr.PRC_ME_ADD_BRANCH(con, "b1" + tag, "Sindh", "db" + tag, "tb" + tag, "67.1", "24.9", fa).get(0);
        pr.PRC_ME_ADD_INDICATOR_DATA(con, fa, "i1" + tag, b3, "4");
        // The types "atm" and "agent" are the values that setSelectOtherMarkers later chooses
        // between.
        pr.PRC_ME_ADD_OTHER_MARKERS(con, "atm" + tag, "atm", "33.7", "73.0");
        pr.PRC_ME_ADD_OTHER_MARKERS(con, "agent" + tag, "agent", "24.86", "67.01");
        con.close();
    }

    @AfterClass
    public static void removeData() throws Exception {
        Connection con = Adapter.getInstance().fetchConnection();
        Procedures pr = new FactoryAccess().getFactory().getProcedureObject();
        // Files are deleted by the same name and uploader "tester" that were used when they were
        // added.
        pr.PRC_ME_FILE_DETAILS_DEL(con, "fa" + tag, "tester");
        pr.PRC_ME_FILE_DETAILS_DEL(con, "fb" + tag, "tester");
        con.close();
    }

    /** This run's markers on the map, as title or title@icon, in map order. */
    private static List<String> myMarkers(BranchBean bean) {
        // A marker with a null icon yields its bare title, so branch markers appear as "b1" and
        // the others as, for example, "atm@/MicroEyeUI/resources/img/atm.png".
        List<String> titles = new ArrayList<String>();
        for (Marker m : bean.getMap().getMarkers()) {
            if (m.getTitle().contains(tag)) {
                titles.add(m.getTitle().replace(tag, "") + (m.getIcon() == null ? "" : "@" + m.getIcon()));
            }
        }
        return titles;
    }

    private static Marker marker(BranchBean bean, String title) {
        for (Marker m : bean.getMap().getMarkers()) {
            if (m.getTitle().equals(title + tag)) {
                return m;
            }
        }
        fail(title + " not on the map");
        // This line is never reached, since fail throws, but Java still requires a return here.
        return null;
    }

    private static List<String> strip(List<String> values) {
        // Untagged values are dropped and tagged ones keep their order with the tag removed, so
        // "da"+tag becomes "da".
        List<String> stripped = new ArrayList<String>();
        for (String v : values) {
            if (v.contains(tag)) {
                stripped.add(v.replace(tag, ""));
            }
        }
        return stripped;
    }

    /** Statements left open on all of the pool's connections, as the driver counts them. */
    private static int openStatements() throws Exception {
        // Every connection is held open until the count is finished, so no connection can be
        // fetched twice and counted twice.
        List<Connection> all = new ArrayList<Connection>();
        int open = 0;
        // Integer.parseInt throws NumberFormatException if MAX_CONNECTIONS is missing or not a
        // number.
        for (int i = 0; i < Integer.parseInt(Prop.getProperty("MAX_CONNECTIONS")); i++) {
            all.add(Adapter.getInstance().fetchConnection());
            // all.get(i) is the connection just fetched. Unwrapping to the MySQL driver class is
            // what exposes its active statement count.
            open += all.get(i).unwrap(MySQLConnection.class).getActiveStatementCount();
        }
        for (Connection con : all) {
            con.close();
        }
        return open;
    }

    @Test
    public void pageOpensWithEveryBranchAndOtherMarker() {
        BranchBean bean = new BranchBean();
        // Branch markers come first in insertion order and carry no icon; the other markers follow
        // with type icons.
        assertEquals(Arrays.asList("b1", "b2", "b1", "atm@/MicroEyeUI/resources/img/atm.png",
                "agent@/MicroEyeUI/resources/img/agent.png"), myMarkers(bean));
        Marker b1 = marker(bean, "b1");
        // The branch was added with "74.3" before "31.5", yet the marker has latitude 31.5 and
        // longitude 74.3, so PRC_ME_ADD_BRANCH takes longitude first. A delta of 0 demands exact
        // values.
        assertEquals(31.5, b1.getLatlng().getLat(), 0);
        assertEquals(74.3, b1.getLatlng().getLng(), 0);
        assertEquals(orgsBefore + 2, bean.getReportingOrgs());
        // The zoom level is kept as a string, "6" when the page opens.
        assertEquals("6", bean.getZoomLevel());
    }

    @Test
    public void rowsOfOneBranchMergeAndAChangeOfNameStartsTheNext() {
        List<String> branches = new ArrayList<String>();
        for (Branch b : new BranchBean().getBranches()) {
            StringBuilder s = new StringBuilder(b.getBranchName() + " " + b.getOrgName() + " " + b.getProvince() + " "
                    + b.getDistrict() + " " + b.getTown() + " " + b.getYear() + " " + b.getLatitude() + "," + b.getLongitude());
            for (String[] indicator : b.getIndicators()) {
                s.append(" ").append(indicator[0]).append("=").append(indicator[1]);
            }
            branches.add(s.toString());
        }
        // The first b1 merges its two indicator rows into one branch. The "67.0" given for b2
        // comes back as "67", so the coordinates are not the inserted text verbatim.
        assertEquals(Arrays.asList(
                "b1 a Punjab da ta 2601 31.5,74.3 i1=1 i2=2",
                "b2 b Sindh db tb 2601 24.8,67 i1=3",
                "b1 a Sindh db tb 2601 24.9,67.1 i1=4"), strip(branches));
    }

    @Test
    public void autocompletes() {
        BranchBean bean = new BranchBean();
        assertTrue(bean.autoCompleteProvinces("").containsAll(Arrays.asList("Punjab", "Sindh")));
        // Only Sindh matches "sin", so the lowercase query still finds the capitalised name.
        assertEquals(Arrays.asList("Sindh"), bean.autoCompleteProvinces("sin"));
        assertEquals(Arrays.asList("da", "db"), strip(bean.autocompleteDistricts("")));
        assertEquals(Arrays.asList("db"), strip(bean.autocompleteDistricts("db" + tag)));
        assertEquals(Arrays.asList("ta", "tb"), strip(bean.autoCompleteTowns("")));
        assertEquals(Arrays.asList("ta"), strip(bean.autoCompleteTowns("ta" + tag)));
        assertEquals(Arrays.asList("b"), strip(bean.autocompleteOrganization("b" + tag)));
        // Both branches named b1 are returned: equal names are not collapsed.
        assertEquals(Arrays.asList("b1", "b1"), strip(bean.autocompleteBranch("b1" + tag)));
    }

    @Test
    public void autocompletesIgnoreTheCaseOfTheQuery() {
        BranchBean bean = new BranchBean();
        // These unfiltered calls come first because, as the next test shows, a bean's first lookup
        // returns the whole list whatever the query; only later calls filter.
        bean.autoCompleteProvinces("");
        bean.autocompleteDistricts("");
        bean.autoCompleteTowns("");
        assertEquals(Arrays.asList("Punjab"), bean.autoCompleteProvinces("Pun"));
        assertEquals(Arrays.asList("db"), strip(bean.autocompleteDistricts("DB" + tag)));
        assertEquals(Arrays.asList("ta"), strip(bean.autoCompleteTowns("TA" + tag)));
        assertEquals(Arrays.asList("b"), strip(bean.autocompleteOrganization("B" + tag)));
        assertEquals(Arrays.asList("b1", "b1"), strip(bean.autocompleteBranch("B1" + tag)));
        // With Sindh and district da chosen, the upper-case queries below are matched within the
        // narrowed lists.
        bean.setSelectedProvince("Sindh");
        bean.setSelectedDistrict("da" + tag);
        assertEquals(Arrays.asList("db"), strip(bean.autocompleteDistricts("DB")));
        assertEquals(Arrays.asList("ta"), strip(bean.autoCompleteTowns("TA")));
    }

    @Test
    public void firstUnfilteredLookupReturnsEverythingLaterOnesFilter() {
        BranchBean bean = new BranchBean();
        // The first call ignores "zzz" and returns the full province list, seven entries here; the
        // same query then matches nothing below.
        assertEquals(7, bean.autoCompleteProvinces("zzz").size());
        assertEquals(Arrays.asList("da", "db"), strip(bean.autocompleteDistricts("zzz")));
        assertEquals(Arrays.asList("ta", "tb"), strip(bean.autoCompleteTowns("zzz")));
        assertTrue(bean.autoCompleteProvinces("zzz").isEmpty());
        assertTrue(bean.autocompleteDistricts("zzz").isEmpty());
        assertTrue(bean.autoCompleteTowns("zzz").isEmpty());
    }

    @Test
    public void lookupsCloseTheirStatements() throws Exception {
        // The count is taken before and after, so any statement a lookup leaves open, on the plain
        // or the narrowed path, raises the second figure.
        int before = openStatements();
        BranchBean bean = new BranchBean();
        bean.autoCompleteProvinces("");
        bean.autocompleteDistricts("");
        bean.autoCompleteTowns("");
        bean.setSelectedProvince("Sindh");
        bean.setSelectedDistrict("da" + tag);
        bean.autocompleteDistricts("");
        bean.autoCompleteTowns("");
        assertEquals(before, openStatements());
    }

    @Test
    public void provinceOrDistrictChoiceNarrowsTheNextList() {
        BranchBean bean = new BranchBean();
        bean.setSelectedProvince("Sindh");
        assertEquals(Arrays.asList("db"), strip(bean.autocompleteDistricts("")));
        // District da holds only branch b1 in Punjab, so it also narrows the branch list to a
        // single b1.
        bean.setSelectedDistrict("da" + tag);
        assertEquals(Arrays.asList("ta"), strip(bean.autoCompleteTowns("")));
        assertEquals(Arrays.asList("b1"), strip(bean.autocompleteBranch("")));
        bean.setSelectedDistrict("db" + tag);
        // In district db, organization b leaves only b2, because the other branch there belongs to
        // organization a.
        bean.setSelectedOrganization("b" + tag);
        assertEquals(Arrays.asList("b2"), strip(bean.autocompleteBranch("")));
    }

    @Test
    public void filterByBranchNameOrPlaceAndOrganization() {
        BranchBean bean = new BranchBean();
        bean.setSelectedBranchFilter("b1" + tag);
        bean.setSelectedProvince("Sindh");
        bean.setSelectOtherMarkers(new String[]{"atm"});
        // With a branch name set, the province is not applied: both b1 branches show, though one
        // is in Punjab.
        bean.filterMap();
        assertEquals(Arrays.asList("b1", "b1", "atm@/MicroEyeUI/resources/img/atm.png"), myMarkers(bean));
        // filterMap clears every filter choice afterwards, so each later block sets its own.
        for (String choice : Arrays.asList(bean.getSelectedBranchFilter(), bean.getSelectedProvince(),
                bean.getSelectedDistrict(), bean.getSelectedTown(), bean.getSelectedOrganization())) {
            assertEquals("", choice);
        }

        // Sindh together with organization a leaves only the second b1, which the check on its
        // data confirms.
        bean.setSelectedProvince("Sindh");
        bean.setSelectedOrganization("a" + tag);
        bean.setSelectOtherMarkers(new String[]{"agent"});
        bean.filterMap();
        assertEquals(Arrays.asList("b1", "agent@/MicroEyeUI/resources/img/agent.png"), myMarkers(bean));
        assertEquals("Sindh", ((Branch) marker(bean, "b1").getData()).getProvince());

        // The province was cleared by the last filterMap, so district db and town tb alone give b2
        // and the second b1, and the null selection shows no other markers.
        bean.setSelectedDistrict("db" + tag);
        bean.setSelectedTown("tb" + tag);
        bean.setSelectOtherMarkers(null);
        bean.filterMap();
        assertEquals(Arrays.asList("b2", "b1"), myMarkers(bean));
    }

    @Test
    public void filterShowsEveryTickedMarkerType() {
        BranchBean bean = new BranchBean();
        bean.setSelectedBranchFilter("b2" + tag);
        bean.setSelectOtherMarkers(new String[]{"atm", "agent"});
        bean.filterMap();
        assertEquals(Arrays.asList("b2", "atm@/MicroEyeUI/resources/img/atm.png",
                "agent@/MicroEyeUI/resources/img/agent.png"), myMarkers(bean));
    }

    @Test
    public void geocodeCentresOnTheFirstResultWithAPinPerResult() {
        BranchBean bean = new BranchBean();
        // Each address ends in " " + tag, so the stripped titles keep a trailing space.
        List<GeocodeResult> results = Arrays.asList(new GeocodeResult("Mall Road, Lahore " + tag, new LatLng(31.558, 74.329)),
                new GeocodeResult("Mall Road, Murree " + tag, new LatLng(33.907, 73.394)));
        bean.onGeocode(new GeocodeEvent(new GMap(), new AjaxBehavior(), "mall road", results));
        // The centre is the first result's "lat,lng" and the zoom becomes "12"; the second result
        // only adds a pin.
        assertEquals("31.558,74.329", bean.getCenter());
        assertEquals("12", bean.getZoomLevel());
        // Positions 5 and 6 follow the five markers loaded when the page opened (three branches
        // and two other markers), because the pins are appended after them.
        assertEquals(Arrays.asList("Mall Road, Lahore @/MicroEyeUI/resources/img/pin.png",
                "Mall Road, Murree @/MicroEyeUI/resources/img/pin.png"), myMarkers(bean).subList(5, 7));
    }

    @Test
    public void selectingABranchOrAnOtherMarkerShowsItsPanel() {
        BranchBean bean = new BranchBean();
        Marker branch = marker(bean, "b2");
        bean.onMarkerSelect(new OverlaySelectEvent(new GMap(), new AjaxBehavior(), branch));
        // The branch marker's data is the Branch object itself, not a copy, and selecting it
        // stores that object.
        assertSame(branch.getData(), bean.getSelectedBranch());
        assertEquals("b2" + tag, bean.getSelectedBranch().getBranchName());
        assertTrue(bean.renderBranchData());
        assertFalse(bean.renderOtherData());

        // Selecting an other marker swaps the panels: the branch panel hides and the other-marker
        // panel shows.
        bean.onMarkerSelect(new OverlaySelectEvent(new GMap(), new AjaxBehavior(), marker(bean, "agent")));
        assertEquals("agent" + tag, bean.getOtherMarker().getName());
        assertFalse(bean.renderBranchData());
        assertTrue(bean.renderOtherData());
    }
}
