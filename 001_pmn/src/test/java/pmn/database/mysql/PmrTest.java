/*
 * Exercises the PMR stored procedures against a live database through one shared Procedures
 * object, one scenario per test. setUp opens the connection, picks a suffix and creates the
 * category and the three template indicators, so every test relies on it having run first.
 * tearDown closes the connection. Each call returns an ArrayList that the helpers check: ok for
 * plain calls, rows and code for calls that return an open CallableStatement, and fileUpload and
 * exportValue for calls that put a value ahead of their status code. Assertions compare result
 * rows joined by '|' and the status codes "00", "02" and "03".
 */
package pmn.database.mysql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pmn.dal.access.Adapter;
import pmn.dal.access.FactoryAccess;
import pmn.dal.access.Procedures;

/**
 * PMR area: organisations, yearly files with staged rows, direct values, fixed and formula
 * values, search and reports. Names end with a per-run suffix; years 2091 to 2099 are this
 * area's own.
 */
public class PmrTest {

    /**
     * These names must match indicators the procedures know, because the formula test expects
     * Average Loan Size to be derived from the other two.
     */
    private static final String AB = "Active Borrowers", GLP = "Gross Loan Portfolio", ALS = "Average Loan Size";

    /**
     * One connection is shared by every test and helper; it is opened in setUp and closed only in
     * tearDown.
     */
    private static Connection con;
    private static Procedures p;
    /**
     * s is the per-run suffix that keeps names unique across runs; cat is the category that every
     * direct and staged value in these tests is filed under.
     */
    private static String s, cat;

    @BeforeClass
    public static void setUp() {
        con = Adapter.getInstance().fetchConnection();
        p = new FactoryAccess().getFactory().getProcedureObject();
        // The nanosecond clock reading as decimal digits, for example 123456789012345, is appended
        // to names so that rerunning against the same database does not create duplicates.
        s = String.valueOf(System.nanoTime());
        cat = "PmrCat" + s;
        ok(p.addCategory(con, cat, "PMR test category", "test"));
        // the template lines and the formula result are indicators of the same names; they may
        // already exist from an earlier run
        for (String name : new String[] {AB, GLP, ALS}) {
            // The result is not passed to ok, so a failure for a name that already exists does not
            // stop setup.
            p.addIndicator(con, name, "PMR line", "test");
        }
    }

    @AfterClass
    public static void tearDown() throws SQLException {
        // Only the connection is closed; nothing the tests created is removed here, which is why
        // names carry the suffix.
        con.close();
    }

    /**
     * For plain calls the status code sits at index 0 and must be "00"; the whole list is the
     * failure message, so its other entries appear when the assertion fails.
     */
    private static void ok(ArrayList r) {
        assertEquals(r.toString(), "00", r.get(0));
    }

    /**
     * Creates an organisation named prefix plus suffix and returns that name; the tests expect
     * type id 2 to list as MFB and type id 3 to filter as RSP.
     */
    private static String org(String prefix, int typeId) {
        String name = prefix + s;
        ok(p.pmr_addOrganization(con, name, "PMR test org", "PT", "Pakistan", typeId, "test"));
        return name;
    }

    /** Rows of a call that hands back its statement, each row its columns joined by '|'. */
    private static List<String> rows(ArrayList r, String... cols) throws SQLException {
        // For these calls index 0 holds the statement and index 1 the code, so a failure code
        // fails the test before any result set is read.
        assertEquals(r.toString(), "00", r.get(1));
        CallableStatement cs = (CallableStatement) r.get(0);
        List<String> out = new ArrayList<>();
        // Only the first result set is read; try-with-resources closes it, and finally closes the
        // statement even when getString or an assertion throws.
        try (ResultSet rs = cs.getResultSet()) {
            while (rs.next()) {
                StringBuilder b = new StringBuilder();
                for (String c : cols) {
                    // The separator goes before every column except the first; a NULL column is
                    // appended as the text null, as in the fixed-value search row
                    // "null|rate|2093|8".
                    b.append(b.length() > 0 ? "|" : "").append(rs.getString(c));
                }
                out.add(b.toString());
            }
        } finally {
            cs.close();
        }
        return out;
    }

