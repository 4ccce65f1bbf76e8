/*
 * Runs the MicroWatch file procedures end to end. Organisations, a category, an indicator and a
 * Punjab district are added under per-instance names. Files are uploaded for a quarter that has no
 * files yet, and national and district values are attached to them. The counts, lists and master
 * sheet for that quarter are checked before and after one file is deleted. The uploaded files are
 * deleted in finally blocks, so a failed assertion does not leave them behind to fill the quarters
 * that later runs look for.
 */
package pmn.database.mysql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pmn.dal.access.Adapter;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;

/**
 * MicroWatch quarterly files and their values (02_microwatch.sql). Years 2061-2069 are this test's own; the
 * job runs in a quarter of 2061-2068 that has no file yet, so every count is exact. The latest
 * quarter is checked with a file of 2199 Q4, later than any year the tests use, and removed again.
 */
public class MicroWatchFilesTest {

    private static Connection con;
    private static Procedures p;
    private final String sfx = "" + System.nanoTime();
    private final String cat = "mwCat" + sfx, indi = "mwIndi" + sfx, dist = "mwDist" + sfx;

    @BeforeClass
    public static void open() {
        con = Adapter.getInstance().fetchConnection();
        p = new FactoryAccess().getFactory().getProcedureObject();
    }

    @AfterClass
    public static void close() throws SQLException {
        con.close();
    }

    private void ok(List r) {
        // Reads index 0, the status position for add and delete calls; uploads and list calls keep
        // it at index 1.
        assertEquals(r.toString(), "00", r.get(0));
    }

    private String org(String name, int typeId) {
        ok(p.addOrganization(con, name, "test", "MW", "Pakistan", typeId, "mwtest"));
        return name;
    }

    /** This test's category, indicator and district (under Punjab). */
    private void names() {
        ok(p.addCategory(con, cat, "test", "mwtest"));
        ok(p.addIndicator(con, indi, "test", "mwtest"));
        ok(p.PRC_ADD_REGION(con, dist, "Punjab"));
    }

    /** Uploads a file and returns its id. */
    private int upload(String file, String org, String year, String quarter) {
        ArrayList r = p.microWatchFileUpload(con, file, "/upload", 12.0, "2KB", "mwtest", org, year, quarter);
        // The upload returns the new file id at index 0 and the status at index 1.
        assertEquals(r.toString(), "00", r.get(1));
        return (Integer) r.get(0);
    }

    /** The rows of a "rows" call, each as its columns joined by '|', sorted. */
    private static List<String> rows(ArrayList r, String... cols) throws SQLException {
        assertEquals(r.toString(), "00", r.get(1));
        Statement st = (Statement) r.get(0);
        // Row order is not relied on: rows are sorted, and every column, the last included, is
        // followed by '|', so "Male" comes back as "Male|" and a NULL as "null|".
        ResultSet rs = st.getResultSet();
        List<String> out = new ArrayList<>();
        while (rs.next()) {
            StringBuilder b = new StringBuilder();
            for (String c : cols) {
                b.append(rs.getString(c)).append('|');
            }
            out.add(b.toString());
        }
        // The statement is closed as soon as its rows are read.
        st.close();
        Collections.sort(out);
        return out;
    }

    private String[] emptyQuarter() {
        for (int y = 2061; y <= 2068; y++) {
            for (int q = 1; q <= 4; q++) {
                // A quarter with no file gives "02", so the first such quarter from 2061 Q1 to
                // 2068 Q4 is used; the counts below are exact only because no other file shares
                // it.
                if ("02".equals(p.PRC_FILE_DETAILS_CHECK(con, "" + y, "" + q).get(0))) {
                    return new String[] {"" + y, "" + q};
                }
            }
        }
        fail("no quarter of 2061-2068 without files");
        return null;
    }

    private String deletedBy(String file) throws SQLException {
        // The deletion record is read with plain SQL. A null result means no deletion was recorded
        // for that file name.
        PreparedStatement ps = con.prepareStatement("SELECT DELETED_BY FROM mw_file_deletions WHERE FILE_NAME = ?");
        ps.setString(1, file);
        ResultSet rs = ps.executeQuery();
        String by = rs.next() ? rs.getString(1) : null;
        ps.close();
        return by;
    }

