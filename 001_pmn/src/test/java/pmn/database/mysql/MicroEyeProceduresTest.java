/*
 * Exercises the MicroEye procedures through the program's Procedures object: districts and towns
 * under provinces, indicators, organisations, uploaded files with their branches and indicator
 * values, map data by year, and other markers. Every result here keeps its status three entries
 * from the end, where code() reads it. File and branch adds return the new id at index 0. Names
 * carry the per-instance tag, and mine() uses it to keep only this run's rows out of lists that
 * the whole database fills, so checks compare this run's rows and never total counts, except
 * through differences such as orgsBefore.
 */
package pmn.database.mysql;

import static org.junit.Assert.*;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pmn.dal.access.Adapter;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;

/**
 * The MicroEye procedures against the running MariaDB, joined as the program joins it. Years
 * 2501-2509 are this class's own.
 */
public class MicroEyeProceduresTest {

    private Connection con;
    private Procedures pr;
    private final String tag = "e" + System.nanoTime();

    @Before
    public void connect() {
        con = Adapter.getInstance().fetchConnection();
        pr = new FactoryAccess().getFactory().getProcedureObject();
    }

    @After
    public void close() throws Exception {
        con.close();
    }

    /** The status code, the third entry from the end in every list. */
    private static Object code(ArrayList result) {
        // Counts from the end so the status is found however many entries come before it; in a
        // list of size 5 this reads index 2.
        return result.get(result.size() - 3);
    }