    /**
     * Reads the status code from either result layout: if index 0 holds a statement, that
     * statement is closed and the code is taken from index 1; otherwise the code is at index 0.
     */
    private static String code(ArrayList r) throws SQLException {
        if (r.get(0) instanceof CallableStatement) {
            ((CallableStatement) r.get(0)).close();
            return (String) r.get(1);
        }
        return (String) r.get(0);
    }

    /**
     * Registers a file for the organisation and year, then returns the file id from index 0 after
     * checking the code at index 1; staging rows later needs a file of the same year.
     */
    private static int fileUpload(String file, String orgName, String year) {
        ArrayList r = p.pmr_FileUpload(con, file, "/upload", 3.0, "1 KB", "test", orgName, year);
        assertEquals(r.toString(), "00", r.get(1));
        return (Integer) r.get(0);
    }

    /**
     * Returns the stored value for the year, indicator and organisation in the test category, or
     * "code " plus the status, so a missing value compares as "code 02".
     */
    private static String exportValue(String year, String indicator, String orgName) {
        ArrayList r = p.PRC_GET_PMR_EXPORT_VALUE(con, year, cat, indicator, orgName);
        return "00".equals(r.get(1)) ? (String) r.get(0) : "code " + r.get(1);
    }

    @Test
    public void organisationsAndTheirLookups() throws SQLException {
        String name = org("PmrOrg", 2);
        String id = null;
        for (String row : rows(p.pmr_getOrganizations(con), "ORG_ID", "ORG_NAME", "ORG_TYPE_NAME", "COUNTRY_NAME")) {
            // Matching with a separator on both sides skips names that only contain this one; the
            // id is the text before the first '|'.
            if (row.contains("|" + name + "|")) {
                assertTrue(row, row.endsWith("|MFB|Pakistan"));
                id = row.substring(0, row.indexOf('|'));
            }
        }
        // The organisation is renamed with a trailing E and moved to RSP, so it must appear in the
        // "MFB, RSP" lookup and not in the MFB-only one.
        ok(p.pmr_editOrganization(con, Integer.parseInt(id), name + "E", "edited", "PE", "Pakistan", "RSP", "test"));
        assertTrue(rows(p.PRC_GET_PMR_ORGS_FROM_TYPE(con, "MFB, RSP"), "ORG_NAME").contains(name + "E"));
        assertFalse(rows(p.PRC_GET_PMR_ORGS_FROM_TYPE(con, "MFB"), "ORG_NAME").contains(name + "E"));
        // A type list that contains one unknown name fails as a whole with 02 instead of returning
        // the MFB rows.
        assertEquals("02", code(p.PRC_GET_PMR_ORGS_FROM_TYPE(con, "MFB,NoSuchType")));
        assertTrue(rows(p.pmr_getOrganizationRegion(con), "REGION_NAME").contains("Punjab"));
        assertTrue(rows(p.pmr_getOrganizationCountry(con), "COUNTRY_NAME").contains("Pakistan"));
        ok(p.pmr_deleteOrganization(con, Integer.parseInt(id), "test"));
        // The second delete finds no organisation and returns 02, and editing the deleted id fails
        // the same way.
        assertEquals("02", code(p.pmr_deleteOrganization(con, Integer.parseInt(id), "test")));
        assertEquals("02", code(p.pmr_editOrganization(con, Integer.parseInt(id), name, "", "", "Pakistan", "MFB", "test")));
    }