    @Test
    public void quarterIsUploadedCountedListedAndDeleted() throws SQLException {
        // Type ids 1 and 3 appear as MFI and RSP in the report rows below.
        String orgA = org("mwA" + sfx, 1), orgB = org("mwB" + sfx, 3);
        names();
        String[] yq = emptyQuarter();
        String y = yq[0], q = yq[1];
        String fileA = "mwA" + sfx + ".xlsx", fileB = "mwB" + sfx + ".xlsx", fileL = "mwL" + sfx + ".xlsx";
        try {
            int idA = upload(fileA, orgA, y, q), idB = upload(fileB, orgB, y, q);
            assertTrue(idA > 0 && idB > idA);
            ok(p.countryIndiADD(con, cat, indi, "Male", "mwtest", idA, 12.5));
            ok(p.regionalIndiADD(con, dist, cat, indi, "mwtest", idA, 3.25));
            ok(p.countryIndiADD(con, cat, indi, "Rural", "mwtest", idB, 40.5));
            ok(p.regionalIndiADD(con, dist, cat, indi, "mwtest", idB, 8.75));

            assertEquals("00", p.PRC_FILE_DETAILS_CHECK(con, y, q).get(0));
            // The file count comes back as a string at index 0, followed by the status.
            assertEquals(Arrays.asList("2", "00"), p.RPT_NUMBER_OF_UPLOADED_FILES(con, y, q).subList(0, 2));
            // MFI, MFB, RSP, OTHER, pCode
            assertEquals(Arrays.asList("1", "0", "1", "0", "00"),
                    p.RPT_NUMBER_OF_UPLOADED_FILES_PEER_GROUP(con, y, q).subList(0, 5));
            assertEquals(Arrays.asList(orgA + "|MFI|", orgB + "|RSP|"),
                    rows(p.RPT_REPORTING_ORGANIZATIONS(con, y, q), "ORG_NAME", "ORG_TYPE_NAME"));
            String[] cols = {"ORG_NAME", "CATEGORY_NAME", "INDICATOR_NAME", "INDICATOR_TYPE_NAME", "REGION_NAME", "VALUE"};
            String ci = "|" + cat + "|" + indi + "|";
            // National values have an indicator type and no region (null); district values have a
            // region and no type. Each file therefore gives two master-sheet rows.
            assertEquals(Arrays.asList(orgA + ci + "Male|null|12.5|", orgA + ci + "null|" + dist + "|3.25|",
                    orgB + ci + "Rural|null|40.5|", orgB + ci + "null|" + dist + "|8.75|"),
                    rows(p.PRC_MICROWATCH_MASTER_SHEET(con, y, q), cols));
            assertTrue(rows(p.lov_microwatch_indicators(con), "INDICATOR_NAME").contains(indi + "|"));
            assertEquals(Arrays.asList("Male|", "Rural|"),
                    rows(p.lov_indicator_types(con, indi), "INDICATOR_TYPE_NAME"));

            // 2199 Q4 is later than any quarter the tests use, so the latest-quarter call must
            // return it, with the year at index 3 and the quarter at index 4.
            int idL = upload(fileL, orgA, "2199", "4");
            ok(p.countryIndiADD(con, cat, indi, "Total", "mwtest", idL, 1.5));
            ArrayList latest = p.PRC_GET_LATEST_QUARTER(con);
            assertEquals(Arrays.asList("00", "2199", "4"), Arrays.asList(latest.get(0), latest.get(3), latest.get(4)));
            ok(p.PRC_FILE_DETAILS_DEL(con, fileL, "mwtest"));

            // The file is deleted under a different user so that deletedBy can show the deleter is
            // recorded. Afterwards only B counts, B's two master-sheet rows remain, and "Male",
            // which only A's file used, leaves the list of types.
            ok(p.PRC_FILE_DETAILS_DEL(con, fileA, "mwAdmin"));
            assertEquals("mwAdmin", deletedBy(fileA));
            assertEquals("1", p.RPT_NUMBER_OF_UPLOADED_FILES(con, y, q).get(0));
            assertEquals(Arrays.asList(orgB + "|RSP|"),
                    rows(p.RPT_REPORTING_ORGANIZATIONS(con, y, q), "ORG_NAME", "ORG_TYPE_NAME"));
            assertEquals(2, rows(p.PRC_MICROWATCH_MASTER_SHEET(con, y, q), cols).size());
            assertEquals(Arrays.asList("Rural|"), rows(p.lov_indicator_types(con, indi), "INDICATOR_TYPE_NAME"));
        } finally {
            p.PRC_FILE_DETAILS_DEL(con, fileA, "mwtest");
            p.PRC_FILE_DETAILS_DEL(con, fileB, "mwtest");
            p.PRC_FILE_DETAILS_DEL(con, fileL, "mwtest");
        }
    }

    @Test
    public void unknownNamesStoreNothing() throws SQLException {
        String org = org("mwE" + sfx, 2);
        names();
        String lost = "mwLost" + sfx + ".xlsx", file = "mwE" + sfx + ".xlsx";
        // An unknown organisation gives id 0 and status "02", and no file is stored.
        ArrayList r = p.microWatchFileUpload(con, lost, "/upload", 1.0, "1KB", "mwtest", "mwNoOrg" + sfx, "2069", "1");
        assertEquals(Arrays.asList(0, "02"), r.subList(0, 2));
        try {
            int id = upload(file, org, "2069", "1");
            // Each unknown category or indicator gives "02"; the master sheet then has no row for
            // the organisation, which shows that none of the four values was stored.
            assertEquals("02", p.countryIndiADD(con, "mwNoCat" + sfx, indi, "Male", "mwtest", id, 1.0).get(0));
            assertEquals("02", p.countryIndiADD(con, cat, "mwNoIndi" + sfx, "Male", "mwtest", id, 1.0).get(0));
            assertEquals("02", p.regionalIndiADD(con, dist, "mwNoCat" + sfx, indi, "mwtest", id, 1.0).get(0));
            assertEquals("02", p.regionalIndiADD(con, dist, cat, "mwNoIndi" + sfx, "mwtest", id, 1.0).get(0));
            List<String> orgs = rows(p.PRC_MICROWATCH_MASTER_SHEET(con, "2069", "1"), "ORG_NAME");
            assertTrue(orgs.toString(), !orgs.contains(org + "|"));
        } finally {
            p.PRC_FILE_DETAILS_DEL(con, file, "mwtest");
        }
    }

    @Test
    public void deletingMissingFileFails() throws SQLException {
        String file = "mwNone" + sfx + ".xlsx";
        // Deleting a file that does not exist gives "02" and records no deletion.
        assertEquals("02", p.PRC_FILE_DETAILS_DEL(con, file, "mwtest").get(0));
        assertEquals(null, deletedBy(file));
    }
}