    /** The rows of a list call as the given columns joined by '|', after checking its status. */
    private static List<String> rows(ArrayList result, String... columns) throws Exception {
        assertEquals(result.toString(), "00", code(result));
        List<String> rows = new ArrayList<String>();
        ResultSet rs = ((CallableStatement) result.get(0)).getResultSet();
        while (rs.next()) {
            StringBuilder row = new StringBuilder();
            for (String c : columns) {
                // The bar is added only once the row already has text, so columns "a" and "b" give
                // "a|b". An empty first value leaves no bar before the second, and a NULL column
                // appears as "null".
                row.append(row.length() == 0 ? "" : "|").append(rs.getString(c));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    /** The id in column idColumn of the row whose nameColumn equals name. */
    private static int idOf(ArrayList result, String idColumn, String nameColumn, String name) throws Exception {
        for (String row : rows(result, idColumn, nameColumn)) {
            // Rows are "id|name", so the name must follow a bar at the end of the row, and the id
            // is parsed from the text before the first bar: "17|dX" with name dX returns 17.
            if (row.endsWith("|" + name)) {
                return Integer.parseInt(row.substring(0, row.indexOf('|')));
            }
        }
        fail(name + " not listed");
        return 0;
    }

    /**
     * The expected strings in filesBranchesValuesAndMapDataByYear follow this column order:
     * branch, organisation, longitude, latitude, district, province, town, year, indicator, value.
     */
    private List<String> mapRows(int year) throws Exception {
        return rows(pr.PRC_ME_GET_DATA(con, year), "branch_name", "org_name", "longitude", "latitude", "DISTRICT_NAME",
                "PROVINCE_NAME", "TOWN_NAME", "YEAR", "indicator_name", "value");
    }

    /**
     * A row counts as this run's if any of its joined columns contains the tag as a substring.
     */
    private List<String> mine(List<String> rows) {
        List<String> mine = new ArrayList<String>();
        for (String row : rows) {
            if (row.contains(tag)) {
                mine.add(row);
            }
        }
        return mine;
    }

    @Test
    public void provincesDistrictsAndTowns() throws Exception {
        assertTrue(rows(pr.PRC_ME_GET_PROVINCE(con), "PROVINCE_NAME").containsAll(Arrays.asList("Punjab", "Sindh")));
        // The district is added under a province name; it is then listed as "name|Punjab", and
        // only the Punjab filter returns it.
        assertEquals("00", code(pr.PRC_ME_ADD_DISTRICT(con, "d" + tag, "Punjab")));
        assertTrue(rows(pr.PRC_ME_GET_DISTRICT(con), "DISTRICT_NAME", "PROVINCE_NAME").contains("d" + tag + "|Punjab"));
        assertTrue(rows(pr.PRC_ME_GET_DISTRICT_PROVINCE(con, "Punjab"), "DISTRICT_NAME").contains("d" + tag));
        assertFalse(rows(pr.PRC_ME_GET_DISTRICT_PROVINCE(con, "Sindh"), "DISTRICT_NAME").contains("d" + tag));
        int district = idOf(pr.PRC_ME_GET_DISTRICT(con), "DISTRICT_ID", "DISTRICT_NAME", "d" + tag);

        assertEquals("00", code(pr.PRC_ME_ADD_TOWN(con, "t" + tag, "d" + tag)));
        assertTrue(rows(pr.PRC_ME_GET_TOWN(con), "TOWN_NAME", "DISTRICT_NAME").contains("t" + tag + "|d" + tag));
        int town = idOf(pr.PRC_ME_GET_TOWN(con), "TOWN_ID", "TOWN_NAME", "t" + tag);
        // The town is renamed before its district; the lookup by the district's new name shows the
        // town is still attached after both renames.
        assertEquals("00", code(pr.PRC_MICROEYE_EDIT_TOWN(con, town, "t2" + tag)));
        assertEquals("00", code(pr.PRC_MICROEYE_EDIT_DISTRICT(con, district, "d2" + tag)));
        assertEquals(Arrays.asList("t2" + tag), rows(pr.PRC_ME_GET_DISTRICT_TOWN(con, "d2" + tag), "TOWN_NAME"));

        // The town is deleted first, then its district; both lists must then hold no row with this
        // run's tag.
        assertEquals("00", code(pr.PRC_ME_DELETE_TOWN(con, town)));
        assertEquals("00", code(pr.PRC_ME_DELETE_DISTRICT(con, district)));
        assertTrue(mine(rows(pr.PRC_ME_GET_TOWN(con), "TOWN_NAME")).isEmpty());
        assertTrue(mine(rows(pr.PRC_ME_GET_DISTRICT(con), "DISTRICT_NAME")).isEmpty());
    }

    @Test
    public void indicatorsAndOrganizations() throws Exception {
        assertEquals("00", code(pr.PRC_ME_ADD_INDICATOR(con, "i" + tag)));
        int indicator = idOf(pr.PRC_ME_GET_INDICATORS(con), "INDICATOR_ID", "INDICATOR_NAME", "i" + tag);
        assertEquals("00", code(pr.PRC_MICROEYE_EDIT_INDICATOR(con, indicator, "i2" + tag)));
        assertEquals(Arrays.asList("i2" + tag), mine(rows(pr.PRC_ME_GET_INDICATORS(con), "INDICATOR_NAME")));
        assertEquals("00", code(pr.PRC_ME_DELETE_INDICATORS(con, indicator)));
        assertTrue(mine(rows(pr.PRC_ME_GET_INDICATORS(con), "INDICATOR_NAME")).isEmpty());

        assertEquals("00", code(pr.PRC_ME_ADD_ORGANIZATION(con, "o" + tag, "a" + tag)));
        int org = idOf(pr.PRC_ME_GET_ORGANIZATION(con), "ORG_ID", "ORG_NAME", "o" + tag);
        assertEquals("00", code(pr.PRC_ME_EDIT_ORGANIZATION(con, org, "o2" + tag, "b" + tag)));
        assertEquals(Arrays.asList("o2" + tag + "|b" + tag), mine(rows(pr.PRC_ME_GET_ORGANIZATION(con), "ORG_NAME", "ORG_ABV")));
        assertEquals("00", code(pr.PRC_ME_DEL_ORGANIZATION(con, org)));
        assertTrue(mine(rows(pr.PRC_ME_GET_ORGANIZATION(con), "ORG_NAME")).isEmpty());
    }

    @Test
    public void filesBranchesValuesAndMapDataByYear() throws Exception {
        pr.PRC_ME_ADD_DISTRICT(con, "d" + tag, "Sindh");
        pr.PRC_ME_ADD_TOWN(con, "t" + tag, "d" + tag);
        pr.PRC_ME_ADD_INDICATOR(con, "i1" + tag);
        pr.PRC_ME_ADD_INDICATOR(con, "i2" + tag);
        pr.PRC_ME_ADD_ORGANIZATION(con, "oa" + tag, "A" + tag);
        pr.PRC_ME_ADD_ORGANIZATION(con, "ob" + tag, "B" + tag);
        // Index 1 of a year's map data is a count that grows by one for each organisation with a
        // branch in that year. It is taken before the files so later checks can compare
        // differences: +2 with both branches, +1 once b2 is gone.
        int orgsBefore = (Integer) pr.PRC_ME_GET_DATA(con, 2501).get(1);

        // A file is tied to an organisation by name and to a year given as text. Its id comes back
        // at index 0, and the second upload must get a larger id than the first.
        ArrayList fileA = pr.PRC_ME_FILE_DETAILS_ADD(con, "fa" + tag, "/up", 2.0, "1kb", "tester", "oa" + tag, "2501");
        ArrayList fileB = pr.PRC_ME_FILE_DETAILS_ADD(con, "fb" + tag, "/up", 1.0, "1kb", "tester", "ob" + tag, "2501");
        assertEquals("00", code(fileA));
        int fa = (Integer) fileA.get(0), fb = (Integer) fileB.get(0);
        assertTrue(fa > 0 && fb > fa);

        // A branch takes province, district and town by name, then longitude and latitude as
        // strings, and belongs to a file by its id.
        ArrayList branch1 = pr.PRC_ME_ADD_BRANCH(con, "b1" + tag, "Sindh", "d" + tag, "t" + tag, "67.03", "24.85", fa);
        assertEquals("00", code(branch1));
        int b1 = (Integer) branch1.get(0);
        int b2 = (Integer) pr.PRC_ME_ADD_BRANCH(con, "b2" + tag, "Sindh", "d" + tag, "t" + tag, "67.1", "24.9", fb).get(0);
        assertEquals("00", code(pr.PRC_ME_ADD_INDICATOR_DATA(con, fa, "i1" + tag, b1, "10")));
        assertEquals("00", code(pr.PRC_ME_ADD_INDICATOR_DATA(con, fa, "i2" + tag, b1, "20.5")));
        assertEquals("00", code(pr.PRC_ME_ADD_INDICATOR_DATA(con, fb, "i1" + tag, b2, "30")));

        // place is the middle of each expected row: district, province, town and year, with the
        // bars that join it to the latitude before and the indicator after.
        String place = "|d" + tag + "|Sindh|t" + tag + "|2501|";
        List<String> expected = Arrays.asList(
                "b1" + tag + "|A" + tag + "|67.03|24.85" + place + "i1" + tag + "|10",
                "b1" + tag + "|A" + tag + "|67.03|24.85" + place + "i2" + tag + "|20.5",
                "b2" + tag + "|B" + tag + "|67.1|24.9" + place + "i1" + tag + "|30");
        assertEquals(expected, mine(mapRows(2501)));
        // Year 0 returns the data of every year, so the same three rows come back; 2502 has none
        // of them.
        assertEquals(expected, mine(mapRows(0)));
        assertTrue(mine(mapRows(2502)).isEmpty());
        assertEquals(orgsBefore + 2, pr.PRC_ME_GET_DATA(con, 2501).get(1));

        assertTrue(rows(pr.PRC_ME_GET_BRANCHES(con), "BRANCH_NAME", "ORG_ABV").contains("b1" + tag + "|A" + tag));
        // The edit takes latitude before longitude, the reverse of the add, so "25.5" and "68.5"
        // read back as longitude 68.5 and latitude 25.5.
        assertEquals("00", code(pr.PRC_MICROEYE_EDIT_BRANCHES(con, b1, "b3" + tag, "25.5", "68.5")));
        assertTrue(mine(mapRows(2501)).get(0).startsWith("b3" + tag + "|A" + tag + "|68.5|25.5|"));
        assertEquals("00", code(pr.PRC_ME_DELETE_BRANCH(con, b2)));
        // Deleting b2 removes its one value row, leaving b1's two, and organisation B no longer
        // has a branch in 2501, so the count drops by one.
        assertEquals(2, mine(mapRows(2501)).size());
        assertEquals(orgsBefore + 1, pr.PRC_ME_GET_DATA(con, 2501).get(1));

        // Deleting a file takes its branches and their values with it.
        assertEquals("00", code(pr.PRC_ME_FILE_DETAILS_DEL(con, "fa" + tag, "tester")));
        assertEquals("00", code(pr.PRC_ME_FILE_DETAILS_DEL(con, "fb" + tag, "tester")));
        assertTrue(mine(mapRows(0)).isEmpty());
        assertTrue(mine(rows(pr.PRC_ME_GET_BRANCHES(con), "BRANCH_NAME")).isEmpty());
    }

    @Test
    public void otherMarkers() throws Exception {
        assertEquals("00", code(pr.PRC_ME_ADD_OTHER_MARKERS(con, "atm" + tag, "atm", "33.7", "73.05")));
        assertEquals("00", code(pr.PRC_ME_ADD_OTHER_MARKERS(con, "pos" + tag, "pos", "31.5", "74.3")));
        assertEquals(Arrays.asList("atm" + tag + "|atm|33.7|73.05", "pos" + tag + "|pos|31.5|74.3"),
                mine(rows(pr.PRC_ME_GET_OTHER_MARKERS(con), "ORG_NAME", "TYPE", "LATITUDE", "LONGITUDE")));
        // The delete takes no id and clears every other marker, so afterwards the list is empty,
        // not just free of this run's rows.
        int open = BaseProceduresTest.openStatements(con);
        assertEquals("00", code(pr.PRC_ME_DELETE_OTHER_MARKERS(con)));
        assertEquals(open, BaseProceduresTest.openStatements(con));
        assertTrue(rows(pr.PRC_ME_GET_OTHER_MARKERS(con), "ORG_NAME").isEmpty());
    }

    @Test
    public void unknownIdsAndNamesFail() throws Exception {
        pr.PRC_ME_ADD_DISTRICT(con, "d" + tag, "Punjab");
        pr.PRC_ME_ADD_TOWN(con, "t" + tag, "d" + tag);
        pr.PRC_ME_ADD_ORGANIZATION(con, "o" + tag, "a" + tag);
        // Counted before the file and branch adds to show that calls returning an id at index 0
        // leave no statement open.
        int open = BaseProceduresTest.openStatements(con);
        int file = (Integer) pr.PRC_ME_FILE_DETAILS_ADD(con, "f" + tag, "/up", 1.0, "1kb", "tester", "o" + tag, "2509").get(0);
        int branch = (Integer) pr.PRC_ME_ADD_BRANCH(con, "b" + tag, "Punjab", "d" + tag, "t" + tag, "74", "31", file).get(0);
        assertEquals(open, BaseProceduresTest.openStatements(con));
        String none = "none" + tag;
        // Each call names something that does not exist, either id -1 or a tagged name that no row
        // has, and each must give "02"; the index in the message identifies the call.
        List<ArrayList> calls = Arrays.asList(
                pr.PRC_ME_ADD_DISTRICT(con, "x" + tag, none),
                pr.PRC_MICROEYE_EDIT_DISTRICT(con, -1, none),
                pr.PRC_ME_DELETE_DISTRICT(con, -1),
                pr.PRC_ME_GET_DISTRICT_PROVINCE(con, none),
                pr.PRC_ME_ADD_TOWN(con, "x" + tag, none),
                pr.PRC_MICROEYE_EDIT_TOWN(con, -1, none),
                pr.PRC_ME_DELETE_TOWN(con, -1),
                pr.PRC_ME_GET_DISTRICT_TOWN(con, none),
                pr.PRC_MICROEYE_EDIT_INDICATOR(con, -1, none),
                pr.PRC_ME_DELETE_INDICATORS(con, -1),
                pr.PRC_ME_EDIT_ORGANIZATION(con, -1, none, none),
                pr.PRC_ME_DEL_ORGANIZATION(con, -1),
                pr.PRC_ME_FILE_DETAILS_ADD(con, "x" + tag, "/up", 1.0, "1kb", "tester", none, "2509"),
                pr.PRC_ME_FILE_DETAILS_DEL(con, none, "tester"),
                pr.PRC_ME_ADD_BRANCH(con, "x" + tag, "Punjab", "d" + tag, "t" + tag, "74", "31", -1),
                // the town exists, but not in that province
                pr.PRC_ME_ADD_BRANCH(con, "x" + tag, "Sindh", "d" + tag, "t" + tag, "74", "31", file),
                pr.PRC_MICROEYE_EDIT_BRANCHES(con, -1, none, "31", "74"),
                pr.PRC_ME_DELETE_BRANCH(con, -1),
                pr.PRC_ME_ADD_INDICATOR_DATA(con, file, none, branch, "1"),
                pr.PRC_ME_ADD_INDICATOR_DATA(con, file, "x", -1, "1"));
        for (int i = 0; i < calls.size(); i++) {
            assertEquals("call " + i + " " + calls.get(i), "02", code(calls.get(i)));
        }
        // None of the failed branch adds stored a row, so the only branch of this run is the one
        // added above; deleting its file then removes it.
        assertEquals(Arrays.asList("b" + tag), mine(rows(pr.PRC_ME_GET_BRANCHES(con), "BRANCH_NAME")));
        pr.PRC_ME_FILE_DETAILS_DEL(con, "f" + tag, "tester");
    }
}