    @Test
    public void yearlyFileIsStagedValidatedAndTransferred() throws SQLException {
        // Confirms that the template lines exist with their types before staging, because
        // validation later checks each staged row against its line's type.
        assertTrue(rows(p.PRC_GET_PMR_SUB_CATEGORIES(con), "SUB_CATEGORY_NAME", "SUB_CATEGORY_TYPE_NAME").contains(AB + "|Number"));
        assertTrue(rows(p.PRC_GET_PMR_SUB_CATEGORY_TYPE(con), "SUB_CATEGORY_TYPE_NAME").contains("Amount"));
        String orgName = org("PmrFileOrg", 1);
        String file = "pmr-" + s + ".xlsx";
        int fileId = fileUpload(file, orgName, "2091");
        assertTrue(fileId > 0);
        ok(p.Prc_Data_Upload_DCT(con, cat, AB, "Number", orgName, "200", "2091"));
        ok(p.Prc_Data_Upload_DCT(con, cat, GLP, "Amount", orgName, "5000.5", "2091"));
        // Validation has to pass before the transfer; index 2 of the transfer result begins with
        // the count, here 2 values for the two staged rows.
        ok(p.PRC_VALIDATE_DATA(con, String.valueOf(fileId)));
        ArrayList moved = p.Prc_Data_Transfer(con, fileId);
        ok(moved);
        assertTrue(moved.toString(), ((String) moved.get(2)).startsWith("2 values"));
        assertEquals("200", exportValue("2091", AB, orgName));
        assertEquals("5000.5", exportValue("2091", GLP, orgName));
        // One summary row per organisation for the year: a single file, whose latest id is the one
        // just uploaded.
        assertTrue(rows(p.PRC_GET_ORGS_PMR_FILE(con, "2091"), "ORG_NAME", "FILE_COUNT", "LATEST_FILE_ID")
                .contains(orgName + "|1|" + fileId));
        // the staged rows moved: a second transfer has nothing left
        assertEquals("03", p.Prc_Data_Transfer(con, fileId).get(0));

        // direct values; upload sends the organisation name upper-cased and replaces the value
        ok(p.PRC_PMR_DCT_INSERT(con, "2092", AB, cat, orgName, "300"));
        assertEquals("300", exportValue("2092", AB, orgName));
        // The lower-cased name still matches the organisation, and 310 replaces 300 instead of
        // adding a second value.
        ok(p.upload(con, cat, AB, orgName.toLowerCase(), "310", "2092"));
        assertEquals("310", exportValue("2092", AB, orgName));

        // deleting the file deletes the values transferred from it
        ok(p.PRC_PMR_FILE_DETAILS_DEL(con, file, "test"));
        // Deleting the file removed the 2091 values transferred from it, so the lookup now fails
        // with 02, while the direct 2092 value stays.
        assertEquals("code 02", exportValue("2091", AB, orgName));
        assertEquals("310", exportValue("2092", AB, orgName));
    }

    @Test
    public void fixedValuesAndFormulaValues() throws SQLException {
        String orgName = org("PmrFixOrg", 3);
        String rate = "PmrRate" + s;
        ok(p.addIndicator(con, rate, "fixed value", "test"));
        ok(p.PRC_PMR_INSERT_FIXED_VALUES(con, "2093", rate, "7.5"));
        int id = -1;
        // Finds the fixed row just added by its year, indicator and value, and takes its id from
        // the first column.
        for (String row : rows(p.PRC_GET_PMR_FIXED_VALUES(con), "FIXED_ID", "YEAR", "INDICATOR_NAME", "VALUE")) {
            if (row.endsWith("|2093|" + rate + "|7.5")) {
                id = Integer.parseInt(row.substring(0, row.indexOf('|')));
            }
        }
        // Arguments are id, new value, year; the later search expects the edited 8, not 7.5.
        ok(p.PRC_PMR_EDIT_FIXED_VALUES(con, id, "8", "2093"));
        ok(p.PRC_PMR_TRANSFER_FIXED(con, "2093", orgName));
        // An empty category and an empty currency still find the value transferred to the
        // organisation, with a NULL category name that reads as null.
        assertEquals(Arrays.asList("null|" + rate + "|2093|8"),
                rows(p.search(con, "", rate, "2093", "2093", "", orgName, ""), "CATEGORY_NAME", "INDICATOR_NAME", "YEAR", "VALUE"));
        ok(p.PRC_PMR_DEL_FIXED_VALUES(con, id));
        // Deleting or editing a fixed row that is already deleted returns 02.
        assertEquals("02", p.PRC_PMR_DEL_FIXED_VALUES(con, id).get(0));
        assertEquals("02", p.PRC_PMR_EDIT_FIXED_VALUES(con, id, "9", "2093").get(0));

        // Average Loan Size = Gross Loan Portfolio / Active Borrowers of the same category
        ok(p.PRC_PMR_DCT_INSERT(con, "2093", GLP, cat, orgName, "5000"));
        ok(p.PRC_PMR_DCT_INSERT(con, "2093", AB, cat, orgName, "200"));
        // Worked numbers: 5000 / 200 = 25. After Active Borrowers is replaced by 250,
        // recalculating gives 5000 / 250 = 20, so the earlier formula value is overwritten.
        ok(p.PRC_PMR_CALCULATE_FORMULA_VALUES(con, orgName, "2093"));
        assertEquals("25", exportValue("2093", ALS, orgName));
        ok(p.PRC_PMR_DCT_INSERT(con, "2093", AB, cat, orgName, "250"));
        ok(p.PRC_PMR_CALCULATE_FORMULA_VALUES(con, orgName, "2093"));
        assertEquals("20", exportValue("2093", ALS, orgName));
    }

    @Test
    public void searchComparisonTotalsAndCategories() throws SQLException {
        // a is an MFB (type 2) and b an RSP (type 3); cur is a currency entry used to convert
        // search values.
        String a = org("PmrMfb", 2), b = org("PmrRsp", 3), cur = "PmrCur" + s;
        ok(p.PRC_PMR_DCT_INSERT(con, "2094", AB, cat, a, "100"));
        ok(p.PRC_PMR_DCT_INSERT(con, "2095", AB, cat, a, "150"));
        ok(p.PRC_PMR_DCT_INSERT(con, "2094", AB, cat, b, "300"));
        ok(p.PRC_PMR_DCT_INSERT(con, "2096", AB, cat, b, "900"));
        // With this currency entry for 2094, the converted search below halves each value: 100
        // becomes 50 and 300 becomes 150.
        ok(p.PRC_ADD_CURRENCY(con, cur, "2", "2094"));

        // The MFB filter drops b, and the 2094 to 2095 range keeps both of a's rows; b's 2096
        // value lies outside any range used here.
        assertEquals(Arrays.asList(a + "|2094|100", a + "|2095|150"),
                rows(p.search(con, cat, AB, "2094", "2095", "MFB", "", ""), "ORG_NAME", "YEAR", "VALUE"));
        // Organisations are passed as one comma-and-space separated list of names.
        assertEquals(Arrays.asList(a + "|2094|50", b + "|2094|150"),
                rows(p.search(con, cat, AB, "2094", "2094", "", a + ", " + b, cur), "ORG_NAME", "YEAR", "VALUE"));

        // Comparison for b alone over 2094 to 2095 yields only its 2094 row, because its other
        // value is for 2096.
        assertEquals(Arrays.asList(b + "|2094|300"),
                rows(p.getComparisonSearch(con, AB, cat, "", b, "2094", "2095"), "ORG_NAME", "YEAR", "VALUE"));
        assertEquals(Arrays.asList(a + "|2094|100", a + "|2095|150"),
                rows(p.getComparisonSearch(con, AB, cat, "MFB", "", "2094", "2095"), "ORG_NAME", "YEAR", "VALUE"));

        // Totals for 2094 over all types: 100 + 300 = 400 from 2 organisations; restricted to RSP,
        // only b's 300 from 1 organisation.
        assertEquals(Arrays.asList(AB + "|400|2"), rows(p.PRC_GET_EXCEL_TOTAL(con, cat, "", "2094"), "INDICATOR_NAME", "TOTAL", "ORG_COUNT"));
        assertEquals(Arrays.asList(AB + "|300|1"), rows(p.PRC_GET_EXCEL_TOTAL(con, cat, "RSP", "2094"), "INDICATOR_NAME", "TOTAL", "ORG_COUNT"));

        assertTrue(rows(p.getCatForIndi(con, AB), "CATEGORY_NAME").contains(cat));
        assertEquals(Arrays.asList(AB), rows(p.PRC_GET_CAT_INDICATORS(con, cat), "INDICATOR_NAME"));
    }

    @Test
    public void validationNamesTheFailingRowsAndTransferMovesNothing() throws SQLException {
        String orgName = org("PmrBadOrg", 1);
        // Year 2097 belongs to this test; four rows are staged and only the first one is valid.
        int fileId = fileUpload("pmr-bad-" + s + ".xlsx", orgName, "2097");
        ok(p.Prc_Data_Upload_DCT(con, cat, AB, "Number", orgName, "120", "2097"));
        ok(p.Prc_Data_Upload_DCT(con, cat, GLP, "Amount", orgName, "12,5x", "2097"));
        ok(p.Prc_Data_Upload_DCT(con, cat, "No Such Line", "Number", orgName, "1", "2097"));
        ok(p.Prc_Data_Upload_DCT(con, cat, AB, "Amount", orgName, "1", "2097"));
        // Validation fails with 03, and index 2 names each failing row by its position in staging
        // order, counted from 1.
        ArrayList r = p.PRC_VALIDATE_DATA(con, String.valueOf(fileId));
        assertEquals("03", r.get(0));
        assertEquals("3 of 4 rows fail: row 2: value 12,5x is not a number; row 3: unknown sub-category No Such Line; "
                + "row 4: Active Borrowers is not of type Amount", r.get(2));
        // A file that failed validation transfers nothing, so no 2097 value exists for the
        // organisation.
        assertEquals("03", p.Prc_Data_Transfer(con, fileId).get(0));
        assertEquals("code 02", exportValue("2097", AB, orgName));
        // a file without staged rows is not valid either
        assertEquals("03", p.PRC_VALIDATE_DATA(con, String.valueOf(fileUpload("pmr-empty-" + s + ".xlsx", orgName, "2097"))).get(0));
    }

    @Test
    public void unknownNamesAndFilesFail() throws SQLException {
        String orgName = org("PmrNameOrg", 1);
        // An unknown organisation or category gives 02; a non-numeric value for known names gives
        // 03.
        assertEquals("02", p.PRC_PMR_DCT_INSERT(con, "2098", AB, cat, "NoSuchOrg" + s, "1").get(0));
        assertEquals("02", p.PRC_PMR_DCT_INSERT(con, "2098", AB, "NoSuchCat" + s, orgName, "1").get(0));
        assertEquals("02", p.upload(con, cat, "NoSuchIndicator" + s, orgName, "1", "2098").get(0));
        assertEquals("03", p.PRC_PMR_DCT_INSERT(con, "2098", AB, cat, orgName, "many").get(0));
        // A file upload for an unknown organisation returns id 0 together with 02.
        ArrayList f = p.pmr_FileUpload(con, "pmr-x-" + s, "/upload", 1.0, "1 KB", "test", "NoSuchOrg" + s, "2098");
        assertEquals(Arrays.asList(0, "02"), f.subList(0, 2));
        // staging needs a known organisation and a file of that year
        assertEquals("02", p.Prc_Data_Upload_DCT(con, cat, AB, "Number", "NoSuchOrg" + s, "1", "2098").get(0));
        // The organisation has no file for 2099, so staging that year fails with 02.
        assertEquals("02", p.Prc_Data_Upload_DCT(con, cat, AB, "Number", orgName, "1", "2099").get(0));
        assertEquals("02", p.PRC_PMR_TRANSFER_FIXED(con, "2098", "NoSuchOrg" + s).get(0));
        assertEquals("02", p.PRC_PMR_CALCULATE_FORMULA_VALUES(con, "NoSuchOrg" + s, "2098").get(0));
        assertEquals("02", p.PRC_PMR_INSERT_FIXED_VALUES(con, "2098", "NoSuchIndicator" + s, "1").get(0));
        // Lookups that return a statement report unknown names with 02 at index 0, which code
        // reads.
        assertEquals("02", code(p.search(con, "NoSuchCat" + s, "", "", "", "", "", "")));
        assertEquals("02", code(p.getComparisonSearch(con, AB, cat, "", "NoSuchOrg" + s, "2091", "2099")));
        assertEquals("02", code(p.PRC_GET_EXCEL_TOTAL(con, "NoSuchCat" + s, "", "2098")));
        assertEquals("02", code(p.getCatForIndi(con, "NoSuchIndicator" + s)));
        assertEquals("02", code(p.PRC_GET_CAT_INDICATORS(con, "NoSuchCat" + s)));

        // a file that does not exist cannot be validated, transferred or deleted
        assertEquals(Arrays.asList("02", "Data not transferred", "No PMR file with id -1"), p.Prc_Data_Transfer(con, -1));
        assertEquals("02", p.PRC_VALIDATE_DATA(con, "-1").get(0));
        assertEquals("02", p.PRC_PMR_FILE_DETAILS_DEL(con, "pmr-none-" + s, "test").get(0));
    }
}
